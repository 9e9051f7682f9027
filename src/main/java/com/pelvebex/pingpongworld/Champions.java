/*
 * A libGDX screen that drives a whole tournament campaign: a previous round, eight groups of four,
 * then a knockout bracket from the round of 16 to the final. Each time the screen is built, the
 * constructor reads the static progress counters (jornada, jornada_0, jornada_4, eliminado) and
 * the last match score in World. It then simulates every other match of the current phase with a
 * random formula based on each team's speed, strength and width, and writes the results into the
 * static bracket and group arrays. render runs update and then draw on every frame. update either
 * rebuilds this screen to show the next view, starts a GameScreen match, or, once the run is over,
 * stores the furthest round reached in Settings.tusrecordsChamp and opens Thanks. Progress is kept
 * only in static fields, so it carries over between instances, and the order of the constructor's
 * phase blocks matters.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

/**
 * Only one phase block of the constructor normally runs per build, chosen by the static counters.
 * draw reuses the same counters to pick the view, so both must agree on the phase tests.
 */
public class Champions implements Screen {

	/**
	 * Kept so update can swap to the next screen.
	 */
	Game game;
	/**
	 * Fixed 320x480 view. Touch positions are unprojected through it, so every hit rectangle and
	 * draw call below uses these virtual coordinates.
	 */
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	/**
	 * Hit area of the bottom button: the full width, from y 0 to 80, which covers the 38 px button
	 * drawn at y 16.
	 */
	Rectangle jugar;
	/**
	 * Previous-round page arrows. The left and right boxes do not overlap, so one tap cannot flip
	 * the page twice in update.
	 */
	Rectangle jornada0Izq;
	Rectangle jornada0Der;
	/**
	 * Group arrows. They sit 4 px lower than the page arrows, matching the box drawn at y 292 in
	 * the group view.
	 */
	Rectangle gruposIzq;
	Rectangle gruposDer;
	
	/**
	 * Reused for every touch, so update allocates no new vector.
	 */
	Vector3 touchPoint;
	/**
	 * Counts frames up to 18. update ignores taps until it reaches 18, and the button is only
	 * drawn from then on, so for the first 18 frames of this screen nothing can be pressed.
	 */
	int tiempoBoton = 0;
	float xOffset = 0;
	/**
	 * 0 or 1: which half of the 64 previous-round teams is listed, 32 teams (16 pairs) per page.
	 */
	byte jornada0pag = 0;
	/**
	 * Drives the score panel at the top. It counts up to 850 and then wraps to 1, and each range
	 * of 100 shows a different line.
	 */
	int cycleTimer = 0;
	/**
	 * Counts 0 to 600 and wraps. From 300 up, club-mode flags switch to the club's country flag,
	 * so the two flag styles alternate.
	 */
	int tiempoCambiobandera = 0;
	/**
	 * Alpha of the score panel text, ramped from 0 to 1 over 35 frames at the start of each panel
	 * stage.
	 */
	float tinta = 0;
	/**
	 * Group shown in the group view, 0 to 7 (letters A to H). update keeps it in range.
	 */
	int grupoSelect = 0;
	
		
	public final Random rand = new Random();
	
	
	/**
	 * The constructor adds one after each finished match. update subtracts one before rebuilding
	 * the screen within the same phase.
	 */
	public static int jornada = 0; //Jornada actual. Si fuera 1 es que se ha jugado la ronda previa.
	public static byte jornada_4 = 0; //Nos informa sobre si estamos en la jornada 4 o si ya la hemos jugado y debemos estar en la jornada 5.
	public static byte jornada_0 = 0; //Nos informa sobre si estamos en la jornada 0 o si ya la hemos jugado y debemos estar en la jornada 1.
	/**
	 * update sets it to 9 at the end of a run without a loss, so a title always ranks above any
	 * elimination round when records are compared.
	 */
	public static int eliminado = 0; //Es igual a la jornada en la que fuimos eliminados. Si nadie nos ha tumbado será igual a 0.
	/**
	 * Index 0 is always the player's team and index 1 its rival. Teams at 2k and 2k+1 meet each
	 * other. Eight consecutive entries (four pairs) feed one group.
	 */
	public static int[] rivalEquiposJ0 = new int[64]; //Los 64 equipos de la ronda previa, emparejados de dos en dos.
	public static int[] resultEquiposJ0 = new int[64]; //Sus resultados. Consideraremos que se trata de un 1 solo partido.
	public static int[] rel = new int[Settings.numeroEquipos]; //Índice (del 0 al 3) de cada uno de los 104 equipos dentro de su grupo.
	/**
	 * The player is always in slot 0 and faces slot 1. Slots 2k and 2k+1 meet, and the winners
	 * move on to rivalEquiposJ6[k].
	 */
	public static int[] rivalEquiposJ5 = new int[16]; //Informa sobre los rivales en la jornada 5, primera de octavos de final.
	public static int[] resultEquiposJ5 = new int[16]; //Recoge los resultados de los partidos de octavos de final.
	public static int[] rivalEquiposJ6 = new int[8]; //Informa en la jornada 6, de los partidos de cuartos de final y sus rivales.
	public static int[] resultEquiposJ6 = new int[8]; //Informa en la jornada 6, de los resultados de cuartos de final.
	public static int[] rivalEquiposJ7 = new int[4]; //Informa en la jornada 7, de los partidos de semifinales y sus rivales.
	public static int[] resultEquiposJ7 = new int[4]; //Informa en la jornada 7, de los resultados de los partidos de semifinales.
	public static int[] rivalEquiposJ8 = new int[2]; //Informa en la jornada 8, de los partidos de la final.
	public static int[] resultEquiposJ8 = new int[2]; //Informa en la jornada 8, de los resultados de los partidos de la final.
	
	//Posición (0 a 3) de cada equipo en su grupo.
	// 1er indice es el numero de grupo (0 a 7), y el 2º es el índice del equipo en el grupo (0 a 3).
	public static int[][] po;
	
	/**
	 * Three counters that draw weighs by 1, 3 and 5 and shows with bronze, silver and gold icons.
	 * The array is only allocated in the constructor's previous-round block.
	 */
	public static int[] puntos_extra;
	
