/*
 * Shows an end-of-game results screen on a fixed 320×480 camera and reacts to three touch buttons.
 * Each render calls update first, which handles a touch, and then draw, which recomputes and
 * paints the score breakdown from static state in Settings, HighscoreScreen, Champions, Banderas
 * and Bob. Settings.modoJuego chooses between the league figures in HighscoreScreen and the
 * tournament figures in Champions in both methods. The send button builds a query string in
 * Assets.url and calls PingPongWorld.myRequestHandler.showWall. The play button resets the round
 * counters and switches to a new Jugadores screen.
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

public class Thanks implements Screen{
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	/**
	 * Set to 1 just before the send URL is built, and written into its rj parameter.
	 */
	public static int recordJugador;
	Rectangle enviar;
	Rectangle compartirRecord;
	Rectangle jugar;
	/**
	 * Grand total shown in large type. draw recomputes it on every frame, so it follows the
	 * current static stats and is not fixed when the screen is built.
	 */
	public static int puntosTot=0;
	/**
	 * Frame counter for the rotating header line. draw advances it before use, so it runs 1 to 850
	 * and then wraps back to 1; the value 0 is never shown.
	 */
	int textCycleFrame=0;
	/**
	 * Alpha of the header text. It rises from 0 to 1 over the first 35 frames of each phase and
	 * then stays at 1.
	 */
	float tinta=0;
	Vector3 touchPoint;
	public final Random rand = new Random();
	
	public Thanks(final Game game) {
		// Chooses one of two layouts with equal odds: with nextFloat below 0.5 the ads are hidden
		// and the Google button is shown; otherwise the reverse. Exactly one of the two is
		// switched on.
		if (rand.nextFloat()<0.5){
			
			PingPongWorld.myRequestHandler.showAds(false);
			PingPongWorld.myRequestHandler.showBotonGoogle(true);
		}else{
			
			PingPongWorld.myRequestHandler.showAds(true);
			PingPongWorld.myRequestHandler.showBotonGoogle(false);
		}
		this.game = game;
		// The camera is centred at (160, 240), so world coordinates run 0–320 across and 0–480 up,
		// with the origin at the bottom left.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(320 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();	
		// The hit areas are horizontal bands stacked from the bottom: jugar covers y 0–80, enviar
		// 81–139 and compartirRecord 140–198. They sit under the NEW GAME, SEND and SHARE buttons
		// that draw paints.
		enviar=new Rectangle(0, 81, 320, 58);
		compartirRecord=new Rectangle(0,140, 320, 58);
		jugar=new Rectangle(0,0, 480, 80);
		touchPoint = new Vector3();		
	}
	public void update (float deltaTime) {
		if(Gdx.input.justTouched()){
			// unproject turns the touch from screen pixels, whose y grows downward, into camera
			// units, so it can be tested against the 320×480 rectangles.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(OverlapTester.pointInRectangle(jugar, touchPoint.x, touchPoint.y)){
				Assets.playSound(Assets.clickSound);
				// Resets the round counter of the current mode so the next game starts from its
				// first round. Tournament mode also clears eliminado.
				if (Settings.modoJuego==0){
					HighscoreScreen.jornada=0;		
				}else{
					Champions.jornada=0;
					Champions.eliminado=0;
				}
				GameScreen.state=GameScreen.GAME_READY;
				// update does not return after switching screens, so the two tests below still run
				// with the same point. The bands do not share y values.
				game.setScreen(new Jugadores(game));
			}
			if(OverlapTester.pointInRectangle(compartirRecord, touchPoint.x, touchPoint.y)){
				Assets.playSound(Assets.clickSound);
				// Only raises the static PingPongWorld.compartirInfo flag; nothing is shared from
				// this method itself.
				PingPongWorld.compartirInfo=true;
			}
			if(OverlapTester.pointInRectangle(enviar, touchPoint.x, touchPoint.y)){
				Assets.playSound(Assets.clickSound);
				recordJugador=1;	
				
				// The URL is rebuilt from Settings.urlRecords on every press. The rj, ni, se1, se2
				// and mo parameters are always added, and co is added at the end.
				Assets.url=Settings.urlRecords;
				Assets.url +="&rj=";
				Assets.url +=recordJugador;
				Assets.url +="&ni=";
				Assets.url +=Settings.nivel;
				Assets.url +="&se1=";
				Assets.url +=Settings.partidas1;
				Assets.url +="&se2=";
				Assets.url +=Settings.partidas2;
				Assets.url +="&mo=";
				Assets.url +=Settings.modoJuego;
				// League stats are appended only when the wins, draws and losses of entry 0 add up
				// to exactly 7. Otherwise only the common parameters and co are sent.
				if (Settings.modoJuego==0 && HighscoreScreen.ga[0]+HighscoreScreen.em[0]+HighscoreScreen.pe[0]==7){						
					Assets.url +="&di=";
					Assets.url +=Banderas.division;
					Assets.url +="&eq=";
					Assets.url +=Assets.calendario[0];
					Assets.url +="&ga=";
					Assets.url +=HighscoreScreen.ga[0];
					Assets.url +="&em=";
					Assets.url +=HighscoreScreen.em[0];
					Assets.url +="&pe=";
					Assets.url +=HighscoreScreen.pe[0];
					Assets.url +="&gf=";
					Assets.url +=HighscoreScreen.gf[0];
					Assets.url +="&gc=";
					Assets.url +=HighscoreScreen.gc[0];
					Assets.url +="&po=";
					Assets.url +=HighscoreScreen.po[0];
					Assets.url +="&ex2=";
					Assets.url +=HighscoreScreen.puntos_extra[2];
					Assets.url +="&ex1=";
					Assets.url +=HighscoreScreen.puntos_extra[1];
					Assets.url +="&ex0=";
					Assets.url +=HighscoreScreen.puntos_extra[0];
					// Example with calendario[0]=5, ga=4, em=2, pe=1, gf=10, gc=3, po=1: 480 +
					// 36·70·20·58 (=2923200) + 30 + 3 − 10 + 53 = 2923756, before the level and
					// division offsets are added.
					int se=(Assets.calendario[0]*96)+((HighscoreScreen.ga[0]+32)*(HighscoreScreen.gc[0]+67)*(HighscoreScreen.gc[0]+17)*(HighscoreScreen.pe[0]+57))+(HighscoreScreen.em[0]*15)+HighscoreScreen.gc[0]-HighscoreScreen.gf[0]+HighscoreScreen.po[0]*53;
					// A fixed offset is added for each nivel from 0 to 4 and each division from 1
					// to 12. Any other value adds nothing.
					if (Settings.nivel==0) se=se+534;				
					if (Settings.nivel==1) se=se+251;				
					if (Settings.nivel==2) se=se+877;				
					if (Settings.nivel==3) se=se+223;					
					if (Settings.nivel==4) se=se+561;
					if (Banderas.division==1) se=se+120;
					if (Banderas.division==2) se=se+134;
					if (Banderas.division==3) se=se+197;
					if (Banderas.division==4) se=se+173;
					if (Banderas.division==5) se=se+297;
					if (Banderas.division==6) se=se+316;
					if (Banderas.division==7) se=se+242;
					if (Banderas.division==8) se=se+427;
					if (Banderas.division==9) se=se+279;
					if (Banderas.division==10) se=se+452;
					if (Banderas.division==11) se=se+317;
					if (Banderas.division==12) se=se+671;
					// The last term multiplies total games plus extra[1] by gf plus
					// extra[0]·extra[2]. For example, 10 games, 2, 10 goals, 3 and 1 add
					// (10+2)·(10+3) = 156.
					se=se+(Settings.partidas1+Settings.partidas2+HighscoreScreen.puntos_extra[1])*(HighscoreScreen.gf[0]+(HighscoreScreen.puntos_extra[0]*HighscoreScreen.puntos_extra[2]));
					Assets.url +="&se=";
					Assets.url +=se;
				}
				// Tournament stats are sent only once eliminado is above 0.
				if (Settings.modoJuego==1 & Champions.eliminado>0){
					int champWins=0;
					int champDraws=0;
					int champLosses=0;
					int champGoalsFor=0;
					int champGoalsAgainst=0;
					// Defaults to 3 and is replaced by the group table value only when eliminado
					// is 4 or more.
					int champGroupPosition=3;	
					// Result J0 counts as one win or one loss. Equal scores add to neither count,
					// and no draw is recorded for it.
					if (Champions.resultEquiposJ0[0]>Champions.resultEquiposJ0[1]) champWins++;
					if (Champions.resultEquiposJ0[0]<Champions.resultEquiposJ0[1]) champLosses++;
					champGoalsFor+=Champions.resultEquiposJ0[0];
					champGoalsAgainst+=Champions.resultEquiposJ0[1];

					// From eliminado 4 upward, the group-stage totals held at index [0][0] are
					// added.
					if (Champions.eliminado>=4){
						champGroupPosition=Champions.po[0][0];
						champGoalsFor+=Champions.gf[0][0];
						champGoalsAgainst+=Champions.gc[0][0];
						champWins+=Champions.ga[0][0];
						champDraws+=Champions.em[0][0];
						champLosses+=Champions.pe[0][0];


					}
					// Each higher eliminado adds one more knockout result, starting at J5. For 5
					// to 8 the wins are eliminado−5 and there is one loss; 9 gives four wins and
					// no loss. For example, eliminado 7 adds 2 wins, 1 loss and the goals of J5,
					// J6 and J7.
					if (Champions.eliminado==5){						
						champLosses++;
						champGoalsFor+=Champions.resultEquiposJ5[0];
						champGoalsAgainst+=Champions.resultEquiposJ5[1];						
					}
					if (Champions.eliminado==6){
						champLosses+=1;
						champWins+=1;
						champGoalsFor+=Champions.resultEquiposJ5[0];
						champGoalsAgainst+=Champions.resultEquiposJ5[1];

						champGoalsFor+=Champions.resultEquiposJ6[0];
						champGoalsAgainst+=Champions.resultEquiposJ6[1];

					}
					if (Champions.eliminado==7){
						champLosses+=1;
						champWins+=2;

						champGoalsFor+=Champions.resultEquiposJ5[0];
						champGoalsAgainst+=Champions.resultEquiposJ5[1];

						champGoalsFor+=Champions.resultEquiposJ6[0];
						champGoalsAgainst+=Champions.resultEquiposJ6[1];

						champGoalsFor+=Champions.resultEquiposJ7[0];
						champGoalsAgainst+=Champions.resultEquiposJ7[1];

					}
					if (Champions.eliminado==8){
						champLosses+=1;
						champWins+=3;

						champGoalsFor+=Champions.resultEquiposJ5[0];
						champGoalsAgainst+=Champions.resultEquiposJ5[1];

						champGoalsFor+=Champions.resultEquiposJ6[0];
						champGoalsAgainst+=Champions.resultEquiposJ6[1];

						champGoalsFor+=Champions.resultEquiposJ7[0];
						champGoalsAgainst+=Champions.resultEquiposJ7[1];

						champGoalsFor+=Champions.resultEquiposJ8[0];
						champGoalsAgainst+=Champions.resultEquiposJ8[1];

					}
					if (Champions.eliminado==9){						//gana el torneo
						champWins+=4;

						champGoalsFor+=Champions.resultEquiposJ5[0];
						champGoalsAgainst+=Champions.resultEquiposJ5[1];

						champGoalsFor+=Champions.resultEquiposJ6[0];
						champGoalsAgainst+=Champions.resultEquiposJ6[1];

						champGoalsFor+=Champions.resultEquiposJ7[0];
						champGoalsAgainst+=Champions.resultEquiposJ7[1];

						champGoalsFor+=Champions.resultEquiposJ8[0];
						champGoalsAgainst+=Champions.resultEquiposJ8[1];
					}		
					Assets.url +="&di=";	//torneo: 100 + eliminado en este parámetro
					// For example, eliminado 9 sends di=109.
					Assets.url +=(100+Champions.eliminado);
					Assets.url +="&eq=";
					Assets.url +=Champions.rivalEquiposJ0[0];
					Assets.url +="&ga=";
					Assets.url +=champWins;
					Assets.url +="&em=";
					Assets.url +=champDraws;
					Assets.url +="&pe=";
					Assets.url +=champLosses;
					Assets.url +="&gf=";
					Assets.url +=champGoalsFor;
					Assets.url +="&gc=";
					Assets.url +=champGoalsAgainst;
					Assets.url +="&po=";
					Assets.url +=champGroupPosition;

					Assets.url +="&ex2=";
					Assets.url +=Champions.puntos_extra[2];
					Assets.url +="&ex1=";
					Assets.url +=Champions.puntos_extra[1];
					Assets.url +="&ex0=";
					Assets.url +=Champions.puntos_extra[0];
					// Same shape as the league formula, with the tournament tallies in place of
					// the HighscoreScreen figures and rivalEquiposJ0[0] in place of calendario[0].
					int se=(Champions.rivalEquiposJ0[0]*96)+((champWins+32)*(champGoalsAgainst+67)*(champGoalsAgainst+17)*(champLosses+57))+(champDraws*15)+champGoalsAgainst-champGoalsFor+champGroupPosition*53;
					if (Settings.nivel==0) se=se+534;				
					if (Settings.nivel==1) se=se+251;				
					if (Settings.nivel==2) se=se+877;				
					if (Settings.nivel==3) se=se+223;					
					if (Settings.nivel==4) se=se+561;
					// An offset per eliminado value. Values 2, 3 and any other unlisted value add
					// nothing.
					if (Champions.eliminado==1) se=se+5281;
					if (Champions.eliminado==4) se=se+356;	//fase de grupos
					if (Champions.eliminado==5) se=se+147;	//oct
					if (Champions.eliminado==6) se=se+643;	//cuartos
					if (Champions.eliminado==7) se=se+143;	//semis
					if (Champions.eliminado==8) se=se+362;	//final
					if (Champions.eliminado==9) se=se+357;	//campeón
					se=se+(Settings.partidas1+Settings.partidas2+Champions.puntos_extra[1])*((Champions.puntos_extra[0]*Champions.puntos_extra[2])+champGoalsFor);
					Assets.url +="&se=";
					Assets.url +=se;

				}
				// Maps the control setting to 1–5. co stays 0 if none matches. It is sent in both
				// modes, even when no stats block was added.
				int co=0;
				if (Settings.control==GameScreen.CONTROL_ACELEROMETRO) co=1;
				if (Settings.control==GameScreen.CONTROL_FLECHAS) co=2;
				if (Settings.control==GameScreen.CONTROL_DEDO) co=3;
				if (Settings.control==GameScreen.CONTROL_FLECHAS_DER) co=4;
				if (Settings.control==GameScreen.CONTROL_FLECHAS_IZQ) co=5;
				Assets.url +="&co=";
				Assets.url +=co;
				// Called only after Assets.url is complete, so the handler sees the finished
				// string.
				PingPongWorld.myRequestHandler.showWall(true);
			}
		}
	}
	public void draw (float deltaTime) {
		GLCommon gl = Gdx.gl;
		// Clears to red, which the full-screen background drawn next covers.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// The background is drawn opaque. Blending is turned back on for the translucent overlays
		// that follow.
		batcher.disableBlending();
		batcher.begin();

		batcher.draw(Assets.backgroundRegion, 0, 0, 320, 480);

		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		
		// Blue top bar, 55 units tall at y 425, with a white one-unit line just below it.
		batcher.setColor(0.36f, 0.58f, 0.98f, 1f);
		batcher.draw(Assets.linea1, 0, 425, 320, 55);
		batcher.setColor(1f, 1f, 1f, 1f);
		batcher.draw(Assets.linea1, 0, 424, 320, 1);
		
		String texto="";
		if (textCycleFrame==850) textCycleFrame=1;
		else textCycleFrame++;
		// League mode cycles seven phases of 100 frames: level, division, league, extra[2],
		// extra[1] and extra[0]. The last phase, total, runs from 600 to 850.
		if(Settings.modoJuego==0){
			if (textCycleFrame<100) {
				// For example, frame 17 gives 17/35 ≈ 0.49, and frame 35 onward gives 1.
				tinta=textCycleFrame/35f;
				if (tinta>1) tinta=1;
				if (Settings.nivel==0) texto="Easy : 0"; 
				if (Settings.nivel==1) texto="Medium : 250"; 
				if (Settings.nivel==2) texto="Hard : 500"; 
				if (Settings.nivel==3) texto="Very Hard : 750"; 
				if (Settings.nivel==4) texto="Extreme : 1000";
				if(Assets.idioma.equals("es")){
					if (Settings.nivel==0) texto="Fácil : 0"; 
					if (Settings.nivel==1) texto="Medio : 250"; 
					if (Settings.nivel==2) texto="Difícil : 500"; 
					if (Settings.nivel==3) texto="M. Difícil : 750"; 
					if (Settings.nivel==4) texto="Extremo : 1000";
				}						
			}
			else if (textCycleFrame<200) {	
				tinta=(textCycleFrame-100)/35f;
				if (tinta>1) tinta=1;
				texto=Banderas.division+"";
				if (Banderas.division==1) texto+="st";
				if (Banderas.division==2) texto+="nd";
				if (Banderas.division==3) texto+="rd";
				if (Banderas.division>=4) texto+="th";
				texto+=" div";
				if(Assets.idioma.equals("es"))texto=Banderas.division+"ª div";
				// The division bonus is (15 − division)·75, for example 3rd div → 900 and 1st div
				// → 1050.
				texto+=" : "+(15-Banderas.division)*75;
			}
			else if (textCycleFrame<300) {
				tinta=(textCycleFrame-200)/35f;
				if (tinta>1) tinta=1;
				// For example, fuerza 10, velocidad 10 and ancho 5 give (10 + 7 + 10 − 20)/2 =
				// 3.5, so every league term is multiplied by 20 − 3.5 = 16.5.
				float estrellas=(Bob.fuerza + (Bob.velocidad*0.7f) + (Bob.ancho*2.0f)-20f)/2.0f;
				// League points are (20 − estrellas) times (3 per win + 1 per draw + 56 + 1.1·gf −
				// gc), truncated to int.
				int puntos=(int) (((20f-estrellas)*((HighscoreScreen.ga[0]*3)+HighscoreScreen.em[0]))+((20f-estrellas)*(56+(HighscoreScreen.gf[0]*1.1)-HighscoreScreen.gc[0])));
				texto = "League : "+puntos; 
				if(Assets.idioma.equals("es"))texto = "Liga : "+puntos; 
			}
			else if (textCycleFrame<400) {
				tinta=(textCycleFrame-300)/35f;
				if (tinta>1) tinta=1;
				batcher.setColor(1, 0.84f, 0, tinta);
				// Moves the icon left by 10 when the count is over 1 and by 18 more when it is
				// over 9, keeping it next to the wider text. For example, 12 gives x = 72.
				int temp=100;
				if (HighscoreScreen.puntos_extra[2]>1) temp-=10;
				if (HighscoreScreen.puntos_extra[2]>9) temp-=18;
				batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
				batcher.setColor(1, 1, 1, 1);
				texto = "   X "+HighscoreScreen.puntos_extra[2]+" : "+(HighscoreScreen.puntos_extra[2]*5); 
			}
			else if (textCycleFrame<500) {
				tinta=(textCycleFrame-400)/35f;
				if (tinta>1) tinta=1;
				batcher.setColor(0.75f, 0.75f, 0.75f, tinta);
				int temp=100;
				if (HighscoreScreen.puntos_extra[1]>3) temp-=10;
				if (HighscoreScreen.puntos_extra[1]>9) temp-=18;
				batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
				batcher.setColor(1, 1, 1, 1);
				texto = "   X "+HighscoreScreen.puntos_extra[1]+" : "+(HighscoreScreen.puntos_extra[1]*3);
			}
			else if (textCycleFrame<600) {
				tinta=(textCycleFrame-500)/35f;
				if (tinta>1) tinta=1;
				batcher.setColor(0.8f, 0.5f, 0.2f, tinta);
				int temp=100;
				if (HighscoreScreen.puntos_extra[0]>9) temp-=18;
				batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
				batcher.setColor(1, 1, 1, 1);
				texto = "   X "+HighscoreScreen.puntos_extra[0]+" : "+HighscoreScreen.puntos_extra[0];
			}
			else {
				tinta=(textCycleFrame-600)/35f;
				if (tinta>1) tinta=1;
				float estrellas=(Bob.fuerza + (Bob.velocidad*0.7f) + (Bob.ancho*2.0f)-20f)/2.0f;
				// The league total adds the league points, nivel·250 and the division bonus, and
				// then the extras weighted 1, 3 and 5 on the next line.
				int puntos=(int) (((20f-estrellas)*((HighscoreScreen.ga[0]*3)+HighscoreScreen.em[0]))+((20f-estrellas)*(56+(HighscoreScreen.gf[0]*1.1)-HighscoreScreen.gc[0]))+(Settings.nivel*250)+((15-Banderas.division)*75));
				puntos=(HighscoreScreen.puntos_extra[0]+puntos+(HighscoreScreen.puntos_extra[1]*3)+(HighscoreScreen.puntos_extra[2]*5));
				texto = "Total : "+puntos; 
			}
		}
		// Rebuilds the same tournament tallies as update, but without the group position, because
		// no text here uses it.
		if(Settings.modoJuego==1){
			int champWins=0;
			int champDraws=0;
			int champLosses=0;
			int champGoalsFor=0;
			int champGoalsAgainst=0;
			if (Champions.resultEquiposJ0[0]>Champions.resultEquiposJ0[1]) champWins++;
			if (Champions.resultEquiposJ0[0]<Champions.resultEquiposJ0[1]) champLosses++;
			champGoalsFor+=Champions.resultEquiposJ0[0];
			champGoalsAgainst+=Champions.resultEquiposJ0[1];
			if (Champions.eliminado>=4){
				champGoalsFor+=Champions.gf[0][0];
				champGoalsAgainst+=Champions.gc[0][0];
				champWins+=Champions.ga[0][0];
				champDraws+=Champions.em[0][0];
				champLosses+=Champions.pe[0][0];

				if (Champions.eliminado==5){						
					champLosses++;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];						
				}
				if (Champions.eliminado==6){
					champLosses++;
					champWins++;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
				}
				if (Champions.eliminado==7){
					champLosses++;
					champWins+=2;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
					champGoalsFor+=Champions.resultEquiposJ7[0];
					champGoalsAgainst+=Champions.resultEquiposJ7[1];
				}
				if (Champions.eliminado==8){
					champLosses++;
					champWins+=3;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
					champGoalsFor+=Champions.resultEquiposJ7[0];
					champGoalsAgainst+=Champions.resultEquiposJ7[1];
					champGoalsFor+=Champions.resultEquiposJ8[0];
					champGoalsAgainst+=Champions.resultEquiposJ8[1];
				}
				if (Champions.eliminado==9){
					champWins+=4;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
					champGoalsFor+=Champions.resultEquiposJ7[0];
					champGoalsAgainst+=Champions.resultEquiposJ7[1];
					champGoalsFor+=Champions.resultEquiposJ8[0];
					champGoalsAgainst+=Champions.resultEquiposJ8[1];
				}					
			}
			// Tournament mode has six phases: level, tournament, extra[2], extra[1] and extra[0],
			// with total taking 500 to 850. There is no division phase.
			if (textCycleFrame<100) {
				tinta=textCycleFrame/35f;
				if (tinta>1) tinta=1;
				if (Settings.nivel==0) texto="Easy : 0"; 
				if (Settings.nivel==1) texto="Medium : 250"; 
				if (Settings.nivel==2) texto="Hard : 500"; 
				if (Settings.nivel==3) texto="Very Hard : 750"; 
				if (Settings.nivel==4) texto="Extreme : 1000";
				if(Assets.idioma.equals("es")){
					if (Settings.nivel==0) texto="Fácil : 0"; 
					if (Settings.nivel==1) texto="Medio : 250"; 
					if (Settings.nivel==2) texto="Difícil : 500"; 
					if (Settings.nivel==3) texto="M. Difícil : 750"; 
					if (Settings.nivel==4) texto="Extremo : 1000";
				}								
			}
			else if (textCycleFrame<200) {
				tinta=(textCycleFrame-100)/35f;
				if (tinta>1) tinta=1;
				float estrellas=(Bob.fuerza + (Bob.velocidad*0.7f) + (Bob.ancho*2.0f)-20f)/2.0f;
				// The base is 80 instead of 56, and there is no division bonus in tournament
				// scoring.
				int puntos=(int) (((20f-estrellas)*((champWins*3)+champDraws))+((20f-estrellas)*(80+(champGoalsFor*1.1)-champGoalsAgainst)));
				texto = "Tournam. : "+puntos; 
				if(Assets.idioma.equals("es"))texto = "Torneo : "+puntos; 
			}
			else if (textCycleFrame<300) {
				tinta=(textCycleFrame-200)/35f;
				if (tinta>1) tinta=1;
				batcher.setColor(1, 0.84f, 0, tinta);
				int temp=100;
				if (Champions.puntos_extra[2]>1) temp-=10;
				if (Champions.puntos_extra[2]>9) temp-=18;
				batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
				batcher.setColor(1, 1, 1, 1);
				texto = "   X "+Champions.puntos_extra[2]+" : "+(Champions.puntos_extra[2]*5); 
			}
			else if (textCycleFrame<400) {
				tinta=(textCycleFrame-300)/35f;
				if (tinta>1) tinta=1;
				batcher.setColor(0.75f, 0.75f, 0.75f, tinta);
				int temp=100;
				if (Champions.puntos_extra[1]>3) temp-=10;
				if (Champions.puntos_extra[1]>9) temp-=18;
				batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
				batcher.setColor(1, 1, 1, 1);
				texto = "   X "+Champions.puntos_extra[1]+" : "+(Champions.puntos_extra[1]*3);
			}
			else if (textCycleFrame<500) {
				tinta=(textCycleFrame-400)/35f;
				if (tinta>1) tinta=1;
				batcher.setColor(0.8f, 0.5f, 0.2f, tinta);
				int temp=100;
				if (Champions.puntos_extra[0]>9) temp-=18;
				batcher.draw(Assets.puntosExtra, temp, 396, 16, 16);
				batcher.setColor(1, 1, 1, 1);
				texto = "   X "+Champions.puntos_extra[0]+" : "+Champions.puntos_extra[0];
			}
			else {
				tinta=(textCycleFrame-500)/35f;
				if (tinta>1) tinta=1;
				float estrellas=(Bob.fuerza + (Bob.velocidad*0.7f) + (Bob.ancho*2.0f)-20f)/2.0f;
				int puntos=(int) (((20f-estrellas)*((champWins*3)+champDraws))+((20f-estrellas)*(80+(champGoalsFor*1.1)-champGoalsAgainst))+(Settings.nivel*250));					
				puntos=(Champions.puntos_extra[0]+puntos+(Champions.puntos_extra[1]*3)+(Champions.puntos_extra[2]*5));
				texto = "Total : "+puntos; 
			}
		}
		// Centres the header on x = 163 using its measured width. The font colour is reset to
		// opaque afterwards so later text is not faded.
		float textoAncho=Assets.font.getBounds(texto).width;
		Assets.font.setColor(1f, 1f, 1f, tinta);
		Assets.font.draw(batcher,texto,163-(textoAncho/2), 415);
		Assets.font.setColor(1f, 1f, 1f, 1f);
		
		// Four thin strips draw a box from x 30 to 290 and y 391 to 417 around the header line.
		batcher.draw(Assets.linea2, 30, 391, 260, 2);
		batcher.draw(Assets.linea2, 30, 415, 260, 2);
		batcher.draw(Assets.linea2, 30, 391, 2, 24);
		batcher.draw(Assets.linea2, 288, 391, 2, 24);
		
		// puntosTot uses the same formulas as the Total phase, recomputed every frame from the
		// current stats.
		float estrellas=(Bob.fuerza + (Bob.velocidad*0.7f) + (Bob.ancho*2.0f)-20f)/2.0f;
		if (Settings.modoJuego==0){
			puntosTot=(int) (((20f-estrellas)*((HighscoreScreen.ga[0]*3)+HighscoreScreen.em[0]))+((20f-estrellas)*(56+(HighscoreScreen.gf[0]*1.1)-HighscoreScreen.gc[0]))+(Settings.nivel*250)+((15-Banderas.division)*75));
			puntosTot=(HighscoreScreen.puntos_extra[0]+puntosTot+(HighscoreScreen.puntos_extra[1]*3)+(HighscoreScreen.puntos_extra[2]*5));
		}else{
			int champWins=0;
			int champDraws=0;
			int champLosses=0;
			int champGoalsFor=0;
			int champGoalsAgainst=0;
			if (Champions.resultEquiposJ0[0]>Champions.resultEquiposJ0[1]) champWins++;
			if (Champions.resultEquiposJ0[0]<Champions.resultEquiposJ0[1]) champLosses++;
			champGoalsFor+=Champions.resultEquiposJ0[0];
			champGoalsAgainst+=Champions.resultEquiposJ0[1];
			if (Champions.eliminado>=4){							
				champGoalsFor+=Champions.gf[0][0];
				champGoalsAgainst+=Champions.gc[0][0];
				champWins+=Champions.ga[0][0];
				champDraws+=Champions.em[0][0];
				champLosses+=Champions.pe[0][0];							
				if (Champions.eliminado==5){						
					champLosses++;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];						
				}
				if (Champions.eliminado==6){
					champLosses++;
					champWins++;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
				}
				if (Champions.eliminado==7){
					champLosses++;
					champWins+=2;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
					champGoalsFor+=Champions.resultEquiposJ7[0];
					champGoalsAgainst+=Champions.resultEquiposJ7[1];
				}
				if (Champions.eliminado==8){
					champLosses++;
					champWins+=3;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
					champGoalsFor+=Champions.resultEquiposJ7[0];
					champGoalsAgainst+=Champions.resultEquiposJ7[1];
					champGoalsFor+=Champions.resultEquiposJ8[0];
					champGoalsAgainst+=Champions.resultEquiposJ8[1];
				}
				if (Champions.eliminado==9){
					champWins+=4;
					champGoalsFor+=Champions.resultEquiposJ5[0];
					champGoalsAgainst+=Champions.resultEquiposJ5[1];
					champGoalsFor+=Champions.resultEquiposJ6[0];
					champGoalsAgainst+=Champions.resultEquiposJ6[1];
					champGoalsFor+=Champions.resultEquiposJ7[0];
					champGoalsAgainst+=Champions.resultEquiposJ7[1];
					champGoalsFor+=Champions.resultEquiposJ8[0];
					champGoalsAgainst+=Champions.resultEquiposJ8[1];
				}					
			}
			puntosTot=(int) (((20f-estrellas)*((champWins*3)+champDraws))+((20f-estrellas)*(80+(champGoalsFor*1.1)-champGoalsAgainst))+(Settings.nivel*250));					
			puntosTot=(Champions.puntos_extra[0]+puntosTot+(Champions.puntos_extra[1]*3)+(Champions.puntos_extra[2]*5));
		}
		// The width is measured at scale 1 before the scale is set to 1.5, so the half-width is
		// multiplied by 1.5 to keep the text centred on x = 163.
		texto="- "+puntosTot+" -";
		textoAncho=Assets.font.getBounds(texto).width;
		Assets.font.setScale(1.5f);
		batcher.setColor(1f,0.2f, 0.2f, 1f);
		Assets.font.draw(batcher,texto,163-((1.5f)*(textoAncho/2)), 223);
		Assets.font.setScale(1);
		int paisesTotal=0;
		int paisesTotalTop=0;
		// One small flag per team in Settings.clasificaciones. Flags start dimmed at alpha 0.2 and
		// become opaque when a record for that team and level exists.
		for (int temp=0;temp<Settings.numeroEquipos;temp++){
			int temp2=Settings.clasificaciones[temp];
			// The key is "/team_level_". The leading slash stops team 3 from matching inside
			// "/23_…".
			String quesebusca="/"+temp2+"_"+Settings.nivel+"_";
			batcher.setColor(1, 1, 1, 0.2f);
			boolean marcar=false;
			if (Settings.modoJuego==0){
				int localizador=Settings.tusrecords.indexOf(quesebusca);
				if (localizador>-1){
					// Reads single characters: the division right after the key and the position
					// two characters after it. A non-digit position makes Integer.parseInt throw
					// NumberFormatException.
					String divisi=Settings.tusrecords.substring(localizador+quesebusca.length(), localizador+quesebusca.length()+1);
					int posici=Integer.parseInt(Settings.tusrecords.substring(localizador+quesebusca.length()+2, localizador+quesebusca.length()+3));
					batcher.setColor(1, 1, 1, 1);
					paisesTotal++;
					//PRIMERA DIVISIÓN
					if (divisi.equals("1") && posici==1){
						marcar=true;
						paisesTotalTop++;
					}
				}
			}else{
				int localizador=Settings.tusrecordsChamp.indexOf(quesebusca);
				if (localizador>-1){
					// In tournament records the single character after the key is the eliminado
					// reached; 9 earns the star.
					int elimin=Integer.parseInt(Settings.tusrecordsChamp.substring(localizador+quesebusca.length(), localizador+quesebusca.length()+1));
					batcher.setColor(1, 1, 1, 1);
					paisesTotal++;
					//CAMPEÓN
					if (elimin==9){
						marcar=true;
						paisesTotalTop++;
					}
					
				}
			}
				// There are 15 flags per row, 21 units apart, and each further row is 16 units
				// lower. For example, index 17 gives tempx 42 and tempy 16, so it is drawn at (45,
				// 316).
				int tempx=temp*21;
				int tempy=0;
		        // Picks the atlas cell from the team number's units and tens digits. For example,
		        // team 23 gives x 300 and y 200 in 100-unit cells.
		        int xBandera=(temp2*100)-((temp2/10)*1000);
		        int yBandera=(temp2/10)*100;
		        int ancho=96;
		        int alto=96;
		       // With nombreJuego 0 the cells are 48 units with a 46×33 crop. For example, team 23
		       // becomes x = 3·48 + 1 = 145 and y = 2·48 + 7 = 103.
		       if (Settings.nombreJuego==0){
		            yBandera=(yBandera/100)*48;
		            yBandera=yBandera+7;
		            xBandera=(xBandera/100)*48;
		            xBandera=xBandera+1;
		            ancho=46;
		            alto=33;
		        }
		       // A new TextureRegion is created and stored in the shared Assets.tubandera for
		       // every flag on every frame.
		       Assets.tubandera = new TextureRegion(Assets.bandera_camiseta, xBandera, yBandera, ancho, alto);
				if (temp>14){
					tempx=((temp-15)*21);
					tempy+=16;
				}
				if (temp>29){
					tempx=((temp-30)*21);
					tempy+=16;
				}
				if (temp>44){
					tempx=((temp-45)*21);
					tempy+=16;
				}
				if (temp>59){
					tempx=((temp-60)*21);
					tempy+=16;
				}
				if (temp>74){
					tempx=((temp-75)*21);
					tempy+=16;
				}
				if (temp>89){
					tempx=((temp-90)*21);
					tempy+=16;
				}
				batcher.draw(Assets.tubandera, tempx+3, 332-tempy, 20, 14);
				if (marcar) {
					batcher.setColor(1, 1, 1, 0.96f);
					// A small star in the flag's upper-left corner marks a team that finished 1st
					// in division 1, or became champion in tournament mode.
					batcher.draw(Assets.estr1, tempx+3, 340-tempy, 6, 6);	
					batcher.setColor(1, 1, 1, 1);
				}					
				batcher.setColor(1, 1, 1, 1);
		}
				// Level name for the summary. nivel values outside 0–4 leave it empty, and it is
				// lowercased before use.
				String nivel="";
				if (Settings.nivel==0) nivel="Easy"; 
				if (Settings.nivel==1) nivel="Medium"; 
				if (Settings.nivel==2) nivel="Hard"; 
				if (Settings.nivel==3) nivel="Very Hard"; 
				if (Settings.nivel==4) nivel="Extreme";
				if(Assets.idioma.equals("es")){
					if (Settings.nivel==0) nivel="Fácil"; 
					if (Settings.nivel==1) nivel="Medio"; 
					if (Settings.nivel==2) nivel="Difícil"; 
					if (Settings.nivel==3) nivel="Muy Difícil"; 
					if (Settings.nivel==4) nivel="Extremo";
				}	
				nivel=nivel.toLowerCase();
				// Two-line summary at half scale, with a singular wording when exactly one team
				// has been played.
				if (Settings.modoJuego==0){
					Assets.font.setScale(1f/2f);
					texto="You've played the league with "+paisesTotal+"\nteams ";
					if (paisesTotal==1) texto="You've played the league with 1\nteam ";
					texto+="and won 1st div with "+paisesTotalTop+" in "+nivel;
					if(Assets.idioma.equals("es")){
						texto="Has jugado la liga con "+paisesTotal+" equipos\n";
						if (paisesTotal==1) texto="Has jugado la liga con 1 equipo\n";
						texto+="y ganado 1ª división con "+paisesTotalTop+" en "+nivel;
					}
				}
				if (Settings.modoJuego==1){
					Assets.font.setScale(0.5f);
					texto="You've played the tournament with "+paisesTotal+"\nteams ";
					if (paisesTotal==1) texto="You've played the tournament with 1\nteam ";
					texto+="and won it with "+paisesTotalTop+" in "+nivel;
					if(Assets.idioma.equals("es")){
						texto="Has jugado el torneo con "+paisesTotal+" equipos\n";
						if (paisesTotal==1) texto="Has jugado el torneo con 1 equipo\n";
						texto+="y lo has ganado con "+paisesTotalTop+" en "+nivel;
					}					
				}
				// A width of 0 with CENTER alignment centres each line on x = 162.
				Assets.font.drawMultiLine(batcher, texto, 162, 377, 0, BitmapFont.HAlignment.CENTER);
				Assets.font.setScale(1);
		batcher.draw(Assets.logo, 28, 435, 263, 34);

		// Full-width separator lines at y 382, 230 and 74, dividing the header, score, button and
		// play areas.
		batcher.draw(Assets.linea1, 0, 382, 480, 1);
		batcher.draw(Assets.linea1, 0, 230, 480, 1);
		batcher.draw(Assets.linea1, 0, 74, 480, 1);
		batcher.setColor(0f, 0.5f, 1f, 0.9f);
		// The SHARE, SEND and NEW GAME buttons are drawn at y 145, 94 and 16, inside the
		// compartirRecord, enviar and jugar bands tested in update.
		batcher.draw(Assets.boton, 47, 145, 226, 38);
		if(Assets.idioma.equals("es"))texto="COMPARTIR";
		else texto="SHARE";
		Assets.font.drawMultiLine(batcher, texto, 163, 175, 0, BitmapFont.HAlignment.CENTER);		
		batcher.draw(Assets.boton, 47, 94, 226, 38);
		if(Assets.idioma.equals("es"))texto="ENVIAR";
		else texto="SEND";
		Assets.font.drawMultiLine(batcher, texto, 163, 124, 0, BitmapFont.HAlignment.CENTER);
		// The font is squeezed to 0.9 horizontally for the NEW GAME label, and the scale is reset
		// to 1 before the batch ends.
		Assets.font.setScale(0.9f, 1f);
		batcher.setColor(0f, 1f, 0f, 0.9f);		
		batcher.draw(Assets.boton, 47, 16, 226, 38);
		if(Assets.idioma.equals("es"))texto="OTRA PARTIDA";
		else texto="NEW GAME";
		Assets.font.drawMultiLine(batcher, texto, 163, 46, 0, BitmapFont.HAlignment.CENTER);
		batcher.setColor(1f, 1f, 1f, 1f);
		Assets.font.setScale(1);
		batcher.end();		
	}
	@Override
	public void render(float delta) {
		// update runs before draw, so this screen still draws once in the same frame even after
		// update has called setScreen.
		update(delta);
		draw(delta);
	}
	/**
	 * The other Screen callbacks are empty: all work happens in render, and the fixed 320×480
	 * camera is not adjusted on resize.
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
}
