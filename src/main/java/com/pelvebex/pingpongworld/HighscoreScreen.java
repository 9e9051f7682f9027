/*
 * Shows the league table between matches of a season and moves the season forward. When built
 * after a finished match, the constructor records that score, simulates the round's other three
 * matches, advances the static round counter `jornada`, and rebuilds every team's wins, draws,
 * losses, goals and table position from `Assets.resultados`. `render` runs `update` and then
 * `draw` on each frame. `draw` paints the table, the last round's results and a cycling score
 * breakdown, and it counts the frame delay that `update` waits for before it accepts a tap. After
 * the seventh round, a tap applies promotion and relegation to `Settings.clasificaciones`, stores
 * the player's best finish and opens the `Thanks` screen.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class HighscoreScreen implements Screen {
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	/**
	 * Per-row tallies of wins (ga), draws (em), losses (pe), goals for (gf) and goals against
	 * (gc); row i is the team that `rel` maps to i.
	 */
	public static int[] ga = new int[8];
	public static int[] em = new int[8];
	public static int[] pe = new int[8];
	public static int[] gf = new int[8];
	public static int[] gc = new int[8];
	/**
	 * Table position for each row, 0 at the top; every row starts at 7 and loses one for each
	 * rival it ranks above.
	 */
	public static int[] po = {7, 7, 7, 7, 7, 7, 7, 7};
	/**
	 * Maps a team id to its row 0..7, by that team's place among the first eight `calendario`
	 * entries.
	 */
	public static int[] rel = new int[Settings.numeroEquipos];
	Rectangle jugar;
	Vector3 touchPoint;
	/**
	 * Rounds played this season; it is static, so it outlives each screen instance and counts from
	 * 0 to 7.
	 */
	public static int jornada = 0;
	String[] highScores;
	/**
	 * Frames drawn since the screen opened, capped at 18; taps are ignored until it reaches 18.
	 */
	int tiempoBoton = 0;
	float xOffset = 0;
	/**
	 * Bonus counters worth 1 (index 0), 3 (index 1) and 5 (index 2) points each, as the total in
	 * `draw` weighs them.
	 */
	public static int[] puntos_extra = new int[3];

	/**
	 * Drives the seven-phase score caption; it cycles through 1..850, and each phase lasts 100
	 * frames except the last.
	 */
	int phaseTimer = 0;
	/**
	 * Counts up eight times per frame (once per table row) and wraps after 2400, which switches
	 * between club crests and country flags.
	 */
	int tiempoCambiobandera = 0;
	/**
	 * Alpha of the score caption, raised from 0 to 1 over the first 35 frames of each phase.
	 */
	float tinta=0;
	public Random rand;


	/**
	 * Picks at random between showing ads and showing the Google button. If a match has just
	 * ended, it saves that result and simulates the rest of the round before the table is rebuilt,
	 * so the standings already include the new round when first drawn.
	 */
	public HighscoreScreen(Game game) {

		// This must run before the standings loop, which indexes every tally through `rel`.
		for (int temp=0; temp<8; temp++){
			rel[Assets.calendario[temp]] = temp;
		}


		rand = new Random();
		if (rand.nextFloat() < 0.5f){
			PingPongWorld.myRequestHandler.showAds(false);
			PingPongWorld.myRequestHandler.showBotonGoogle(true);
		}else {
			PingPongWorld.myRequestHandler.showAds(true);
			PingPongWorld.myRequestHandler.showBotonGoogle(false);
		}

		this.game = game;
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(320 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();	
		jugar = new Rectangle(0, 0, 480, 80);
		touchPoint = new Vector3();

		// Only when the previous screen ended a match; a screen opened for any other reason leaves
		// the results and the round count untouched.
		if (GameScreen.state == GameScreen.GAME_LEVEL_END) 
		{
			Squirrel.bolaAlto=0.80f;
			Squirrel.bolaAncho=0.80f;
			rand = new Random();
			// Each round holds eight `calendario` slots, which make four pairs; the first pair
			// takes the live match score from `World`.
			Assets.resultados[jornada*8] = World.score1;
			Assets.resultados[jornada*8+1] = World.score2;
			// The remaining three pairs are simulated; a stronger team (a higher estrellas) gets a
			// wider random range of goals.
			for (int temp=2; temp<8;temp+=1){
				float rivalVelocity = Platform.rivalVelocidad[Assets.calendario[jornada*8+temp]];
				float rivalStrength = Platform.rivalFuerza[Assets.calendario[jornada*8+temp]];
				float rivalWidth = Platform.rivalAncho[Assets.calendario[jornada*8+temp]]+0.2f;
				// Example: strength 8, velocity 8 and width 3.8 (4.0 after adding 0.2) give
				// (8+8+8-20)/2 = 2 stars, so goals are drawn from [0, 4.7) and truncated to 0..4.
				float estrellas = (rivalStrength+rivalVelocity+2.0f*rivalWidth-20.0f)/2.0f;
				int result =(int)(rand.nextFloat()*(2.3f+1.2f*estrellas));
				// Even slots are capped at 8 and odd slots at 7; the standings loop below counts a
				// pair only if its first value is under 9.
				if (result>8 && temp%2==0){
					result=8;//score overflow protection
				}
				if (result>7 && temp%2==1){
					result=7;//score overflow protection
				}
				if (result<0){
					result=0;//score overflow protection
				}
				Assets.resultados[jornada*8+temp]=result;
			}
			// Advanced only after the results are written, so `jornada*8` above still pointed at
			// the round just played.
			jornada++;
			GameScreen.valorX=0.0f;
		}		

		// Starts the caption at the division phase from the second round on.
		if (jornada>0) {
			phaseTimer=200;//saltarse fase de nivel/division si no es el primer partido
		}

		if (jornada==0){
			puntos_extra = new int[3];
			rel = new int[Settings.numeroEquipos];
		}



		// The odd slot of the round's first pair is the opponent for the next live match; after
		// round 7 no further match is set up.
		if (jornada<7){//Define next rival
			Platform.rivalId = Assets.calendario[jornada*8+1];
		}

		ga = new int[8];
		em = new int[8];
		pe = new int[8];
		gf = new int[8];
		gc = new int[8];
		po = new int[]{7, 7, 7, 7, 7, 7, 7, 7};

		// Walks the whole calendar two slots at a time; the rows are rebuilt from zero each time,
		// so results are never counted twice.
		for (int temp=0; temp<Assets.calendario.length;temp+=2){
			// Pairs whose first result is 9 or more are skipped entirely.
			if (Assets.resultados[temp]<9){
				//goals scored/goals conceded
				gf[rel[Assets.calendario[temp]]] = gf[rel[Assets.calendario[temp]]] + Assets.resultados[temp];
				gc[rel[Assets.calendario[temp]]] = gc[rel[Assets.calendario[temp]]] + Assets.resultados[temp+1];
				gf[rel[Assets.calendario[temp+1]]]  = gf[rel[Assets.calendario[temp+1]]] + Assets.resultados[temp+1];
				gc[rel[Assets.calendario[temp+1]]] = gc[rel[Assets.calendario[temp+1]]] + Assets.resultados[temp];
				//draw
				if (Assets.resultados[temp]==Assets.resultados[temp+1]) {
					em[rel[Assets.calendario[temp]]] = em[rel[Assets.calendario[temp]]] + 1;
					em[rel[Assets.calendario[temp+1]]] = em[rel[Assets.calendario[temp+1]]] + 1;
				}
				//first team wins
				if (Assets.resultados[temp]>Assets.resultados[temp+1]) {
					pe[rel[Assets.calendario[temp+1]]] = pe[rel[Assets.calendario[temp+1]]] + 1;
					ga[rel[Assets.calendario[temp]]] = ga[rel[Assets.calendario[temp]]] + 1;
				}
				//second team wins
				if (Assets.resultados[temp]<Assets.resultados[temp+1]) {
					ga[rel[Assets.calendario[temp+1]]] = ga[rel[Assets.calendario[temp+1]]] + 1;
					pe[rel[Assets.calendario[temp]]] = pe[rel[Assets.calendario[temp]]] + 1;
				}
			}
		}

		// Compares each pair of rows once; the row that ranks higher keeps its place and the other
		// moves down one. Example: a row that outranks all seven others ends at 7-7 = 0.
		for (int temp2=0; temp2<po.length;temp2++){
			for (int temp3=temp2+1; temp3<po.length;temp3++){
				if (ga[temp2]*3+em[temp2]>ga[temp3]*3+em[temp3]) {
					po[temp2]=po[temp2]-1;
				}
				if (ga[temp2]*3+em[temp2]==ga[temp3]*3+em[temp3]) {
					// Points tie: the row with the better goal difference ranks higher; if that
					// also ties, more goals for wins, and an exact tie goes to the lower row
					// index. The `&` binds tighter than the `|`.
					if (gf[temp2]-gc[temp2] > gf[temp3]-gc[temp3]  |  gf[temp2]-gc[temp2] ==  gf[temp3]-gc[temp3] & gf[temp2] >= gf[temp3]) {
						po[temp2]=po[temp2]-1;
					}else{
						po[temp3]=po[temp3]-1;
					}
				}
				if (ga[temp2]*3+em[temp2]<ga[temp3]*3+em[temp3]) {
					po[temp3]=po[temp3]-1;
				}
			}
		}



		//UnlockAchievement
		if(Banderas.division==1 && jornada==7 && po[0]==0){
			// Reached only in division 1, after round 7, with row 0 top of the table; the level
			// picks which achievement is unlocked.
			if (Settings.nivel==0) {PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_1");}
			if (Settings.nivel==1) {PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_2");}
			if (Settings.nivel==2) {PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_3");}
			if (Settings.nivel==3) {PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_4");}
			if (Settings.nivel==4) {PingPongWorld.myRequestHandler.unlockAchievement("YOUR_ACHIEVEMENT_ID_5");}
		}
	}
	
	/**
	 * Acts only on a tap inside `jugar` once `tiempoBoton` has reached 18. Mid-season it opens the
	 * next match. After round 7 it rewrites every division's standings, updates the records string
	 * and opens `Thanks`.
	 */
	public void update(float deltaTime) {

		if (Gdx.input.justTouched() & tiempoBoton==18) {
			// Turns the screen coordinates into the 320x480 camera space; `jugar` covers the
			// bottom 80 units across the full width.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(jugar, touchPoint.x, touchPoint.y)) {				
				Assets.playSound(Assets.clickSound);
				if (jornada>=7){//si fin de temporada ir a Thanks

					//promocion y relegation, 1 equipo ascien y descien
					
					int[] ascen = new int[14];
					// Indexed by division number from 1, so slot 0 is unused and divisions up to
					// 13 fit.
					int[] descen = new int[14];
					for (int temp=1; temp<=Settings.numeroDivisiones;temp++) {
						// The player's division uses the real table: position 0 is promoted and
						// position 7 is relegated.
						if (temp==Banderas.division){
							for (int temp2=0; temp2<=7;temp2++) {
								if (po[rel[Assets.calendario[temp2]]]==0){
									ascen[temp]=Assets.calendario[temp2];
								}
								if (po[rel[Assets.calendario[temp2]]]==7){
									descen[temp]=Assets.calendario[temp2];
								}
							}
						}else{
							// Other divisions draw one random score per team; the highest is
							// promoted and the lowest relegated.
							float topResult = -500f; //ascien
							float minResult = 500f; //descien
							for (int temp3=0;temp3<=7;temp3++) {

								float rivalVelocity = Platform.rivalVelocidad[Settings.clasificaciones[(temp - 1) * 8 + temp3]];
								float rivalStrength = Platform.rivalFuerza[Settings.clasificaciones[(temp - 1) * 8 + temp3]];
								float rivalWidth = Platform.rivalAncho[Settings.clasificaciones[(temp - 1) * 8 + temp3]]+0.2f;
								float estrellas = (rivalStrength+rivalVelocity+2.0f*rivalWidth-20.0f)/2.0f;
								float result =rand.nextFloat()*(2.3f+1.2f*estrellas);
								if (result>topResult){
									topResult=result;
									ascen[temp] = Settings.clasificaciones[(temp - 1) * 8 + temp3];
								}
								if (result<minResult){
									minResult=result;
									descen[temp] = Settings.clasificaciones[(temp-1)*8+temp3];
								}
							}
						}
					}

					//Cambiar clasis
					int[] nuevaClasi = new int[Settings.numeroEquipos];
					// Division d holds indices (d-1)*8 to d*8-1 in `clasificaciones`. Example for
					// division 2 (indices 8..15): its relegated team goes to 16, its promoted team
					// to 7, and the other six fill 9..14. Slot 15 comes from division 3's promoted
					// team, and slot 8 from division 1's relegated team.
					for (int temp=1; temp<=Settings.numeroDivisiones;temp++) {//division
						int temp4=1;
						for (int temp2=0; temp2<8;temp2++) {//posicion
							// The relegation test comes first, so a team chosen as both promoted
							// and relegated is treated as relegated.
							if (temp<Settings.numeroDivisiones && descen[temp] == Settings.clasificaciones[(temp-1)*8+temp2]){
								nuevaClasi[temp*8]=descen[temp];
							}else if (temp==Settings.numeroDivisiones && descen[temp] == Settings.clasificaciones[(temp-1)*8+temp2]){
								// The bottom division's relegated team stays in the fixed last
								// slot, 103.
								nuevaClasi[103] = descen[temp];
							}else if (temp>1 && ascen[temp] == Settings.clasificaciones[(temp-1)*8+temp2]){
								nuevaClasi[temp*8-9] = ascen[temp];
							}else if (temp==1 && ascen[temp] == Settings.clasificaciones[(temp-1)*8+temp2]){
								// Division 1's promoted team stays at index 0, and the rest of
								// division 1 fills slots 1 onward.
								nuevaClasi[0] = ascen[temp];
							}else {
								// `temp4` starts at 1 so that each division's slot 0 is left for
								// the team relegated from the division above.
								nuevaClasi[(temp-1)*8+temp4] = Settings.clasificaciones[(temp-1)*8+temp2];
								temp4+=1;
							}
						}
					}

					// The copy covers `numeroEquipos` entries; any slot not filled above is left
					// at 0.
					for (int temp=0;temp<Settings.numeroEquipos;temp++){
						Settings.clasificaciones[temp] = nuevaClasi[temp];

					}

					//records
					String quesebusca = "/"+Banderas.equipo1 + "_" + Settings.nivel+"_";
					// Records are stored as "team_level_division_position/" entries; searching
					// with the leading slash relies on the previous entry's trailing slash.
					int localizador = Settings.tusrecords.indexOf(quesebusca);
					String divisi = "";
					int posici = 0;
					if (localizador > -1) {
						// The division is one character: digits for 1..9, "0" for 10 and "A".."F"
						// for 11..16, and the next block decodes it.
						divisi = Settings.tusrecords.substring(localizador+quesebusca.length(), localizador+quesebusca.length()+1);
						int divisiInt =0;//contiene la division del registro anterior
						if (divisi.equals("0")) {divisiInt=10;}else
							if (divisi.equals("A")) {divisiInt=11;}else
								if (divisi.equals("B")) {divisiInt=12;}else
									if (divisi.equals("C")) {divisiInt=13;}else
										if (divisi.equals("D")) {divisiInt=14;}else
											if (divisi.equals("E")) {divisiInt=15;}else
												if (divisi.equals("F")) {divisiInt=16;}else
													{divisiInt = Integer.parseInt(divisi);}
						// y la posicion del ultimo registro anterior
						posici = Integer.parseInt(Settings.tusrecords.substring(localizador+quesebusca.length()+2, localizador+quesebusca.length()+3));
						// Replaces the stored entry when the new finish is a higher place in the
						// same division or is in any lower-numbered division; `po[0]+1` turns the
						// 0-based position into a place 1..8.
						if ((Banderas.division==divisiInt & po[0]+1<posici) | Banderas.division<divisiInt){//actualiza if misma division and mejor posicion OR if mejor division
							String divisiNueva=""+Banderas.division;
							if (divisiNueva.equals("10")) { divisiNueva = "0";}
							if (divisiNueva.equals("11")) { divisiNueva = "A";}
							if (divisiNueva.equals("12")) { divisiNueva = "B";}
							if (divisiNueva.equals("13")) { divisiNueva = "C";}
							if (divisiNueva.equals("14")) { divisiNueva = "D";}
							if (divisiNueva.equals("15")) { divisiNueva = "E";}
							if (divisiNueva.equals("16")) { divisiNueva = "F";}
							Settings.tusrecords = Settings.tusrecords.replace(quesebusca+divisi+"_"+posici+"/", quesebusca+divisiNueva+"_"+(po[0]+1) +"/");
							Settings.saveRecords();
						}
					} else {
						//create records
						if (Banderas.division==10) {
							// A new entry has no leading slash and relies on the existing string
							// ending with one; the division is encoded as in the decode block
							// above.
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_0" + "_" + (po[0]+1) +"/";
						}else if (Banderas.division==11) {
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_A" + "_" + (po[0]+1) +"/";
						}else if (Banderas.division==12) {
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_B" + "_" + (po[0]+1) +"/";
						}else if (Banderas.division==13) {
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_C" + "_" + (po[0]+1) +"/";
						}else if (Banderas.division==14) {
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_D" + "_" + (po[0]+1) +"/";
						}else if (Banderas.division==15) {
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_E" + "_" + (po[0]+1) +"/";
						}else if (Banderas.division==16) {
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_F" + "_" + (po[0]+1) +"/";
						}else{
							Settings.tusrecords += Banderas.equipo1 + "_" + Settings.nivel+"_" + Banderas.division + "_" + (po[0]+1) +"/";
						}
						Settings.saveRecords();
					}
					// Standings are saved whether or not the record changed.
					Settings.saveClasif();
					game.setScreen(new Thanks(game));
				}else{ //else	iniciar siguiente juego			
				// Mid-season every valid tap starts a new `GameScreen`.
				game.setScreen(new GameScreen(game));}
			}
		}
	}
	
	/**
	 * Draws the static header, optional control help, table, last round's results, score caption
	 * and button. It also advances three counters, `tiempoBoton`, `phaseTimer` and
	 * `tiempoCambiobandera`, so the screen's timing depends on the frame rate.
	 */
	public void draw(float deltaTime) {
		//Clear background
		GLCommon gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// The opaque background is drawn without blending, and blending is turned on again for
		// everything that follows.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.backgroundRegion, 0, 0, 320, 480);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();	

		//top udermenu
		batcher.setColor(0.36f, 0.58f, 0.98f, 1);
		batcher.draw(Assets.linea1, 0, 425, 320, 55);
		batcher.setColor(Color.WHITE);
		batcher.draw(Assets.linea1, 0, 424, 320, 1);

		String texto="";

		// The help for the chosen control scheme appears only before the first match, in Spanish
		// when `idioma` is "es".
		if (jornada==0) {
			Assets.font.setScale(0.5f);
			if (Settings.control == GameScreen.CONTROL_DEDO){
				if (Assets.idioma.equals("es")) {
					texto = "Dedo: sitúa el dedo en el lugar\n" +
							"de la pantalla hacia donde\n" +
							"quieras que vaya tu plataforma.";
				} else {
					texto = "Finger: place the finger\n" +
							"on the screen to where\n" +
							"you want your platform to go.";
				}
			}
			if (Settings.control==GameScreen.CONTROL_FLECHAS || Settings.control==GameScreen.CONTROL_FLECHAS_DER || Settings.control==GameScreen.CONTROL_FLECHAS_IZQ){
				if (Assets.idioma.equals("es")) {
					texto = "Flechas: mantén presionadas las\n" +
							"flechas para mover tu plataforma.\n" +
							"- Opción recomendada -";
				} else {
					texto = "Arrows: Hold down the arrows\n" +
							"to move your platform.\n" +
							"- Recommended setting -";
				}
			}
			if (Settings.control==GameScreen.CONTROL_ACELEROMETRO){
				if (Assets.idioma.equals("es")) {
					texto = "Dispositivo: mueve tu android\n" +
							"para dirigir tu plataforma\n" +
							"hacia donde quieras.";
				} else {
					texto = "Device: move your android\n" +
							"to direct your platform\n" +
							"where you want it.";
				}
			}
			if (Settings.control==GameScreen.CONTROL_ANDROIDE){
				if (Assets.idioma.equals("es")) {
					texto = "Automático: si prefieres ver\n" +
							"cómo juegan los equipos,\n" +
							"elige este control.";
				} else {
					texto = "Automatic: if you prefer\n" +
							"to see how the teams play,\n" +
							"choose this control.";
				}
			}
			Assets.font.drawMultiLine(batcher, texto, 160, 376, 0, BitmapFont.HAlignment.CENTER);
			Assets.font.setScale(1f);
		}

		if (Assets.idioma.equals("es")) {texto="G E P GF GC PT";}else{texto="W D L GF GA PT";}
		Assets.font.draw(batcher, texto, 88, 324);
		// Highlights the row of table index 0; rows are 28 units apart, from y 276 for position 0
		// down to 80 for position 7.
		batcher.draw(Assets.linea2, 0, 276-po[0]*28, 480, 22);

		// Before any match, the small marker sits on the row at y 248, which is position 1.
		if (jornada==0) {batcher.draw(Assets.linea2, 0, 248, 38, 22);}

		// Later rounds mark the position of the next opponent, the odd slot of the round's first
		// pair.
		if (jornada>0 && jornada<7) {batcher.draw(Assets.linea2, 0, 276-po[rel[Assets.calendario[(jornada*8+1)]]]*28, 38, 22);}
		
		//Clasificación
		for (int i=0; i<=7; i++) {
			// Place numbers are fixed per line, while each team's figures are drawn at its own
			// position `po[i]`; subtracting the text width right-aligns every column.
			Assets.font.draw(batcher, (i+1)+".", 38-Assets.font.getBounds((i+1)+".").width, 298-i*28);
			Assets.font.draw(batcher, (ga[i]+""), 108-Assets.font.getBounds(ga[i]+"").width, 298-po[i]*28);
			Assets.font.draw(batcher, (em[i]+""), 136-Assets.font.getBounds(em[i]+"").width, 298-po[i]*28);
			Assets.font.draw(batcher, (pe[i]+""), 163-Assets.font.getBounds(pe[i]+"").width, 298-po[i]*28);

			String info = gf[i]+"";
			// Goals and points below 10 get a leading zero so the columns keep a two-digit width.
			if (gf[i]<10){info="0"+info;}
			Assets.font.draw(batcher, info, 210-Assets.font.getBounds(info).width, 298-po[i]*28);

			info = gc[i]+"";
			if (gc[i]<10){info="0"+info;}
			Assets.font.draw(batcher, info, 258-Assets.font.getBounds(info).width, 298-po[i]*28);

			info = (ga[i]*3+em[i])+"";
			if (ga[i]*3+em[i]<10){info="0"+info;}
			Assets.font.draw(batcher, info, 305-Assets.font.getBounds(info).width, 298-po[i]*28);

			// Advanced once per row, so it moves 8 per frame, and each half of the 2400 cycle
			// lasts 150 frames.
			if (tiempoCambiobandera==1200*2) {
				tiempoCambiobandera = 0;
			}else{
				tiempoCambiobandera+=1;
			}

			//escudo equipos
			int yBandera;
			int xBandera;
			int ancho;
			int alto;

			if (Settings.nombreJuego == 0 || tiempoCambiobandera < 1200) {
				// Equals (id%10)*100 and (id/10)*100 on a 96-unit sprite grid. Example: id 23
				// gives x 300 and y 200, or x 145 and y 103 on the 48-unit grid when `nombreJuego`
				// is 0.
				xBandera = (Assets.calendario[i] * 100) - ((Assets.calendario[i] / 10) * 1000);
				yBandera = (Assets.calendario[i] / 10) * 100;
				ancho = 96;
				alto = 96;
				if (Settings.nombreJuego == 0) {
					yBandera = ((yBandera / 100) * 48) + 7;
					xBandera = ((xBandera / 100) * 48) + 1;
					ancho = 46;
					alto = 33;
				}

				Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);

				batcher.draw(Assets.rivalbandera, 48, 279 - po[i] * 28, 22, 16.5f);

			}

			if (Settings.nombreJuego!=0 && tiempoCambiobandera>=1200){

				// Country flags sit on a grid of 10 columns in 48-unit cells, with the row from
				// id/10 and the column from id%10.
				yBandera = (Platform.rivalesPaises_id[Assets.calendario[i]] / 10) * 48 + 7;
				xBandera = (Platform.rivalesPaises_id[Assets.calendario[i]] % 10) * 48 + 1;

				Assets.tubanderapais = new TextureRegion(Assets.banderas_para_clubs, xBandera, yBandera, 46, 33);

				batcher.draw(Assets.tubanderapais, 48, 279 - po[i] * 28, 22, 16.5f);

			}
		
			if (jornada > 0) {
				int temp2 = 0;
				// Lists the four pairs of the round just played: the first team at y 337, the
				// second at y 359, and each match 73 units to the right of the last.
				for (int temp = (jornada - 1) * 8; temp < jornada * 8; temp += 2) {
					xBandera = (Assets.calendario[temp] * 100) - ((Assets.calendario[temp] / 10) * 1000);
					yBandera = (Assets.calendario[temp] / 10) * 100;
					ancho = 96;
					alto = 96;
					if (Settings.nombreJuego == 0) {
						yBandera = ((yBandera / 100) * 48) + 7;
						xBandera = ((xBandera / 100) * 48) + 1;
						ancho = 46;
						alto = 33;
					}

					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);

					batcher.draw(Assets.rivalbandera, temp2 * 73 + 24, 337, 22, 16.5f);
					Assets.font.draw(batcher, Assets.resultados[temp] + "", (temp2 * 73 + 78) - Assets.font.getBounds(Assets.resultados[temp] + "").width, 356);

					xBandera = (Assets.calendario[temp + 1] * 100) - ((Assets.calendario[temp + 1] / 10) * 1000);
					yBandera = (Assets.calendario[temp + 1] / 10) * 100;

					if (Settings.nombreJuego == 0) {
						yBandera = ((yBandera / 100) * 48) + 7;
						xBandera = ((xBandera / 100) * 48) + 1;
						ancho = 46;
						alto = 33;
					}

					Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);

					batcher.draw(Assets.rivalbandera, temp2 * 73 + 24, 359, 22, 16.5f);
					Assets.font.draw(batcher, Assets.resultados[temp + 1] + "", (temp2 * 73 + 78) - Assets.font.getBounds(Assets.resultados[temp + 1] + "").width, 378);
					temp2 += 1;
				}
			}

		}
		
		
		batcher.draw(Assets.linea1, 0, 384, 480, 1);
		batcher.draw(Assets.linea1, 0, 328, 480, 1);
		batcher.draw(Assets.linea1, 0, 74, 480, 1);

		//alternative mode puntuaciones:
		if(phaseTimer==850){
			// Wraps back to 1, not 0, so after the first cycle the difficulty phase runs for 99
			// frames.
			phaseTimer = 1;
		}else{
			phaseTimer+=1;
		}

		if (phaseTimer<100) {//nivel de dificultad
			// Example: at phaseTimer 17 the alpha is 17/35, about 0.49, and from 35 on it stays at
			// 1.
			tinta = phaseTimer/35f;
			if (tinta>1) {tinta=1;}
			if (Settings.nivel==0) {texto = "Easy : 0";}
			if (Settings.nivel==1) {texto = "Medium : 250";}
			if (Settings.nivel==2) {texto = "Hard : 500";}
			if (Settings.nivel==3) {texto = "Very Hard : 750";}
			if (Settings.nivel==4) {texto = "Extreme : 1000";}
			if (Assets.idioma.equals("es")) {
				if (Settings.nivel==0) {texto = "Fácil : 0";}
				if (Settings.nivel==1) {texto = "Medio : 250";}
				if (Settings.nivel==2) {texto = "Difícil : 500";}
				if (Settings.nivel==3) {texto = "M. Difícil : 750";}
				if (Settings.nivel==4) {texto = "Extremo : 1000";}
			}
		}else
			if (phaseTimer<200) {//division actual
				tinta = (phaseTimer-100)/35f;
				if (tinta>1) {tinta=1;}
				texto = Banderas.division+"";
				if (Banderas.division==1){texto+="st";}
				if (Banderas.division==2){texto+="nd";}
				if (Banderas.division==3){texto+="rd";}
				if (Banderas.division>=4){texto+="th";}
				texto += " div";
				if (Assets.idioma.equals("es")) {texto = Banderas.division+"ª div";}
				// The division bonus is (15-division)*75, so division 1 is worth 1050; the
				// difficulty phase above shows level*250.
				texto += " : "+(15-Banderas.division)*75;
			}else
				if (phaseTimer<300) {//puntos liga
					tinta = (phaseTimer-200)/35f;

					if (tinta>1) {tinta=1;}

					// Player stars; velocity counts at 0.7 and width counts double, so stronger
					// settings give fewer points per unit.
					float estrellas = (Bob.fuerza+Bob.velocidad*0.7f+Bob.ancho*2.0f-20f)/2f;
					// Example: 2 stars, 10 table points, round 7, 12 goals for and 5 against give
					// 18*10 + 18*(56+13.2-5) = 1335.6, truncated to 1335.
					int puntos = ((int) (((20-estrellas)*(ga[0]*3+em[0]))+((20-estrellas)*(jornada*8+gf[0]*1.1-gc[0]))));

					texto = "League : "+puntos;
					if (Assets.idioma.equals("es")) {
						texto = "Liga : "+puntos;
					}
				}else
					if (phaseTimer<400) {//bonus oro
						tinta = (phaseTimer-300)/35f;
						if (tinta>1) {tinta=1;}
						batcher.setColor(1f, 0.84f, 0f, tinta);
						int temp = 100;
						// The icon moves left as the count gets more digits, so it stays ahead of
						// the wider text.
						if (puntos_extra[2]>1) {temp-=10;}
						if (puntos_extra[2]>9) {temp-=18;}
						batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
						batcher.setColor(1f, 1f, 1f, 1f);
						texto = "   X "+puntos_extra[2]+" : "+puntos_extra[2]*5;
					}else
						if (phaseTimer<500) {//bonus plata
							tinta = (phaseTimer-400)/35f;
							if (tinta>1) {tinta=1;}
							batcher.setColor(0.75f, 0.75f, 0.75f, tinta);
							int temp = 100;
							if (puntos_extra[1]>3) {temp-=10;}
							if (puntos_extra[1]>9) {temp-=18;}
							batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
							batcher.setColor(1f, 1f, 1f, 1f);
							texto = "   X "+puntos_extra[1]+" : "+puntos_extra[1]*3;
						}else
							if (phaseTimer<600) {//bonus bronce
								tinta = (phaseTimer-500)/35f;
								if (tinta>1) {tinta=1;}
								batcher.setColor(0.8f, 0.5f, 0.2f, tinta);
								int temp = 100;
								if (puntos_extra[0]>9) {temp-=18;}
								batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
								batcher.setColor(1f, 1f, 1f, 1f);
								texto = "   X "+puntos_extra[0]+" : "+puntos_extra[0];
							}else{//puntuacion total
								tinta = (phaseTimer-600)/35f;
								if (tinta>1) {tinta=1;}
								float estrellas = (Bob.fuerza+Bob.velocidad*0.7f+Bob.ancho*2.0f-20f)/2f;
								// The league points, plus the level bonus and the division bonus
								// shown in the earlier phases.
								int puntos = ((int) (((20-estrellas)*(ga[0]*3+em[0]))+((20-estrellas)*(jornada*8+gf[0]*1.1-gc[0]))+(Settings.nivel*250)+(15-Banderas.division)*75));
								// Adds the bonus counters at their weights of 1, 3 and 5.
								puntos = puntos_extra[0]+puntos+puntos_extra[1]*3+puntos_extra[2]*5;
								texto = "Total : "+puntos;
							}

		float textoAncho = Assets.font.getBounds(texto).width;

		Assets.font.setColor(1f, 1f, 1f, tinta);
		// Centres the caption on x 163, drawn with the faded alpha, then restores full white for
		// later text.
		Assets.font.draw(batcher, texto, 163-(textoAncho/2), 415);
		Assets.font.setColor(Color.WHITE);
		
		batcher.draw(Assets.logo, 28, 435, 263, 34);

		//field
		batcher.draw(Assets.linea2, 30, 391, 260, 2);
		batcher.draw(Assets.linea2, 30, 415, 260, 2);
		batcher.draw(Assets.linea2, 30, 391, 2, 24);
		batcher.draw(Assets.linea2, 288, 391, 2, 24);
		
		// Once it reaches 18, the button appears and, from the next frame, `update` accepts taps.
		if (tiempoBoton<18) {tiempoBoton+=1;}
		if (jornada<7) {
			if (tiempoBoton==18) {
				batcher.setColor(0.0f, 1.0f, 0.0f, 0.90f);
				batcher.draw(Assets.boton,47,16,226,38);
				if (Assets.idioma.equals("es")) {texto="JUGAR";}else{texto="PLAY";}
				Assets.font.drawMultiLine(batcher, texto, 163, 46, 0, BitmapFont.HAlignment.CENTER);
				batcher.setColor(Color.WHITE);
			}
			//nextOpponent
			Banderas.equipo2 = Assets.calendario[jornada+1];
			// Leaves `Banderas.equipo2` and `Assets.rivalbandera` set to the team at
			// `calendario[jornada+1]` and its crest region, using the same grid maths as the
			// table.
			int xBandera = (Assets.calendario[jornada + 1] * 100) - ((Assets.calendario[jornada + 1] / 10) * 1000);
			int yBandera = (Assets.calendario[jornada + 1] / 10) * 100;
			int ancho = 96;
			int alto = 96;
			if (Settings.nombreJuego == 0) {
				yBandera = ((yBandera / 100) * 48) + 7;
				xBandera = ((xBandera / 100) * 48) + 1;
				ancho = 46;
				alto = 33;
			}
			Assets.rivalbandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
		}else{			
			// After round 7 the button shows the score label, and a tap there ends the season in
			// `update`.
			if (tiempoBoton==18) {
				batcher.setColor(0.0f, 1.0f, 0.0f, 0.90f);
				batcher.draw(Assets.boton,47,16,226,38);
				if (Assets.idioma.equals("es")) {texto="PUNTUACIÓN";}else{texto="SCORE";}
				Assets.font.drawMultiLine(batcher, texto, 163, 46, 0, BitmapFont.HAlignment.CENTER);
				batcher.setColor(Color.WHITE);
			}
		}

		
		batcher.end();
	}	
	/**
	 * `update` runs first, so a `tiempoBoton` value that `draw` sets in one frame is checked by
	 * `update` in the next.
	 */
	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}

	/**
	 * The remaining lifecycle callbacks do nothing, and the sprite batch is never released here.
	 */
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}



}