	/**
	 * ga, em and pe count wins, draws and losses, and gf and gc count goals for and against. All
	 * are [group 0..7][relative slot from rel]. They are rebuilt from zero on every group-stage
	 * build.
	 */
	public static int[][] ga;
	public static int[][] em;
	public static int[][] pe;
	public static int[][] gf;
	public static int[][] gc;
	
	
	/**
	 * Runs the simulation for the phase chosen by the static counters, using World.score1 and
	 * World.score2 as the player's score in the match just played. Blocks are tested in source
	 * order. After a knockout loss, jornada is advanced inside the block, so the next block also
	 * runs, and a single build plays out the rest of the bracket up to the final.
	 */
	public Champions(Game game) {
		
		// A 50/50 choice between showing ads and showing the Google button. The two calls always
		// receive opposite values.
		if(rand.nextFloat()<0.5){
			PingPongWorld.myRequestHandler.showAds(false);
			PingPongWorld.myRequestHandler.showBotonGoogle(true);
		}
		else{
			PingPongWorld.myRequestHandler.showAds(true);
			PingPongWorld.myRequestHandler.showBotonGoogle(false);
		}
		
		this.game = game;
		guiCam = new OrthographicCamera(320, 480);
		// Centring the camera at (160, 240) puts the origin at the bottom-left corner of the
		// 320x480 view.
		guiCam.position.set(320 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
		jugar = new Rectangle(0, 0, 320, 80);
		jornada0Izq = new Rectangle(0, 286, 108, 46);
		jornada0Der = new Rectangle(212, 286, 108, 46);
		gruposIzq = new Rectangle(0, 282, 108, 46);
		gruposDer = new Rectangle(212, 282, 108, 46);
		
		touchPoint = new Vector3();
		
		
		// Returning from a finished match: the ball size is reset and the phase moves on. update
		// decrements jornada before it rebuilds this screen, so when this branch runs on that
		// rebuild, the net jornada is unchanged.
		if(GameScreen.state==GameScreen.GAME_LEVEL_END){
			Squirrel.bolaAlto = 0.8f;
			Squirrel.bolaAncho = 0.8f;
			jornada++;
			GameScreen.valorX = 0;
		}
		
		
		// Draws the 64 distinct teams of the previous round, with the player first. rivalEq works
		// as a set of used ids, with every id wrapped in underscores. For example, with "_5_12_" a
		// search for "_1_" fails, so 1 is not mistaken for part of 12.
		if(jornada==0 && jornada_0==0){//Fase previa
			
			puntos_extra = new int[3];
			// Slot 0 is the player's own team.
			rivalEquiposJ0[0] = Banderas.equipo1; 
			String rivalEq = "_"+rivalEquiposJ0[0]+"_";
			for(int temp=1;temp<64;temp++){
				byte found = 0;
				do{
					// The do-while only ends when it draws an id that has not been used yet, so
					// the chosen range of Settings.clasificaciones must hold enough distinct ids
					// besides the player's.
					int aleat = Settings.clasificaciones[rand.nextInt(64)];
					
					// For divisions above 8, the draw is limited to the first 63 entries.
					if(Banderas.division>8)
						aleat = Settings.clasificaciones[rand.nextInt(63)];
					// The draw for slot 1 overrides the earlier choices, so the player's first
					// rival always comes from entries 32 to 63.
					if(temp==1)
						aleat = Settings.clasificaciones[rand.nextInt(32)+32]; //El primer rival sale de las entradas de la 32 a la 63.
					// A new id is only kept when it is absent from rivalEq. Otherwise found stays
					// 0 and the loop draws again.
					if(rivalEq.indexOf("_"+aleat+"_")==-1){
						rivalEquiposJ0[temp] = aleat;
						rivalEq += aleat+"_";
						found = 1;
					}
				}while(found==0);
			}
			Platform.rivalId = rivalEquiposJ0[1];//Nuestro rival en la ronda previa.
		}
		
		// Shown once after the previous-round match. It fills in all 64 results, picks the 32
		// group teams, and rewrites the group schedule with real team ids.
		if(jornada==1 && jornada_0==0){//Cálculo resultados de la ronda previa.

			resultEquiposJ0[0] = World.score1;
			resultEquiposJ0[1] = World.score2;
			
			//Resultados aleatorios del resto de partidos.
			for(int temp=2;temp<64;temp++){
				// Entries 0 and 1 hold the player's real match, so simulation starts at 2.
				float v1 = Platform.rivalVelocidad[rivalEquiposJ0[temp]];
				float f1 = Platform.rivalFuerza[rivalEquiposJ0[temp]];
				float a1 = Platform.rivalAncho[rivalEquiposJ0[temp]]+0.2f;
				// Rating from the rival's stats. For example, strength 6, speed 6 and width 4 (4.2
				// after the +0.2) give (6+6+8.4-20)/2 = 0.2. The score is then random in [0,
				// 2.54), which truncates to 0, 1 or 2.
				float estrellas = (f1+v1+2.f*a1-20.f)/2.f;
				int result = (int)(rand.nextFloat()*(2.3f+1.2f*estrellas));
				// The first team of a pair is capped at 8 and the second at 7. When the rating
				// makes the factor negative, the cast gives a value of 0 or below, and it is
				// clamped to 0.
				if(result>8 && temp%2==0)
					result = 8;
				if(result>7 && temp%2==1)
					result = 7;
				if(result<0)
					result = 0;
				
				resultEquiposJ0[temp] = result;
				
				//Sin empates: se ajusta el resultado del segundo equipo.
				if(temp%2==1){
					// Ties are not allowed in this one-match round. 3-3 becomes 3-2, and 0-0
					// becomes 1-0, because the second score cannot go below zero.
					if(resultEquiposJ0[temp-1]==resultEquiposJ0[temp]){
						if(resultEquiposJ0[temp]==0)
							resultEquiposJ0[temp-1] = 1;
						else
							resultEquiposJ0[temp]--;
					}
				}
			}
			
			// Group g takes the winners of pairs 4g to 4g+3, which are entries 8g to 8g+7. Using
			// >= means a tie goes to the even slot; only the player's own match can still be tied
			// here.
			int[] resultEquiposJ1 = new int[32];//Ganadores de la ronda previa, 4 por grupo.
			for(int temp=0;temp<8;temp++){
				for(int temp2=0;temp2<4;temp2++){
					if(resultEquiposJ0[temp*8+temp2*2]>=resultEquiposJ0[temp*8+temp2*2+1])
						resultEquiposJ1[temp*4+temp2] = rivalEquiposJ0[temp*8+temp2*2];
					else
						resultEquiposJ1[temp*4+temp2] = rivalEquiposJ0[temp*8+temp2*2+1];
				}
			}
			
			//Determinamos el índice de cada equipo dentro de su grupo...
			for(int temp=0;temp<8;temp++){
				// A team's relative slot is its pair number within its group, so the player, if it
				// won, gets slot 0 of group 0.
				for(int temp2=0;temp2<4;temp2++)
					rel[resultEquiposJ1[temp*4+temp2]] = temp2;
			}
			
			//Asignación de los equipos de cada grupo en el calendario.
			for(int temp=0;temp<8;temp++){//temp es el grupo (0 a 7).
				// On entry, each schedule value must be a slot from 0 to 3, because value + 4g
				// indexes the 32 winners. The values are replaced in place by team ids, which is
				// why this block may only run once per tournament.
				for(int temp2=0;temp2<Assets.calendarioChamp[temp].length;temp2++){
					Assets.calendarioChamp[temp][temp2] = resultEquiposJ1[Assets.calendarioChamp[temp][temp2]+temp*4];
				}
			}
			
			//Guardamos en memoria la jornada en la que quedamos eliminados si así fuere.
			if(World.score1 < World.score2 && eliminado==0)
				eliminado = jornada;
		}
		
		
		
		// Simulates the group round that was just played. Round 2 writes schedule entries 0 to 3,
		// round 3 entries 4 to 7, round 4 entries 8 to 11. Draws are allowed here. Scores never
		// exceed 8, so they never reach the values of 9 and above that the standings and draw
		// treat as not yet played.
		if(jornada>1 && jornada<5 && jornada_4==0){//Cálculo resultados partidos Fase Grupos, jornadas 2, 3 y 4.

			
			//Resultados aleatorios de todos los partidos de la jornada.
			for(int temp=0;temp<8;temp++){
				// Each round has 4 schedule entries per group: two matches, each a pair of
				// consecutive entries.
				for(int temp2=0;temp2<4;temp2++){
					float v1 = Platform.rivalVelocidad[Assets.calendarioChamp[temp][(jornada-2)*4+temp2]];
					float f1 = Platform.rivalFuerza[Assets.calendarioChamp[temp][(jornada-2)*4+temp2]];
					float a1 = Platform.rivalAncho[Assets.calendarioChamp[temp][(jornada-2)*4+temp2]]+0.2f;
					float estrellas = (f1+v1+2.f*a1-20.f)/2.f;
					int result = (int)(rand.nextFloat()*(2.3f+1.2f*estrellas));
					if(result>8 && temp2%2==0)
						result = 8;
					if(result>7 && temp2%2==1)
						result = 7;
					if(result<0)
						result = 0;
					// The player's match is the first pair of group 0 in each round, so its two
					// entries are overwritten next with the real score.
					Assets.resultadosChamp[temp][(jornada-2)*4+temp2] = result;
				}
			}
			//Redefinición de resultados para el partido del humano Bob.
			Assets.resultadosChamp[0][(jornada-2)*4] = World.score1;
			Assets.resultadosChamp[0][(jornada-2)*4+1] = World.score2;
			
		}
		
		
		// Starting at 200 puts the score panel on its gold extra-points stage, skipping the
		// difficulty and tournament lines on the first pass.
		if(jornada>0)
			cycleTimer = 200;
		
		
		// Rebuilds the group tables from every played result on each build, from the first group
		// view through round 4. Because jornada_4 must be 0, the rebuild that shows the
		// round-of-16 draw keeps the standings already computed.
		if(jornada>0 && jornada<5 && jornada_0==1 && jornada_4==0){//Cálculo del evolutivo de la clasificación a cada jornada.
			// The rival shown at round j is schedule entry (j-1)*4+1. The constructor stores that
			// match's result into entries (j-1)*4 and +1 when it returns at round j+1.
			if(jornada<4)
				Platform.rivalId = Assets.calendarioChamp[0][(jornada-1)*4+1];//Nuestro rival en esta jornada.
			
			//Inicializamos los vectores a 0..
			ga = new int[][]{new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4]};
			// po starts at 3 for every team. Each pairwise comparison subtracts one from the
			// better team, so the best team ends at 0.
			em = new int[][]{new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4]};
			pe = new int[][]{new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4]};
			gf = new int[][]{new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4]};
			gc = new int[][]{new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4],new int[4]};
			po = new int[][]{{3,3,3,3},{3,3,3,3},{3,3,3,3},{3,3,3,3},{3,3,3,3},{3,3,3,3},{3,3,3,3},{3,3,3,3}};
			
			
			// The player's group, 0, is ranked by the same rules as the others.
			for(int temp=0;temp<8;temp++){//Por cada grupo...
				//Cargamos los datos de victorias, empates, etc. de cada equipo para los partidos a 1 vuelta.
				for(int temp2=0;temp2<Assets.calendarioChamp[temp].length;temp2+=2){//Por cada partido de la fase de grupos...
					// Scores of 9 or more mark unplayed matches and are left out of every total.
					if(Assets.resultadosChamp[temp][temp2] < 9){
						//Part. 1.
						gf[temp][rel[Assets.calendarioChamp[temp][temp2]]] =  gf[temp][rel[Assets.calendarioChamp[temp][temp2]]] +  Assets.resultadosChamp[temp][temp2];
						gc[temp][rel[Assets.calendarioChamp[temp][temp2]]] =  gc[temp][rel[Assets.calendarioChamp[temp][temp2]]] +  Assets.resultadosChamp[temp][temp2+1];
						//Part. 2.
						gf[temp][rel[Assets.calendarioChamp[temp][temp2+1]]] =  gf[temp][rel[Assets.calendarioChamp[temp][temp2+1]]] +  Assets.resultadosChamp[temp][temp2+1];
						gc[temp][rel[Assets.calendarioChamp[temp][temp2+1]]] =  gc[temp][rel[Assets.calendarioChamp[temp][temp2+1]]] +  Assets.resultadosChamp[temp][temp2];
				
						if(Assets.resultadosChamp[temp][temp2] == Assets.resultadosChamp[temp][temp2+1]){
							em[temp][rel[Assets.calendarioChamp[temp][temp2]]]++;
							em[temp][rel[Assets.calendarioChamp[temp][temp2+1]]]++;
						}
						if(Assets.resultadosChamp[temp][temp2] > Assets.resultadosChamp[temp][temp2+1]){//Ha ganado P1.
							pe[temp][rel[Assets.calendarioChamp[temp][temp2+1]]]++;
							ga[temp][rel[Assets.calendarioChamp[temp][temp2]]]++;
						}
						if(Assets.resultadosChamp[temp][temp2] < Assets.resultadosChamp[temp][temp2+1]){//Ha ganado P2.
							ga[temp][rel[Assets.calendarioChamp[temp][temp2+1]]]++;
							pe[temp][rel[Assets.calendarioChamp[temp][temp2]]]++;
						}
					}
				}
				//Ahora clasificamos ordenadamente a los equipos del grupo en función de sus puntos totales y de otros criterios (goles a favor, goles en contra)...
				for(int temp2=0;temp2<po[temp].length;temp2++){
					// Exactly one of the six pair comparisons lowers one team each time, ordered
					// by points, then goal difference, then goals for, and finally the lower slot.
					// The result is a ranking from 0 to 3. For example, with points 9, 4, 4, 0 and
					// differences +2 and +1 for the two teams on 4, po becomes 0, 1, 2, 3.
					for(int temp3=temp2+1;temp3<po[temp].length;temp3++){
						if(ga[temp][temp2]*3+em[temp][temp2] > ga[temp][temp3]*3+em[temp][temp3]){
							po[temp][temp2]--;
						}
						if(ga[temp][temp2]*3+em[temp][temp2] == ga[temp][temp3]*3+em[temp][temp3]){
							if(gf[temp][temp2] - gc[temp][temp2] > gf[temp][temp3] - gc[temp][temp3] ){
								po[temp][temp2]--;
							}else{
								// The non-short-circuit & still evaluates both sides, which gives
								// the same result here because both sides are plain comparisons.
								if((gf[temp][temp2] - gc[temp][temp2] == gf[temp][temp3] - gc[temp][temp3]) & (gf[temp][temp2] >= gf[temp][temp3])){
									po[temp][temp2]--;
								}else{
									po[temp][temp3]--;
								}
							}
						}
						if(ga[temp][temp2]*3+em[temp][temp2] < ga[temp][temp3]*3+em[temp][temp3]){
							po[temp][temp3]--;
						}
					}
				}
			}
			// After the last group round, the player goes out unless the team in group 0, slot 0,
			// finished first or second.
			if(jornada==4 && jornada_4==0 && po[0][0]>1){
				eliminado = jornada;
			}
		}
		
		
		// Builds the round of 16 from the final standings, which stay in the static po. A group's
		// qualifiers go to slots 2g and 15-2g, so group g's team in slot 2g meets the
		// opposite-ranked team of group 7-g. For example, slot 4 (group 2) plays slot 5 (group 5).
		// Swapping first and second when the player finished second keeps the player in slot 0.
		if(jornada==4 && jornada_4==1){
			for(int temp=0;temp<8;temp++){
				for(int temp2=0;temp2<4;temp2++){
					if( po[0][0]==1 ){//Hemos quedado segundos de grupo...
						// Only the first four schedule entries are read. These are the first
						// round's two matches and must name each group team exactly once.
						if( po[temp][rel[Assets.calendarioChamp[temp][temp2]]]==1 ){
							rivalEquiposJ5[temp*2] = Assets.calendarioChamp[temp][temp2];
						}
						if( po[temp][rel[Assets.calendarioChamp[temp][temp2]]]==0 ){
							rivalEquiposJ5[15-temp*2] = Assets.calendarioChamp[temp][temp2];
						}
					}else{//Hemos quedado primeros de grupo...
						if( po[temp][rel[Assets.calendarioChamp[temp][temp2]]]==0 ){
							rivalEquiposJ5[temp*2] = Assets.calendarioChamp[temp][temp2];
						}
						if( po[temp][rel[Assets.calendarioChamp[temp][temp2]]]==1 ){
							rivalEquiposJ5[15-temp*2] = Assets.calendarioChamp[temp][temp2];
						}
					}
				}
			}
			Platform.rivalId = rivalEquiposJ5[1];//Nuestro rival en octavos de final.
		}
		
		
		if(jornada==5){
			//Resultados aleatorios de los partidos de octavos de final.
			for(int temp=0;temp<16;temp++){
				// Simulates all 16 round-of-16 scores, using the same formula, caps and tie-break
				// as the previous round.
				float v1 = Platform.rivalVelocidad[rivalEquiposJ5[temp]];
				float f1 = Platform.rivalFuerza[rivalEquiposJ5[temp]];
				float a1 = Platform.rivalAncho[rivalEquiposJ5[temp]]+0.2f;
				float estrellas = (f1+v1+2.f*a1-20.f)/2.f;
				int result = (int)(rand.nextFloat()*(2.3f+1.2f*estrellas));
				
				if(result>8 && temp%2==0)
					result = 8;
				if(result>7 && temp%2==1)
					result = 7;
				if(result<0)
					result = 0;
				
				resultEquiposJ5[temp] = result;
				
				if(temp%2==1){
					if(resultEquiposJ5[temp-1]==resultEquiposJ5[temp]){
						if(resultEquiposJ5[temp]==0)
							resultEquiposJ5[temp-1] = 1;
						else
							resultEquiposJ5[temp]--;
					}
				}
			}
			
			// The check comes before eliminado is updated below, so a player who has just lost
			// still has the real score recorded.
			if(eliminado==0){
				resultEquiposJ5[0] = World.score1;
				resultEquiposJ5[1] = World.score2;
			}

			
			// Winner of pair k goes to quarter-final slot k. The >= gives a tied player match to
			// slot 0, the player.
			for(int temp=0;temp<8;temp++){
				if(resultEquiposJ5[temp*2]>=resultEquiposJ5[temp*2+1])
					rivalEquiposJ6[temp] = rivalEquiposJ5[temp*2];
				else
					rivalEquiposJ6[temp] = rivalEquiposJ5[temp*2+1];
			}
			Platform.rivalId = rivalEquiposJ6[1];//Nuestro rival en cuartos de final.
			
			//Guardamos en memoria la jornada en la que quedamos eliminados si así fuere.
			if(World.score1 < World.score2 && eliminado==0)
				eliminado = jornada;
			
			
			// After a loss, the next round is simulated straight away in this same build.
			if(eliminado>0)//Hemos perdido, no hay vuelta de hoja...
				jornada++;
			
		}
		
		
		if(jornada==6){
			
			//Resultados aleatorios de los partidos de cuartos de final.
			for(int temp=0;temp<8;temp++){
				// Quarter-finals: 8 entries, four matches, handled the same way as the round of
				// 16.
				float v1 = Platform.rivalVelocidad[rivalEquiposJ6[temp]];
				float f1 = Platform.rivalFuerza[rivalEquiposJ6[temp]];
				float a1 = Platform.rivalAncho[rivalEquiposJ6[temp]]+0.2f;
				float estrellas = (f1+v1+2.f*a1-20.f)/2.f;
				int result = (int)(rand.nextFloat()*(2.3f+1.2f*estrellas));
				if(result>8 && temp%2==0)
					result = 8;
				if(result>7 && temp%2==1)
					result = 7;
				if(result<0)
					result = 0;
				
				resultEquiposJ6[temp] = result;
				
				
				if(temp%2==1){
					if(resultEquiposJ6[temp-1]==resultEquiposJ6[temp]){
						if(resultEquiposJ6[temp]==0)
							resultEquiposJ6[temp-1] = 1;
						else
							resultEquiposJ6[temp]--;
					}
				}
			}
			if(eliminado==0){
				resultEquiposJ6[0] = World.score1;
				resultEquiposJ6[1] = World.score2;
			}
			
			// The four winners move to the semi-final slots. The player, if still in, is slot 0
			// and faces slot 1.
			for(int temp=0;temp<4;temp++){
				if(resultEquiposJ6[temp*2]>=resultEquiposJ6[temp*2+1])
					rivalEquiposJ7[temp] = rivalEquiposJ6[temp*2];
				else
					rivalEquiposJ7[temp] = rivalEquiposJ6[temp*2+1];
			}
			Platform.rivalId = rivalEquiposJ7[1];//Nuestro rival en semifinales.
			
			//Guardamos en memoria la jornada en la que quedamos eliminados si así fuere.
			if(World.score1 < World.score2 && eliminado==0)
				eliminado = jornada;
			
			if(eliminado>0)//Hemos perdido, no hay vuelta de hoja...
				jornada++;
		}
		
		
		if(jornada==7){
			
			//Resultados aleatorios de los partidos de semifinales.
			for(int temp=0;temp<4;temp++){
				// Semi-finals: two matches.
				float v1 = Platform.rivalVelocidad[rivalEquiposJ7[temp]];
				float f1 = Platform.rivalFuerza[rivalEquiposJ7[temp]];
				float a1 = Platform.rivalAncho[rivalEquiposJ7[temp]]+0.2f;
				float estrellas = (f1+v1+2.f*a1-20.f)/2.f;
				int result = (int)(rand.nextFloat()*(2.3f+1.2f*estrellas));
				if(result>8 && temp%2==0)
					result = 8;
				if(result>7 && temp%2==1)
					result = 7;
				if(result<0)
					result = 0;
				
				resultEquiposJ7[temp] = result;
				
				
				if(temp%2==1){
					if(resultEquiposJ7[temp-1]==resultEquiposJ7[temp]){
						if(resultEquiposJ7[temp]==0)
							resultEquiposJ7[temp-1] = 1;
						else
							resultEquiposJ7[temp]--;
					}
				}
			}
			
			if(eliminado==0){
				resultEquiposJ7[0] = World.score1;
				resultEquiposJ7[1] = World.score2;
			}
			
			for(int temp=0;temp<2;temp++){
				if(resultEquiposJ7[temp*2]>=resultEquiposJ7[temp*2+1])
					rivalEquiposJ8[temp] = rivalEquiposJ7[temp*2];
				else
					rivalEquiposJ8[temp] = rivalEquiposJ7[temp*2+1];
			}
			Platform.rivalId = rivalEquiposJ8[1];//Nuestro rival en la final.
			
			//Guardamos en memoria la jornada en la que quedamos eliminados si así fuere.
			if(World.score1 < World.score2 && eliminado==0)
				eliminado = jornada;
			
			if(eliminado>0)//Hemos perdido, no hay vuelta de hoja...
				jornada++;
		}
		
		
		if(jornada==8){
			
			//Resultado aleatorio de la final.
			for(int temp=0;temp<2;temp++){
				// The final: a single pair.
				float v1 = Platform.rivalVelocidad[rivalEquiposJ8[temp]];
				float f1 = Platform.rivalFuerza[rivalEquiposJ8[temp]];
				float a1 = Platform.rivalAncho[rivalEquiposJ8[temp]]+0.2f;
				float estrellas = (f1+v1+2.f*a1-20.f)/2.f;
				int result = (int)(rand.nextFloat()*(2.3f+1.2f*estrellas));
				if(result>8 && temp%2==0)
					result = 8;
				if(result>7 && temp%2==1)
					result = 7;
				if(result<0)
					result = 0;
				
				resultEquiposJ8[temp] = result;
				
				
				if(temp%2==1){
					if(resultEquiposJ8[temp-1]==resultEquiposJ8[temp]){
						if(resultEquiposJ8[temp]==0)
							resultEquiposJ8[temp-1] = 1;
						else
							resultEquiposJ8[temp]--;
					}
				}
			}
			
			if(eliminado==0){
				resultEquiposJ8[0] = World.score1;
				resultEquiposJ8[1] = World.score2;
			}
			
			//Guardamos en memoria la jornada en la que quedamos eliminados si así fuere.
			if(World.score1 < World.score2 && eliminado==0)
				eliminado = jornada;
			
			// A win in the final unlocks one achievement per difficulty level, 0 to 4.
			if(World.score1 > World.score2 && eliminado==0){
					if(Settings.nivel==0)
						PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_CHAMPION_EASY");
					if(Settings.nivel==1)
						PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_CHAMPION_MEDIUM");
					if(Settings.nivel==2)
						PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_CHAMPION_HARD");
					if(Settings.nivel==3)
						PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_CHAMPION_VERY_HARD");
					if(Settings.nivel==4){
						PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_CHAMPION_EXTREME");
					}
			}
		}
	}
	
	
	/**
	 * These lifecycle callbacks do nothing. All work happens in the constructor and in render.
	 */
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
	
	/**
	 * update runs first, so a tap that changes screens is handled before drawing. draw still runs
	 * on this instance for that frame.
	 */
	@Override
	public void render(float deltaTime) {
		update(deltaTime);
		draw(deltaTime);
	}
	
	
	/**
	 * Handles input only on the frame a touch starts, and only once the button delay has passed.
	 */
	public void update(float deltaTime) {
		if (Gdx.input.justTouched() && tiempoBoton==18 ) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// Page arrows, used in the previous-round view, both before the match (jornada 0) and
			// on its results (jornada 1).
			if((jornada==0 || (jornada==1 && jornada_0==0)) && jornada0pag==1){
				if (OverlapTester.pointInRectangle(jornada0Izq, touchPoint.x, touchPoint.y)) {
					jornada0pag=0;
					Assets.playSound(Assets.clickSound);
				}
			}
			if((jornada==0 || (jornada==1 && jornada_0==0)) && jornada0pag==0){
				if (OverlapTester.pointInRectangle(jornada0Der, touchPoint.x, touchPoint.y)) {
					jornada0pag=1;
					Assets.playSound(Assets.clickSound);
				}
			}
			// Group arrows stop at 0 and 7, so grupoSelect never leaves the range of the 8 groups.
			if(jornada>0 && jornada<5 && grupoSelect>0 && jornada_0==1){
				if (OverlapTester.pointInRectangle(gruposIzq, touchPoint.x, touchPoint.y)) {
					grupoSelect--;
					Assets.playSound(Assets.clickSound);
				}
			}
			if(jornada>0 && jornada<5 && grupoSelect<7 && jornada_0==1){
				if (OverlapTester.pointInRectangle(gruposDer, touchPoint.x, touchPoint.y)) {
					grupoSelect++;
					Assets.playSound(Assets.clickSound);
				}
			}
			
			// Main button. While the run is still on, it either rebuilds this screen to show the
			// next view or starts a match. Otherwise it saves the record and leaves.
			if (OverlapTester.pointInRectangle(jugar, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// This is the same test draw uses to choose between the PLAY and SCORE labels.
				if(jornada<8 && eliminado==0){
					// Leaving the group results after round 4: the screen is rebuilt with
					// jornada_4 set, so it shows the round-of-16 draw instead of simulating the
					// round again.
					if(jornada==4 && jornada_4==0){
						jornada--;
						jornada_4 = 1;
						game.setScreen(new Champions(game));
					}
					else{
						// Leaving the previous-round results: the screen is rebuilt with jornada_0
						// set, so the group view appears and the previous round is not recomputed.
						if(jornada==1 && jornada_0==0){
							jornada--;
							jornada_0 = 1;
							game.setScreen(new Champions(game));
						}
						else
							game.setScreen(new GameScreen(game));
					}
				}
				else{
					// The flags are cleared so that the next tournament starts again with the
					// previous round.
					jornada_4 = 0;
					jornada_0 = 0;
					if(eliminado==0)
						eliminado = 9;
					
					// Records are stored as entries of the form "/team_level_round/". The leading
					// slash stops team 2 from matching inside an entry for team 12.
					String quesebusca = "/"+Banderas.equipo1+"_"+Settings.nivel+"_";
					int localizador = Settings.tusrecordsChamp.indexOf(quesebusca);
					if(localizador>-1){
						// Only one character is read after the key, so a stored round must be a
						// single digit. For "/12_3_5/", the key "/12_3_" is found at 0 and the
						// digit 5 is read.
						int elimin = Integer.parseInt(Settings.tusrecordsChamp.substring(quesebusca.length()+localizador,quesebusca.length()+localizador+1));//Leemos el carácter con la jornada en la que quedamos eliminados en esa entrada de records...
						// The record is kept only when this run went further. A title (9) beats
						// every elimination round.
						if(eliminado>elimin){
							Settings.tusrecordsChamp =  Settings.tusrecordsChamp.replace(quesebusca+elimin+"/",quesebusca+eliminado+"/");
							Settings.saveRecordsChamp();
						}
					}
					else{
						// The new entry has no leading slash of its own and relies on the string
						// already ending in "/" from the previous entry.
						Settings.tusrecordsChamp =  Settings.tusrecordsChamp+Banderas.equipo1+"_"+Settings.nivel+"_"+eliminado+"/";
						Settings.saveRecordsChamp();
					}
					
					game.setScreen(new Thanks(game));
				}
			}
		}
	}
	
	
	/**
	 * Draws the view for the current phase from the static state, then the score panel and the
	 * button. Several counters used by update advance here, once per frame.
	 */
	public void draw(float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		
		batcher.setProjectionMatrix(guiCam.combined);
		
		
		// The background is drawn opaque in its own batch. Blending is turned back on for
		// everything drawn after it.
		batcher.disableBlending();//Deshabilitamos efecto Transparencia para pintar el Background.
		
		batcher.begin();
		
		//Dibuja el Background
		batcher.draw(Assets.backgroundRegion, 0, 0, 320, 480);
		
		batcher.end();
		
		batcher.enableBlending();
		
		batcher.begin();
		
		batcher.setColor(0.36f, 0.58f, 0.98f, 1.0f);
		batcher.draw(Assets.linea1, 0, 425, 320, 55);//Cabecera
		batcher.setColor(1, 1, 1, 1);
		batcher.draw(Assets.linea1, 0, 424, 320, 1);
		// Column header for the group table, replaced with the Spanish one when needed. The score
		// panel then reuses this variable for its own text.
		String texto = "W D L GF GA PT";
		
		
		// Runs 0 to 600 and then restarts, so each flag style is shown for about 300 frames.
		if(tiempoCambiobandera==600)
			tiempoCambiobandera=0;
		else
			tiempoCambiobandera++;
		
		
		// Previous-round view: a header, then 16 pairs of flags with scores, or "?" before the
		// match.
		if(jornada==0 || (jornada==1 && jornada_0==0)){//Mostrará los rivales y sus banderas.
			int temp2 = 0;
			int desplazamientoY = 0;
			int xBandera = 0;
			int yBandera = 0;
			
			// Header line: the rival's name before the match, "Well Done" after a win,
			// "Eliminated" after a loss.
			if(eliminado==0){
				if(jornada==0){
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, Platform.rivales[rivalEquiposJ0[1]], 160-Assets.font.getBounds(Platform.rivales[rivalEquiposJ0[1]]).width/2, 356);
					else
						Assets.font.draw(batcher, Platform.rivales_es[rivalEquiposJ0[1]], 160-Assets.font.getBounds(Platform.rivales_es[rivalEquiposJ0[1]]).width/2, 356);
				}
				else{
					Assets.font.setColor(.2f, .5f, .2f, 1);	
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, "Well Done!", 160-Assets.font.getBounds("Well Done!").width/2, 356);
					else
						Assets.font.draw(batcher, "Bien Hecho!", 160-Assets.font.getBounds("Bien Hecho!").width/2, 356);
					Assets.font.setColor(1, 1, 1, 1);
				}
			}
			else{
				Assets.font.setColor(.5f, .2f, .2f, 1);
				if(Assets.idioma.equals("en"))
					Assets.font.draw(batcher, "Eliminated", 160-Assets.font.getBounds("Eliminated").width/2, 356);
				else
					Assets.font.draw(batcher, "Eliminado", 160-Assets.font.getBounds("Eliminado").width/2, 356);
				Assets.font.setColor(1, 1, 1, 1);
			}
			
			String level;
			if(Assets.idioma.equals("en"))
				level = "Previous Round";
			else
				level = "Ronda Previa";
			Assets.font.draw(batcher, level,160-Assets.font.getBounds(level).width/2,378);//Título de la fase
			
			
			//Recuadro del selector de página.
			batcher.draw(Assets.linea2, 16, 296, 287, 2);
			// Box around the page selector, split into the two arrow cells and the page label.
			batcher.draw(Assets.linea2, 16, 296, 2, 26);
			batcher.draw(Assets.linea2, 16, 320, 287, 2);
			batcher.draw(Assets.linea2, 60, 296, 2, 26);
			batcher.draw(Assets.linea2, 258, 296, 2, 26);
			batcher.draw(Assets.linea2, 302, 296, 2, 26);
			
			
			String texto1 = "Pag. ";
			if(Assets.idioma.equals("es"))
				texto1 = "Pág. ";
			// Shown as a page number from 1 to 2.
			texto1 =  texto1+(jornada0pag+1); 
			Assets.font.draw(batcher, texto1, 163-Assets.font.getBounds(texto1).width/2, 320);
			// The arrow that cannot be used on this page is drawn at 15% alpha, then the font
			// colour is reset.
			if(jornada0pag==0)
				Assets.font.setColor(1, 1, 1, .15f);
			Assets.font.draw(batcher, "<<",26, 320);
			if(jornada0pag==0)
				Assets.font.setColor(1, 1, 1, 1);
			if(jornada0pag==1)
				Assets.font.setColor(1, 1, 1, .15f);
			Assets.font.draw(batcher, ">>",268, 320);
			if(jornada0pag==1)
				Assets.font.setColor(1, 1, 1, 1);
			
			
			int pag=0;
			if(jornada0pag==1)
				pag=1;
			// 16 pairs per page, four pairs per row. After every 8 entries, the row moves down 56
			// px and the column counter goes back by 4. For example, temp 8 starts row 2 at column
			// 0, x 24.
			for(int temp=pag*32;temp<pag*32+32;temp+=2){
				
				// Flags sit in a grid of 100 px cells, with the column from id mod 10 and the row
				// from id / 10. For example, id 37 gives (700, 300).
				xBandera = (rivalEquiposJ0[temp]-(rivalEquiposJ0[temp]/10)*10)*100;//Posición de la bandera dentro del tileset.
				yBandera = (rivalEquiposJ0[temp]/10)*100;
				// The first pair on a page never triggers the row change, so each page starts at
				// the top row.
				if(temp>pag*32 && temp%8==0){
					desplazamientoY +=56;
					temp2 -= 4;
				}
				
				// The player's slot is coloured green while still in and red once out in this
				// round. Other teams are white.
				if( temp==0 && eliminado==0 )
					Assets.font.setColor(.2f, .5f, .2f, 1);
				else{
					if( temp==0 && eliminado==1 )
						Assets.font.setColor(.5f, .2f, .2f, 1);
					else
						Assets.font.setColor(1, 1, 1, 1);
				}
				
				// In club mode, during the second half of the flag cycle, the team's country flag
				// from a 48 px grid is shown instead.
				if(Settings.nombreJuego!=0 && tiempoCambiobandera >= 300){
					yBandera = (Platform.rivalesPaises_id[rivalEquiposJ0[temp]]/10)*48+7;
					xBandera = (Platform.rivalesPaises_id[rivalEquiposJ0[temp]]%10)*48+1;
					Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);
					batcher.draw(Assets.tubanderapais, temp2*73+24, 273-desplazamientoY, 22, 16);
				}else{
					// When nombreJuego is 0, the 100 px cell is converted to the 48 px grid with a
					// small offset. For example, (700, 300) becomes (337, 151), a 46x33 region.
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2*73+24, 273-desplazamientoY, 22, 16);
				}
				
				// Scores appear only once the round has been played.
				if(jornada==0)
					Assets.font.draw(batcher, "?", temp2*73+78-Assets.font.getBounds("?").width, 290-desplazamientoY);
				else
					Assets.font.draw(batcher, resultEquiposJ0[temp]+"", temp2*73+78-Assets.font.getBounds(resultEquiposJ0[temp]+"").width, 290-desplazamientoY);
				
				
				//Rival 2.
				if(Settings.nombreJuego!=0 && tiempoCambiobandera >= 300){
					// The second team of the pair is drawn 22 px below the first, at the same
					// column.
					yBandera = (Platform.rivalesPaises_id[rivalEquiposJ0[temp+1]]/10)*48+7;
					xBandera = (Platform.rivalesPaises_id[rivalEquiposJ0[temp+1]]%10)*48+1;
					Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);
					batcher.draw(Assets.tubanderapais, temp2*73+24, 251-desplazamientoY, 22, 16);
				}else{
					xBandera = (rivalEquiposJ0[temp+1]-(rivalEquiposJ0[temp+1]/10)*10)*100;//Posición de la bandera dentro del tileset.
					yBandera = (rivalEquiposJ0[temp+1]/10)*100;
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2*73+24, 251-desplazamientoY, 22, 16);
				}
				if(jornada==0)
					Assets.font.draw(batcher, "?", temp2*73+78-Assets.font.getBounds("?").width, 270-desplazamientoY);
				else
					Assets.font.draw(batcher, resultEquiposJ0[temp+1]+"", temp2*73+78-Assets.font.getBounds(resultEquiposJ0[temp+1]+"").width, 270-desplazamientoY);
				
				temp2++;
			}
		}
		
		
		// Group view: the selected group's table, sorted by po, and a strip with that group's six
		// fixtures.
		if(jornada>0 && jornada<5 && jornada_0==1 && jornada_4==0){//Mostrará la clasificación de cada grupo y los resultados de cada partido.
			// Box around the group selector, the same layout as the page selector but 4 px lower.
			batcher.draw(Assets.linea2, 16, 320-28*1, 287, 2);
			batcher.draw(Assets.linea2, 16, 292, 2, 26);
			batcher.draw(Assets.linea2, 16, 316, 287, 2);
			batcher.draw(Assets.linea2, 60, 292, 2, 26);
			batcher.draw(Assets.linea2, 258, 292, 2, 26);
			batcher.draw(Assets.linea2, 302, 292, 2, 26);
			String texto1 = ("GRUPO ");
			if(Assets.idioma.equals("en"))
				texto1 = ("GROUP ");
			// Groups 0 to 7 are shown as letters A to H.
			texto1 = texto1+(char)(65+grupoSelect);
			Assets.font.draw(batcher, texto1, 163-Assets.font.getBounds(texto1).width/2, 316);
			if(grupoSelect==0)
				Assets.font.setColor(1, 1, 1, .15f);
			Assets.font.draw(batcher, "<<",26, 316);
			if(grupoSelect==0)
				Assets.font.setColor(1, 1, 1, 1);
			if(grupoSelect==7)
				Assets.font.setColor(1, 1, 1, .15f);
			Assets.font.draw(batcher, ">>",268, 316);
			if(grupoSelect==7)
				Assets.font.setColor(1, 1, 1, 1);
			
			
			if(Assets.idioma.equals("es"))
				texto = ("G E P GF GC PT");
			Assets.font.draw(batcher, texto, 88, 226);
			// Only group 0, the player's group, gets a full-width highlight on the player's row.
			// Before round 4, it also gets a short marker on the row of the current rival.
			if(grupoSelect==0){
				batcher.draw(Assets.linea2, 0, 178-28*po[grupoSelect][0], 480, 22);
				if(jornada<4)
					batcher.draw(Assets.linea2, 0, 178-28*po[grupoSelect][rel[Assets.calendarioChamp[grupoSelect][(jornada-1)*4+1]]], 38, 22);
				}
			
			
			// Phase title, then the rival, "Well Done" or "Eliminated", following the same rules
			// as the previous-round header.
			String level;
			if(Assets.idioma.equals("en"))
				level = "Group Stage";
			else
				level = "Fase de Grupos";
			Assets.font.draw(batcher, level,160-Assets.font.getBounds(level).width/2,378);//Título de la fase
			if(eliminado==0){
				if(jornada<4){
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, Platform.rivales[Assets.calendarioChamp[0][(jornada-1)*4+1]], 160-Assets.font.getBounds(Platform.rivales[Assets.calendarioChamp[0][(jornada-1)*4+1]]).width/2, 356);
					else
						Assets.font.draw(batcher, Platform.rivales_es[Assets.calendarioChamp[0][(jornada-1)*4+1]], 160-Assets.font.getBounds(Platform.rivales_es[Assets.calendarioChamp[0][(jornada-1)*4+1]]).width/2, 356);
				}
				else{
					Assets.font.setColor(.2f, .5f, .2f, 1);	
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, "Well Done!", 160-Assets.font.getBounds("Well Done!").width/2, 356);
					else
						Assets.font.draw(batcher, "Bien Hecho!", 160-Assets.font.getBounds("Bien Hecho!").width/2, 356);
					Assets.font.setColor(1, 1, 1, 1);
				}
			}
			else{
				Assets.font.setColor(.5f, .2f, .2f, 1);
				if(Assets.idioma.equals("en"))
					Assets.font.draw(batcher, "Eliminated", 160-Assets.font.getBounds("Eliminated").width/2, 356);
				else
					Assets.font.draw(batcher, "Eliminado", 160-Assets.font.getBounds("Eliminado").width/2, 356);
				Assets.font.setColor(1, 1, 1, 1);
			}
			
			
			for(int i=0;i<=3;i++){
				// Row numbers are fixed, but each team's stats are drawn at y = 200 - 28*po. The
				// table therefore reads in ranking order. For example, po 2 lands at y 144.
				Assets.font.draw(batcher, (i+1)+".", 38-Assets.font.getBounds((i+1)+".").width, 200-i*28);//Columna Números.
				Assets.font.draw(batcher, ga[grupoSelect][i]+"", 108-Assets.font.getBounds(ga[grupoSelect][i]+"").width, 200-po[grupoSelect][i]*28);//Victorias columna
				Assets.font.draw(batcher, em[grupoSelect][i]+"", 136-Assets.font.getBounds(em[grupoSelect][i]+"").width, 200-po[grupoSelect][i]*28);//Empates columna
				Assets.font.draw(batcher, pe[grupoSelect][i]+"", 163-Assets.font.getBounds(pe[grupoSelect][i]+"").width, 200-po[grupoSelect][i]*28);//Derrotas columna
				// Numbers under 10 get a leading zero, so the goals and points columns line up.
				String info = gf[grupoSelect][i]+"";
				if(gf[grupoSelect][i]<10)
					info = "0"+info;
				Assets.font.draw(batcher, info, 210-Assets.font.getBounds(info).width, 200-po[grupoSelect][i]*28);//Goles a favor columna
				info = gc[grupoSelect][i]+"";
				if(gc[grupoSelect][i]<10)
					info = "0"+info;
				Assets.font.draw(batcher, info, 258-Assets.font.getBounds(info).width, 200-po[grupoSelect][i]*28);//Goles en contra columna
				info = (ga[grupoSelect][i]*3+em[grupoSelect][i])+"";
				if(ga[grupoSelect][i]*3+em[grupoSelect][i]<10)
					info = "0"+info;
				Assets.font.draw(batcher, info, 305-Assets.font.getBounds(info).width, 200-po[grupoSelect][i]*28);//Puntos columna
				//Drawing Banner.
				int xBandera = (Assets.calendarioChamp[grupoSelect][i]*100)-(Assets.calendarioChamp[grupoSelect][i]/10)*1000;//Posición de la bandera dentro del tileset.
				// id*100 - (id/10)*1000 is the same flag column as in the previous round: (id mod
				// 10)*100. For example, id 37 gives 700.
				int yBandera = (Assets.calendarioChamp[grupoSelect][i]/10)*100;
				// Table flags follow the same alternation between club and country as the
				// previous-round view.
				if(Settings.nombreJuego!=0 && tiempoCambiobandera >= 300){
					yBandera = (Platform.rivalesPaises_id[Assets.calendarioChamp[grupoSelect][i]]/10)*48+7;
					xBandera = (Platform.rivalesPaises_id[Assets.calendarioChamp[grupoSelect][i]]%10)*48+1;
					Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);
					batcher.draw(Assets.tubanderapais, 48, 181-po[grupoSelect][i]*28,22, 16.5f);
				}else{
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, 48, 181-po[grupoSelect][i]*28, 22, 16);
				}
				
				// Fixture strip: six matches, entries 0 to 11, 54 px apart, with the first team
				// above and the second below.
				if(jornada>0){
					int temp2=0;
					for(int temp=0;temp<12;temp+=2,temp2++){
						//Color for results of the team and rival.
						if((Assets.resultadosChamp[grupoSelect][temp] >= Assets.resultadosChamp[grupoSelect][temp+1]) && (temp==0 || temp==4 || temp==8) && grupoSelect==0 )
							Assets.font.setColor(.2f, .5f, .2f, 1);
						else
							if((Assets.resultadosChamp[grupoSelect][temp] < Assets.resultadosChamp[grupoSelect][temp+1]) && (temp==0 || temp==4 || temp==8) && grupoSelect==0 && Assets.resultadosChamp[grupoSelect][temp]<9 )//Perdida
								Assets.font.setColor(.5f, .2f, .2f, 1);
							else
								Assets.font.setColor(1, 1, 1, 1);
				
						//Rival 1.
						xBandera = (Assets.calendarioChamp[grupoSelect][temp]*100)-(Assets.calendarioChamp[grupoSelect][temp]/10)*1000;//Posición de la bandera dentro del tileset.
						yBandera = (Assets.calendarioChamp[grupoSelect][temp]/10)*100;
						// The width and height set here carry over to the second flag of the same
						// match.
						int ancho = 96;
						int alto = 96;
						if(Settings.nombreJuego==0){
							ancho = 46;
							alto = 33;
							xBandera = (xBandera/100 * 48)+1;
							yBandera = (yBandera/100 * 48)+7;
						}
						Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
						batcher.draw(Assets.rivalbandera, temp2*54+4, 261, 22, 16);
						// Unplayed entries (9 or more) show "?".
						if(Assets.resultadosChamp[grupoSelect][temp] < 9)
							Assets.font.draw(batcher, Assets.resultadosChamp[grupoSelect][temp]+"", temp2*54+50-Assets.font.getBounds(Assets.resultadosChamp[grupoSelect][temp]+"").width, 280);
						else
							Assets.font.draw(batcher, "?", temp2*54+50-Assets.font.getBounds("?").width, 280);
					
								
						//Rival 2.
						xBandera = (Assets.calendarioChamp[grupoSelect][temp+1]*100)-(Assets.calendarioChamp[grupoSelect][temp+1]/10)*1000;//Posición de la bandera dentro del tileset.
						yBandera = (Assets.calendarioChamp[grupoSelect][temp+1]/10)*100;
						if(Settings.nombreJuego==0){
							ancho = 46;
							alto = 33;
							xBandera = (xBandera/100 * 48)+1;
							yBandera = (yBandera/100 * 48)+7;
						}
						Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
						batcher.draw(Assets.rivalbandera, temp2*54+4, 239, 22, 16);
						if(Assets.resultadosChamp[grupoSelect][temp+1] < 9)
							Assets.font.draw(batcher, Assets.resultadosChamp[grupoSelect][temp+1]+"", temp2*54+50-Assets.font.getBounds(Assets.resultadosChamp[grupoSelect][temp+1]+"").width, 258);
						else
							Assets.font.draw(batcher, "?", temp2*54+50-Assets.font.getBounds("?").width, 258);
								
					}
				}
			}
		}
		
		
		// Bracket view, shown from the round-of-16 draw onwards. The header names the next rival,
		// or "CHAMPION!" with the cup, or "Eliminated".
		if(jornada>4 || jornada_4==1){//Cuadro de eliminatorias: octavos, cuartos, semifinales y final.
			
			String level = "";
			if(eliminado==0){
				if(jornada==4){
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, Platform.rivales[rivalEquiposJ5[1]], 160-Assets.font.getBounds(Platform.rivales[rivalEquiposJ5[1]]).width/2, 356);
					else
						Assets.font.draw(batcher, Platform.rivales_es[rivalEquiposJ5[1]], 160-Assets.font.getBounds(Platform.rivales_es[rivalEquiposJ5[1]]).width/2, 356);
				}
				if(jornada==5){
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, Platform.rivales[rivalEquiposJ6[1]], 160-Assets.font.getBounds(Platform.rivales[rivalEquiposJ6[1]]).width/2, 356);
					else
						Assets.font.draw(batcher, Platform.rivales_es[rivalEquiposJ6[1]], 160-Assets.font.getBounds(Platform.rivales_es[rivalEquiposJ6[1]]).width/2, 356);
				}
				if(jornada==6){
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, Platform.rivales[rivalEquiposJ7[1]], 160-Assets.font.getBounds(Platform.rivales[rivalEquiposJ7[1]]).width/2, 356);
					else
						Assets.font.draw(batcher, Platform.rivales_es[rivalEquiposJ7[1]], 160-Assets.font.getBounds(Platform.rivales_es[rivalEquiposJ7[1]]).width/2, 356);
				}
				if(jornada==7){
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, Platform.rivales[rivalEquiposJ8[1]], 160-Assets.font.getBounds(Platform.rivales[rivalEquiposJ8[1]]).width/2, 356);
					else
						Assets.font.draw(batcher, Platform.rivales_es[rivalEquiposJ8[1]], 160-Assets.font.getBounds(Platform.rivales_es[rivalEquiposJ8[1]]).width/2, 356);
				}
				if(jornada==8){
					batcher.draw(Assets.copa, 144, 240, 32, 32);
					Assets.font.setColor(.2f, .5f, .2f, 1);
					if(Assets.idioma.equals("en"))
						Assets.font.draw(batcher, "CHAMPION!", 160-Assets.font.getBounds("CHAMPION!").width/2, 356);
					else
						Assets.font.draw(batcher, "CAMPEÓN!", 160-Assets.font.getBounds("CAMPEÓN!").width/2, 356);
					Assets.font.setColor(1, 1, 1, 1);
				}
			}
			else{
				Assets.font.setColor(.5f, .2f, .2f, 1);
				if(Assets.idioma.equals("en"))
					Assets.font.draw(batcher, "Eliminated", 160-Assets.font.getBounds("Eliminated").width/2, 356);
				else
					Assets.font.draw(batcher, "Eliminado", 160-Assets.font.getBounds("Eliminado").width/2, 356);
				Assets.font.setColor(1, 1, 1, 1);
			}
			
			// The title moves up one round for each round reached, but stops at the round the
			// player lost. For example, with eliminado 6 at jornada 8, it stays on the
			// quarter-finals.
			if(jornada>=4)
				if(Assets.idioma.equals("en"))
					level = "Round of 16";
				else
					level = "Octavos de Final";
			if(jornada>=5 && (eliminado>5 || eliminado==0)){
				if(Assets.idioma.equals("en"))
					level = "Quarter-finals";
				else
					level = "Cuartos de Final";
			}
			if(jornada>=6 && (eliminado>6 || eliminado==0)){
				if(Assets.idioma.equals("en"))
					level = "Semi-finals";
				else
					level = "Semifinales";
			}
			if(jornada>=7 && (eliminado>7 || eliminado==0)){
				level = "Final";
			}
				
			Assets.font.draw(batcher, level,160-Assets.font.getBounds(level).width/2,378);//Título de la fase
			
			
			//OCTAVOS.
			//Draw del cuadro de octavos...
			batcher.draw(Assets.linea2, 40, 340-44, 16, 1); 
			// Left and right connector lines that join round-of-16 pairs into quarter-final slots.
			batcher.draw(Assets.linea2, 40, 340-44-62, 16, 1); batcher.draw(Assets.linea2, 56, 340-44-62, 1, 63);
			batcher.draw(Assets.linea2, 40, 340-44-62-60, 16, 1); 
			batcher.draw(Assets.linea2, 40, 340-44-62-60-62, 16, 1); batcher.draw(Assets.linea2, 56, 340-44-62-60-62, 1, 63);
			
			batcher.draw(Assets.linea2, 264, 340-44, 16, 1);
			batcher.draw(Assets.linea2, 264, 340-44-62, 16, 1); batcher.draw(Assets.linea2, 264, 340-44-62, 1, 63);
			batcher.draw(Assets.linea2, 264, 340-44-62-60, 16, 1); 
			batcher.draw(Assets.linea2, 264, 340-44-62-60-62, 16, 1); batcher.draw(Assets.linea2, 264, 340-44-62-60-62, 1, 63);
			
			// temp2 is the x offset of the side, temp3 moves the score to the side of the flag
			// nearer the centre, and desplazamientoY steps 61 px per pair. It starts at -61 so the
			// first pair lands at 0.
			int temp3 = 0;
			int temp2 = 0;
			int desplazamientoY = -61;
			// Eight pairs. Pairs 0 to 3 fill the left column and pairs 4 to 7 the right one: at
			// temp 8, x moves by 290 and y starts again at the top.
			for(int temp=0;temp<16;temp+=2){
			
				//Color for results of the team.
				if( temp==0 && (eliminado>5 || eliminado==0) && jornada>3 )
					Assets.font.setColor(.2f, .5f, .2f, 1);
				else{
					if( temp==0 && eliminado==5 )
						Assets.font.setColor(.5f, .2f, .2f, 1);
					else
						Assets.font.setColor(1, 1, 1, 1);
				}
				
				//Rival 1.
				int xBandera = (rivalEquiposJ5[temp]*100)-(rivalEquiposJ5[temp]/10)*1000;
				// Flag cell, computed as in the group view.
				int yBandera = (rivalEquiposJ5[temp]/10)*100;
				
				desplazamientoY+=61;
				if(temp==8){
					desplazamientoY=0;
					temp2=290;
					temp3=44;
				}
				
				if(Settings.nombreJuego!=0 && tiempoCambiobandera >= 300){
					yBandera = (Platform.rivalesPaises_id[rivalEquiposJ5[temp]]/10)*48+7;
					xBandera = (Platform.rivalesPaises_id[rivalEquiposJ5[temp]]%10)*48+1;
					Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);
					batcher.draw(Assets.tubanderapais, temp2+4, 299-desplazamientoY, 22, 16);
				}else{
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2+4, 299-desplazamientoY, 22, 16);
				}
				
				
				// At jornada 4 the round has not been played, so "?" is shown.
				if(jornada==4)
					Assets.font.draw(batcher, "?", temp2+50-temp3-Assets.font.getBounds("?").width, 318-desplazamientoY);
				else
					Assets.font.draw(batcher, resultEquiposJ5[temp]+"", temp2+50-temp3-Assets.font.getBounds(resultEquiposJ5[temp]+"").width, 318-desplazamientoY);

				
				//Rival 2.
				xBandera = (rivalEquiposJ5[temp+1]*100)-(rivalEquiposJ5[temp+1]/10)*1000;//Posición de la bandera dentro del tileset.
				yBandera = (rivalEquiposJ5[temp+1]/10)*100;
				if(Settings.nombreJuego!=0 && tiempoCambiobandera >= 300){
					yBandera = (Platform.rivalesPaises_id[rivalEquiposJ5[temp+1]]/10)*48+7;
					xBandera = (Platform.rivalesPaises_id[rivalEquiposJ5[temp+1]]%10)*48+1;
					Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);
					batcher.draw(Assets.tubanderapais, temp2+4, 277-desplazamientoY, 22, 16);
				}else{
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2+4, 277-desplazamientoY, 22, 16);
				}
				
				if(jornada==4)
					Assets.font.draw(batcher, "?", temp2+50-temp3-Assets.font.getBounds("?").width, 296-desplazamientoY);
				else
					Assets.font.draw(batcher, resultEquiposJ5[temp+1]+"", temp2+50-temp3-Assets.font.getBounds(resultEquiposJ5[temp+1]+"").width, 296-desplazamientoY);
							
			}
			
			//CUARTOS.
			batcher.draw(Assets.linea2, 94, 266, 16, 1);
			// Quarter-final connectors, one pair of brackets on each side.
			batcher.draw(Assets.linea2, 94, 144, 16, 1); batcher.draw(Assets.linea2, 110, 144, 1, 123);
			
			batcher.draw(Assets.linea2, 210, 266, 16, 1);
			batcher.draw(Assets.linea2, 210, 144, 16, 1); batcher.draw(Assets.linea2, 210, 144, 1, 123);
			
			// Quarter-finals use the same layout, with 122 px between pairs and the right side at
			// +182. Flags only appear once the teams are known, after jornada 4.
			temp3 = 0;temp2 = 0;desplazamientoY = -122;
			for(int temp=0;temp<8;temp+=2){
				//Color for results of the team.
				if( temp==0 && (eliminado>6 || eliminado==0) && jornada>4 )
					Assets.font.setColor(.2f, .5f, .2f, 1);
				else{
					if( temp==0 && eliminado==6 )
						Assets.font.setColor(.5f, .2f, .2f, 1);
					else
						Assets.font.setColor(1, 1, 1, 1);
				}
				
				//Rival 1.
				int xBandera = (rivalEquiposJ6[temp]*100)-(rivalEquiposJ6[temp]/10)*1000;
				int yBandera = (rivalEquiposJ6[temp]/10)*100;
				
				desplazamientoY+=122;
				if(temp==4){
					desplazamientoY=0;
					temp2=182;
					temp3=44;
				}
				
				if(jornada>4){
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2+58, 269-desplazamientoY, 22, 16);
				}
				if(jornada<6)
					Assets.font.draw(batcher, "?", temp2+104-temp3-Assets.font.getBounds("?").width, 288-desplazamientoY);
				else
					Assets.font.draw(batcher, resultEquiposJ6[temp]+"", temp2+104-temp3-Assets.font.getBounds(resultEquiposJ6[temp]+"").width, 288-desplazamientoY);
				
				
				//Rival 2.
				if(jornada>4){
					xBandera = (rivalEquiposJ6[temp+1]*100)-(rivalEquiposJ6[temp+1]/10)*1000;
					yBandera = (rivalEquiposJ6[temp+1]/10)*100;
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2+58, 247-desplazamientoY, 22, 16);
				}
				
				if(jornada<6)
					Assets.font.draw(batcher, "?", temp2+104-temp3-Assets.font.getBounds("?").width, 288-22-desplazamientoY);
				else
					Assets.font.draw(batcher, resultEquiposJ6[temp+1]+"", temp2+104-temp3-Assets.font.getBounds(resultEquiposJ6[temp+1]+"").width, 288-22-desplazamientoY);
				
			}
			
			
			//SEMIS.
			temp3 = 0;temp2 = 0;
			// Two semi-finals: the left one at the base x, the right one at +74. Flags appear from
			// jornada 6 and scores from jornada 7.
			for(int temp=0;temp<4;temp+=2){
				//Color for results of the team.
				if( temp==0 && (eliminado>7 || eliminado==0) && jornada>5 )
					Assets.font.setColor(.2f, .5f, .2f, 1);
				else{
					if( temp==0 && eliminado==7 )
						Assets.font.setColor(.5f, .2f, .2f, 1);
					else
						Assets.font.setColor(1, 1, 1, 1);
				}
				//Rival 1.
				
				int xBandera = (rivalEquiposJ7[temp]*100)-(rivalEquiposJ7[temp]/10)*1000;
				int yBandera = (rivalEquiposJ7[temp]/10)*100;
				
				
				if(temp==2){
					temp2=74;
					temp3=44;
				}
				
				
				if(jornada>5){
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2+112, 207, 22, 16);
				}
				if(jornada<7)
					Assets.font.draw(batcher, "?", temp2+158-temp3-Assets.font.getBounds("?").width, 226);
				else
					Assets.font.draw(batcher, resultEquiposJ7[temp]+"", temp2+158-temp3-Assets.font.getBounds(resultEquiposJ7[temp]+"").width, 226);
				
				//Rival 2.
				if(jornada>5){
					xBandera = (rivalEquiposJ7[temp+1]*100)-(rivalEquiposJ7[temp+1]/10)*1000;
					yBandera = (rivalEquiposJ7[temp+1]/10)*100;
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, temp2+112, 185, 22, 16);
				}
				if(jornada<7)
					Assets.font.draw(batcher, "?", temp2+158-temp3-Assets.font.getBounds("?").width, 204);
				else
					Assets.font.draw(batcher, resultEquiposJ7[temp+1]+"", temp2+158-temp3-Assets.font.getBounds(resultEquiposJ7[temp+1]+"").width, 204);
			}
			
		}
			
			
		// The final is drawn in the centre above the bracket. The loop runs once, for pair 0 and
		// 1.
		if(jornada>6){
			//LA FINAL.
			for(int temp=0;temp<2;temp+=2){
				//Color for results of the team.
				if( temp==0 && (eliminado==0) )
					Assets.font.setColor(.2f, .5f, .2f, 1);
				else{
					if( temp==0 && eliminado==8 )
						Assets.font.setColor(.5f, .2f, .2f, 1);
					else
						Assets.font.setColor(1, 1, 1, 1);
				}
				
				//Rival 1.
				int xBandera = (rivalEquiposJ8[temp]*100)-(rivalEquiposJ8[temp]/10)*1000;
				int yBandera = (rivalEquiposJ8[temp]/10)*100;
				
				if(Settings.nombreJuego!=0 && tiempoCambiobandera >= 300){
					yBandera = (Platform.rivalesPaises_id[rivalEquiposJ8[temp]]/10)*48+7;
					xBandera = (Platform.rivalesPaises_id[rivalEquiposJ8[temp]]%10)*48+1;
					Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);
					batcher.draw(Assets.tubanderapais, 134, 300, 22, 16);
				}else{
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, 134, 300, 22, 16);
				}
				
				if(jornada<8)
					Assets.font.draw(batcher, "?", 158-Assets.font.getBounds("?").width, 298);
				else
					Assets.font.draw(batcher, resultEquiposJ8[temp]+"", 158-Assets.font.getBounds(resultEquiposJ8[temp]+"").width, 298);
				
				//Rival 2.
				xBandera = (rivalEquiposJ8[temp+1]*100)-(rivalEquiposJ8[temp+1]/10)*1000;
				yBandera = (rivalEquiposJ8[temp+1]/10)*100;
				if(Settings.nombreJuego!=0 && tiempoCambiobandera >= 300){
					yBandera = (Platform.rivalesPaises_id[rivalEquiposJ8[temp+1]]/10)*48+7;
					xBandera = (Platform.rivalesPaises_id[rivalEquiposJ8[temp+1]]%10)*48+1;
					Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);
					batcher.draw(Assets.tubanderapais, 164, 300, 22, 16);
				}else{
					int ancho = 96;
					int alto = 96;
					if(Settings.nombreJuego==0){
						ancho = 46;
						alto = 33;
						xBandera = (xBandera/100 * 48)+1;
						yBandera = (yBandera/100 * 48)+7;
					}
					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
					batcher.draw(Assets.rivalbandera, 164, 300, 22, 16);
				}
				
				if(jornada<8)
					Assets.font.draw(batcher, "?", 188-Assets.font.getBounds("?").width, 298);
				else
					Assets.font.draw(batcher, resultEquiposJ8[temp+1]+"", 188-Assets.font.getBounds(resultEquiposJ8[temp+1]+"").width, 298);
				
			}
		}
			
		
		//Líneas separadoras.
		batcher.draw(Assets.linea1, 0, 384, 480, 1);
		// Separator lines. Their 480 px width goes past the 320 px view and is clipped.
		batcher.draw(Assets.linea1, 0, 328, 480, 1);
		batcher.draw(Assets.linea1, 0, 74, 480, 1);
		
		// The panel cycle restarts at 1, not 0, so later passes begin with the difficulty line and
		// not the start value.
		if(cycleTimer == 850)
			cycleTimer = 1;
		else
			cycleTimer++;
		
		
		//Calculamos los puntos... wins ya lleva los 3 puntos por victoria.
		int wins = 0;
		// The player's totals across the tournament, used for the panel's points. wins already
		// holds points, 3 per win.
		int draws = 0;
		int losses = 0;
		int goalsFor = 0;
		int goalsAgainst = 0;
		
		// The previous-round match counts as one win or loss. A tie cannot score, since winners
		// are decided by >=.
		if(resultEquiposJ0[0]>resultEquiposJ0[1]) 
			wins += 3;
		if(resultEquiposJ0[0]<resultEquiposJ0[1])
			losses++;
		goalsFor += resultEquiposJ0[0];
		goalsAgainst += resultEquiposJ0[1];
		// Group totals come from the player's slot in group 0 once at least one group round has
		// been played.
		if(jornada>=2){
			goalsFor += gf[0][0];
			goalsAgainst += gc[0][0];
			wins+=ga[0][0]*3;//Victorias y Derrotas (U Empates).
			draws+=em[0][0];
			losses+=pe[0][0];
		}
		// Knockout rounds are counted by the round reached or lost. Testing eliminado as well
		// means that after a loss, when the constructor has already moved jornada to 8, the branch
		// for the round actually lost still matches first. For example, eliminado 6 fails the
		// first test and matches the second.
		if(jornada==5 || eliminado==5){
			goalsFor += resultEquiposJ5[0];
			goalsAgainst += resultEquiposJ5[1];
			if(resultEquiposJ5[0]>resultEquiposJ5[1]) 
				wins += 3;
			if(resultEquiposJ5[0]<resultEquiposJ5[1])
				losses++;
		}else{
			// Reaching the quarter-finals means the round of 16 was won, hence the fixed 3 points.
			if(jornada==6 || eliminado==6){
				wins+= 3;
				goalsFor += resultEquiposJ5[0];
				goalsAgainst += resultEquiposJ5[1];
				goalsFor += resultEquiposJ6[0];
				goalsAgainst += resultEquiposJ6[1];
				if(resultEquiposJ6[0]>resultEquiposJ6[1]) 
					wins += 3;
				if(resultEquiposJ6[0]<resultEquiposJ6[1]) 
					losses++;
			}else{
				// Reaching the semi-finals means two knockout wins, 6 points.
				if(jornada==7 || eliminado==7){
					wins += 6;
					goalsFor += resultEquiposJ5[0];
					goalsAgainst += resultEquiposJ5[1];
					goalsFor += resultEquiposJ6[0];
					goalsAgainst += resultEquiposJ6[1];
					goalsFor += resultEquiposJ7[0];
					goalsAgainst += resultEquiposJ7[1];
					if(resultEquiposJ7[0]>resultEquiposJ7[1]) 
						wins += 3;
					if(resultEquiposJ7[0]<resultEquiposJ7[1])
						losses++;
				}else{
					// A lost final after three knockout wins: 9 points and one loss.
					if(jornada==8 && eliminado>0){
						losses++;
						wins += 9;//Jugó y perdió la final, es decir, Subcampeón.
						goalsFor += resultEquiposJ5[0];
						goalsAgainst += resultEquiposJ5[1];
						goalsFor += resultEquiposJ6[0];
						goalsAgainst += resultEquiposJ6[1];
						goalsFor += resultEquiposJ7[0];
						goalsAgainst += resultEquiposJ7[1];
						goalsFor += resultEquiposJ8[0];
						goalsAgainst += resultEquiposJ8[1];
					}else{
						// Title: four knockout wins, 12 points.
						if(jornada==8 && eliminado==0){
							wins += 12;//Jugó y venció en la final, es decir, Campeón.
							goalsFor += resultEquiposJ5[0];
							goalsAgainst += resultEquiposJ5[1];
							goalsFor += resultEquiposJ6[0];
							goalsAgainst += resultEquiposJ6[1];
							goalsFor += resultEquiposJ7[0];
							goalsAgainst += resultEquiposJ7[1];
							goalsFor += resultEquiposJ8[0];
							goalsAgainst += resultEquiposJ8[1];
						}
					}
				}
			}
		}
		
		
		// Panel stages by cycleTimer: difficulty bonus (0–99), tournament points (100–199), gold,
		// silver and bronze extras (200–499), and the total (500–850). Each stage fades in: for
		// example, at frame 117, alpha is 17/35, about 0.49.
		if(cycleTimer<100){
			tinta = cycleTimer/35f;
			if(tinta>1)
				tinta = 1;
			// These values match the nivel * 250 bonus added to the total below.
			if(Settings.nivel==0)
				texto = "Easy : 0" ;
			if(Settings.nivel==1)
				texto = "Medium : 250";
			if(Settings.nivel==2)
				texto = "Hard : 500";
			if(Settings.nivel==3)
				texto = "Very Hard : 750";
			if(Settings.nivel==4)
				texto = "Extreme : 1000";
			
			if(Assets.idioma.equals("es")){
				if(Settings.nivel==0)
					texto = "Fácil : 0" ;
				if(Settings.nivel==1)
					texto = "Medio : 250";
				if(Settings.nivel==2)
					texto = "Difícil : 500";
				if(Settings.nivel==3)
					texto = "M. Difícil : 750";
				if(Settings.nivel==4)
					texto = "Extremo : 1000";
			}
		}else{
			// Tournament points without the difficulty bonus or the extras.
			if(cycleTimer<200){
				tinta = (cycleTimer-100)/35f;
				if(tinta>1)
					tinta = 1;
				
				// The player's rating, where speed counts 0.7. A higher rating lowers the
				// multiplier 20 - rating.
				float estrellas = (Bob.fuerza + Bob.velocidad*0.7f + Bob.ancho*2 - 20) /2;
				
				// For example, rating 5, 10 points, 10 goals for and 4 against give 15 * (10 + 80
				// + 11 - 4) = 1455.
				int puntos = (int)((20.0f-estrellas)*(wins+draws) + (20.0f-estrellas)*(5+15+60+goalsFor*1.1 - goalsAgainst));
				// No points are shown before the first match.
				if(jornada==0)
					puntos = 0;
				
				texto = "Tournam. : "+puntos ;
				if(Assets.idioma.equals("es"))
					texto = "Torneo : "+puntos ;
			}else{
				if(cycleTimer<300){
					tinta = (cycleTimer-200)/35f;
					if(tinta>1)
						tinta = 1;
					
					// Gold extras are worth 5 each.
					batcher.setColor(1, 0.84f, 0,tinta);//Icono de puntos extra dorado.
					// The icon moves left when the count gets wider, so it stays clear of the text
					// that follows.
					int temp1 = 100;
					if(puntos_extra[2]>1)
						temp1-=10;
					if(puntos_extra[2]>9)
						temp1-=18;
					batcher.draw(Assets.puntosExtra, temp1, 396, 16, 16);
					batcher.setColor(1, 1, 1, 1);
					
					texto = "   X "+puntos_extra[2]+" : "+puntos_extra[2]*5;
				}else{
					// Silver extras are worth 3 each.
					if(cycleTimer<400){
						tinta = (cycleTimer-300)/35f;
						if(tinta>1)
							tinta = 1;
						
						batcher.setColor(192/256f, 192/256f, 192/256f, tinta);//Icono de puntos extra plateado.
						int temp1 =100;
						if(puntos_extra[1]>3)
							temp1-=10;
						if(puntos_extra[1]>9)
							temp1-=18;
						batcher.draw(Assets.puntosExtra, temp1, 396, 16, 16);
						batcher.setColor(1, 1, 1, 1);
						texto = "   X "+puntos_extra[1]+" : "+puntos_extra[1]*3;
					}else{
						// Bronze extras are worth 1 each.
						if(cycleTimer<500){
							tinta = (cycleTimer-400)/35f;
							if(tinta>1)
								tinta = 1;
							
							batcher.setColor(0.8f, 0.5f, 0.2f, tinta);//Icono de puntos extra de bronce.
							int temp1 = 100;
							if(puntos_extra[0]>9)
								temp1-=18;
							batcher.draw(Assets.puntosExtra, temp1, 396, 16, 16);
							batcher.setColor(1, 1, 1, 1);
							texto = "   X "+puntos_extra[0]+" : "+puntos_extra[0];
						}else{
							// Total: tournament points plus the difficulty bonus plus the weighted
							// extras. For example, nivel 2 adds 500, and 3 bronze, 2 silver and 1
							// gold add 3 + 6 + 5 = 14.
							tinta = (cycleTimer-500)/35f;
							if(tinta>1)
								tinta = 1;
							
							float estrellas = (Bob.fuerza + Bob.velocidad*0.7f + Bob.ancho*2 - 20) /2;
							
							// The same formula as the tournament stage, plus 250 per difficulty
							// level.
							int puntos = (int)((20.0f-estrellas)*(wins+draws) + (20.0f-estrellas)*(5+15+60+goalsFor*1.1 - goalsAgainst) + (Settings.nivel * 250));
							if(jornada==0)
								puntos = 0;
							// The extras are added even at jornada 0, where the match points are
							// forced to 0.
							puntos += puntos_extra[0] + (puntos_extra[1]*3) + (puntos_extra[2]*5);
							texto = "Total : "+puntos ;
						}
					}
				}
			}
		}
		
		// The panel text is centred on x 163 and drawn with the stage's alpha.
		float textoAncho = Assets.font.getBounds(texto).width;
		Assets.font.setColor(1, 1, 1, tinta);
		Assets.font.draw(batcher, texto,163-textoAncho/2,415);//Marcador de puntos
		Assets.font.setColor(1, 1, 1, 1);
		
		// Logo and the frame around the score panel.
		batcher.draw(Assets.logo, 28, 435, 263, 34);
		batcher.draw(Assets.linea2, 30, 415-24, 260, 2);
		batcher.draw(Assets.linea2, 30, 415, 260, 2);
		batcher.draw(Assets.linea2, 30, 391, 2, 24);
		batcher.draw(Assets.linea2, 288, 391, 2, 24);
		
		
		// Once it reaches 18, it stays there, which enables both the button and taps in update.
		if(tiempoBoton<18)
				tiempoBoton++;

		
		// Matches update's test, so the label always fits what a tap will do.
		if(jornada<8 && eliminado==0){
			//Dibujamos un botón PLAY..
			if(tiempoBoton==18){
				// Drawn only after the input delay, so the button never appears before it can be
				// used.
				batcher.setColor(0, 1, 0,.9f);//Botón verde.
				batcher.draw(Assets.boton, 47, 16, 226, 38);
				String texto1;
				if(Assets.idioma.equals("es"))
					texto1 = "JUGAR";
				else
					texto1 = "PLAY";
				Assets.font.drawMultiLine(batcher, texto1, 163, 46, 0, BitmapFont.HAlignment.CENTER);
				batcher.setColor(1, 1, 1, 1);
			}
			
			//Preparamos la bandera del rival para el próximo partido.
			Banderas.equipo2 = Platform.rivalId;
			// The rival's flag region is rebuilt every frame from Platform.rivalId, using the same
			// cell rules as above, and is left in Assets.rivalbandera and Banderas.equipo2 for the
			// next match.
			int xBandera = (Platform.rivalId*100)-(Platform.rivalId/10)*1000;//Posición de la bandera dentro del tileset.
			int yBandera = (Platform.rivalId/10)*100;
			
			int ancho = 96;
			int alto = 96;
			if(Settings.nombreJuego==0){
				ancho = 46;
				alto = 33;
				xBandera = (xBandera/100 * 48)+1;
				yBandera = (yBandera/100 * 48)+7;
			}
			Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
		}else{
			// After the final or an elimination, the button reads SCORE and takes update's
			// record-saving branch.
			if(tiempoBoton==18){
				batcher.setColor(0, 1, 0,.9f);//Dibujamos un botón verde de SCORE.
				batcher.draw(Assets.boton, 47, 16, 226, 38);
				String texto1;
				if(Assets.idioma.equals("es"))
					texto1 = "PUNTUACIÓN";
				else
					texto1 = "SCORE";
				Assets.font.drawMultiLine(batcher, texto1, 163, 46, 0, BitmapFont.HAlignment.CENTER);
				batcher.setColor(1, 1, 1, 1);
			}
		}
		
		// Closes the second batch. Everything after the background has been drawn with blending.
		batcher.end();
	}
}
