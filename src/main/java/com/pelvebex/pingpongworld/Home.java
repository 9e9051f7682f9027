/*
 * Runs the menu screen where the player picks a game mode and a control scheme before moving on to
 * the Banderas screen. Each frame, render calls update and then draw. update turns a new touch
 * into guiCam coordinates and changes Settings.control or Settings.modoJuego. draw then reads both
 * to choose highlights, labels and English or Spanish help text. The constructor randomly decides,
 * through PingPongWorld.myRequestHandler, whether ads or the Google button are shown. Tapping the
 * bottom strip saves Settings, submits the event for the current mode and switches screens.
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
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class Home implements Screen {
	public final Random rand = new Random();
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	/**
	 * Hit areas in camera units, with y measured up from the bottom. playBounds is the bottom
	 * 80-unit strip holding the NEXT button. dedo, flechas, movil and androide form the control
	 * row at y 224 to 284. mod0 and mod2 are the left and right ends of the mode bar at y 361 to
	 * 419.
	 */
	Rectangle playBounds,dedo,flechas,movil,androide,mod0,mod2;
	Vector3 touchPoint;

	public Home (Game game) {
		// nextFloat is uniform in [0,1), so each branch is taken about half the time. Exactly one
		// of ads or the Google button ends up enabled.
		if(rand.nextFloat()<0.5) {
			PingPongWorld.myRequestHandler.showAds(false);
			PingPongWorld.myRequestHandler.showBotonGoogle(true);
		}
		else {
			PingPongWorld.myRequestHandler.showAds(true);
			PingPongWorld.myRequestHandler.showBotonGoogle(false);
		}
		this.game = game;
		// A 320x480 viewport centred at (160,240) makes the world span x 0 to 320 and y 0 to 480.
		// Every rectangle and draw coordinate in this class is laid out in that space, whatever
		// the real screen size.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(160, 240, 0);
		batcher = new SpriteBatch();
		playBounds = new Rectangle(0, 0,320,80);
		dedo = new Rectangle(49, 224,40,60);
		flechas = new Rectangle(99, 224,72,60);
		movil = new Rectangle(181, 224,40,60);
		androide = new Rectangle(231, 224,40,60);
		mod0 = new Rectangle(0,361,108,58);
		mod2 = new Rectangle(212,361,108,58);
		// Reused for every touch, so update allocates no new vector.
		touchPoint = new Vector3();
	}

	public void update (float deltaTime) {
		if (Gdx.input.justTouched()) {
			// Obtiene la posición del punto tocado respecto a la cámara
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// The inequality guard means tapping the control that is already selected plays no
			// click and changes nothing.
			if(Settings.control!=GameScreen.CONTROL_ACELEROMETRO&&OverlapTester.pointInRectangle(movil, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.control=GameScreen.CONTROL_ACELEROMETRO;
			}
			if(Settings.control!=GameScreen.CONTROL_ANDROIDE&&OverlapTester.pointInRectangle(androide, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.control=GameScreen.CONTROL_ANDROIDE;
			}
			// Repeated taps on the arrows box cycle FLECHAS, then FLECHAS_DER, then FLECHAS_IZQ,
			// then back to FLECHAS. From any other control, the first tap selects FLECHAS. Each
			// branch ends the chain, so one tap moves only one step.
			if(OverlapTester.pointInRectangle(flechas, touchPoint.x, touchPoint.y)) {
				if(Settings.control!=GameScreen.CONTROL_FLECHAS&&Settings.control!=GameScreen.CONTROL_FLECHAS_DER&&Settings.control!=GameScreen.CONTROL_FLECHAS_IZQ) {
					Assets.playSound(Assets.clickSound);
					Settings.control=GameScreen.CONTROL_FLECHAS;
				}
				else if(Settings.control==GameScreen.CONTROL_FLECHAS) {
					Assets.playSound(Assets.clickSound);
					Settings.control=GameScreen.CONTROL_FLECHAS_DER;
				}
				else if(Settings.control==GameScreen.CONTROL_FLECHAS_DER) {
					Assets.playSound(Assets.clickSound);
					Settings.control=GameScreen.CONTROL_FLECHAS_IZQ;
				}			
				else if(Settings.control==GameScreen.CONTROL_FLECHAS_IZQ) {
					Assets.playSound(Assets.clickSound);
					Settings.control=GameScreen.CONTROL_FLECHAS;
				}	
			}
			
			if(Settings.control!=GameScreen.CONTROL_DEDO&&OverlapTester.pointInRectangle(dedo, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.control=GameScreen.CONTROL_DEDO;
			}
		
			if(OverlapTester.pointInRectangle(playBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// Persists the chosen control and mode before leaving the screen. Exactly one
				// event is sent for modoJuego 0 to 3, and none for any other value.
				Settings.save();
				if(Settings.modoJuego==0) PingPongWorld.myRequestHandler.submitEvent("CgkI6c3_55kYEAIQDw" );
				if(Settings.modoJuego==1) PingPongWorld.myRequestHandler.submitEvent("CgkI6c3_55kYEAIQEA" );
				if(Settings.modoJuego==2) PingPongWorld.myRequestHandler.submitEvent("CgkI6c3_55kYEAIQEQ" );
				if(Settings.modoJuego==3) PingPongWorld.myRequestHandler.submitEvent("CgkI6c3_55kYEAIQEg" );
				game.setScreen(new Banderas(game));
			} 
			// The two mode arrows clamp modoJuego to 0 to 3. At a limit, a tap plays no sound and
			// leaves the value unchanged. For example, tapping mod2 at 3 does nothing.
			if(OverlapTester.pointInRectangle(mod0, touchPoint.x, touchPoint.y)) {
				if(Settings.modoJuego!=0){
					Assets.playSound(Assets.clickSound);
					Settings.modoJuego--;
				}
			} 
			if(OverlapTester.pointInRectangle(mod2, touchPoint.x, touchPoint.y)) {
				if(Settings.modoJuego!=3){
					Assets.playSound(Assets.clickSound);
					Settings.modoJuego++;
				}
			} 
			
		}
	}

	public void draw (float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		// The full-screen background is drawn opaque with blending off. Blending is then turned
		// back on for the tinted, translucent and text draws that follow.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.backgroundRegion, 0, 0,320,480);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		// The batch colour persists across draws, so it is reset to white right after the blue
		// band.
		batcher.setColor(0.36f,0.58f,0.98f,1);
		batcher.draw(Assets.linea1,0,320+105,320,55);
		batcher.setColor(1,1,1,1);
		batcher.draw(Assets.linea1,0,320+104,320,1);
		batcher.draw(Assets.linea2,320-260,320+51,2,36);
		batcher.draw(Assets.linea2,320-62,320+51,2,38);
		batcher.draw(Assets.linea2,16,320+51,288,2);
		batcher.draw(Assets.linea2,16,320+51,2,36);
		batcher.draw(Assets.linea2,16,320+87,288,2);
		batcher.draw(Assets.linea2,320-18,320+51,2,38);
		String texto="";
		String level="";
		// Dims the arrow that cannot move further (alpha 0.15). The colour is restored afterwards
		// because Assets.font is shared by every later text draw.
		if(Settings.modoJuego==0) Assets.font.setColor(1, 1, 1, 0.15f);
		Assets.font.draw(batcher, "<<", 42-16, 400+1);
		if(Settings.modoJuego==0) Assets.font.setColor(1, 1, 1, 1);
		if(Settings.modoJuego==3) Assets.font.setColor(1, 1, 1, 0.15f);
		Assets.font.draw(batcher, ">>", 320-52, 400+1);
		if(Settings.modoJuego==3) Assets.font.setColor(1, 1, 1, 1);
		if(Settings.modoJuego==0) level="League";
		if(Settings.modoJuego==1) level="Tournament";
		if(Settings.modoJuego==2) level="Arcade";
		if(Settings.modoJuego==3) level="Friendly";
		// For Spanish, these labels overwrite the English ones picked above.
		if(Assets.idioma.equals("es")) {
			if(Settings.modoJuego==0) level="Liga";
			if(Settings.modoJuego==1) level="Torneo";
			if(Settings.modoJuego==2) level="Arcade";
			if(Settings.modoJuego==3) level="Amistoso";
		}
		// Centres the label on x=163. For example, a label 60 units wide is drawn from x=133.
		float textoAncho = Assets.font.getBounds(level).width;
		Assets.font.draw(batcher, level, 163-textoAncho/2f , 400+1);
		
		// Help text is drawn at half scale. The scale is set back to 1 after drawing so the
		// heading below uses full size.
		Assets.font.setScale(0.5f);
		if(Settings.modoJuego==0) {
			if(Assets.idioma.equals("es")) texto = "Liga: juega una liga de 8 equipos,\n"
	                + "si la ganas ascenderás una división.";
			else  texto = "League: play a league of 8 teams,\n"
	                + "if you get first you'll go up a division.";
		}
		if(Settings.modoJuego==1) {
			if(Assets.idioma.equals("es")) texto = "Torneo: dispusta una fase previa,\n"
	                + "fase de grupos y cuadro final.";
			else  texto = "Tournament: play a previous round,\n"
	                + "group stage and finals.";
		}
		if(Settings.modoJuego==2) {
			if(Assets.idioma.equals("es")) texto = "Arcade: juego continuo en el que te\n"
	                + "vas enfrentando a todos los equipos.";
			else  texto = "Arcade: continuous game where\n"
	                + "you play against all the teams.";
		}
		if(Settings.modoJuego==3) {
			if(Assets.idioma.equals("es")) texto = "Amistoso: elige al rival que quieras\n"
	                + "entre los 104 disponibles.";
			else  texto = "Friendly: choose the opponent you want\n"
	                + "among the 104 available teams.";
		}
		// With wrap width 0 and CENTER alignment, each line of the text is centred on x=163.
		Assets.font.drawMultiLine(batcher, texto, 163, 320+39, 0, BitmapFont.HAlignment.CENTER);
		Assets.font.setScale(1);
		
		texto="SELECT CONTROLS";
		if(Assets.idioma.equals("es")) texto="ELIGE CONTROLES";
		textoAncho = Assets.font.getBounds(texto).width;
		Assets.font.draw(batcher, texto, 163-textoAncho/2f, 320-11);
		
		batcher.draw(Assets.linea1,0,320,480,1);
		Assets.font.setScale(0.5f);
		
		if(Settings.control==GameScreen.CONTROL_DEDO){
			if(Assets.idioma.equals("es")) texto = "Dedo: sitúa el dedo en el lugar\n"
	                + "de la pantalla hacia donde\n"
	                + "quieras que vaya tu plataforma.";
			else   texto = "Finger: place the finger\n"
	                + "on the screen to where\n"
	                + "you want your platform to go.";
		}
		// All three arrow variants share one description. They differ only in the letters drawn
		// inside the box further down.
		if(Settings.control==GameScreen.CONTROL_FLECHAS||Settings.control==GameScreen.CONTROL_FLECHAS_DER||Settings.control==GameScreen.CONTROL_FLECHAS_IZQ){
			if(Assets.idioma.equals("es")) texto = "Flechas: mantén presionadas las\n"
	                + "flechas para mover tu plataforma.\n"
	                + "* Opción recomendada";
				else texto = "Arrows: Hold down the arrows\n"
		                + "to move your platform.\n"
		                + "* Recommended setting";
		}
		if(Settings.control==GameScreen.CONTROL_ACELEROMETRO){
			if(Assets.idioma.equals("es")) texto = "Dispositivo: mueve tu android\n"
	                + "para dirigir tu plataforma\n"
	                + "hacia donde quieras.";
			else   texto = "Device: move your android\n"
	                + "to direct your platform\n"
	                + "where you want it.";
		}
		if(Settings.control==GameScreen.CONTROL_ANDROIDE){
			if(Assets.idioma.equals("es")) texto = "Automático: si prefieres ver\n"
	                + "cómo juegan los equipos,\n"
	                + "elige este control.";
			else  texto = "Automatic: if you prefer\n"
	                + "to see how the teams play,\n"
	                + "choose this control.";
		}
		Assets.font.drawMultiLine(batcher, texto, 163, 320-102, 0, BitmapFont.HAlignment.CENTER);
		
		if(Assets.idioma.equals("es")) texto = "Truco: golpea la pelota con la esquina\n"
                + "de la plataforma para tener\n"
                + "más opciones de meter gol.";
		else   texto = "TIP: hit the ball with the corner\n"
                + "of the platform to have\n"
                + "more options of scoring.";
		Assets.font.drawMultiLine(batcher, texto, 163, 320-180, 0, BitmapFont.HAlignment.CENTER);
		
		Assets.font.setScale(1);
		
		batcher.draw(Assets.dedo,54,80+157, 32, 32);
		// The negative width mirrors the arrow, so the two copies point away from each other
		// around x of about 136.
		batcher.draw(Assets.arrow,135,80+158,-30, 30);
		batcher.draw(Assets.arrow,137,80+158,30, 30);
		batcher.draw(Assets.movil,186,80+157, 32, 32);
		batcher.draw(Assets.androide,236,80+157,32, 32);
		
		batcher.draw(Assets.logo,28,80+355,263, 34);
		
		// Green tint for the NEXT button background.
		batcher.setColor(0,1,0,0.9f);
		batcher.draw(Assets.boton,47,16,226,38);
		if(Assets.idioma.equals("es")) texto="SIGUIENTE";
		else texto="NEXT";
		Assets.font.drawMultiLine(batcher, texto, 163, 320-274, 0, BitmapFont.HAlignment.CENTER);
		// A translucent blue square marks the box of the control currently selected in
		// Settings.control.
		if(Settings.control==GameScreen.CONTROL_DEDO){
			batcher.setColor(0.1f,0.1f,1,0.2f);
			batcher.draw(Assets.linea1,48+1,320-88,40,40);
			batcher.setColor(1,1,1,1);
		}
		if(Settings.control==GameScreen.CONTROL_FLECHAS||Settings.control==GameScreen.CONTROL_FLECHAS_DER||Settings.control==GameScreen.CONTROL_FLECHAS_IZQ){
			batcher.setColor(0.1f,0.1f,1,0.2f);
			batcher.draw(Assets.linea1,98+1,320-88,72,40);
			batcher.setColor(1,1,1,1);
			// Half-scale, slightly transparent letters mark the arrow mode. FLECHAS puts one
			// letter at each edge of the box (x 103 left-aligned, x 172 right-aligned).
			// FLECHAS_IZQ puts both letters at the left edge and FLECHAS_DER puts both at the
			// right. Scale and colour are restored at the end of this block.
			Assets.font.setScale(0.5f);
			Assets.font.setColor(1, 1, 1, 0.8f);
			if(Assets.idioma.equals("es")) {
				String izq = "I";
				String der = "D";
				if(Settings.control==GameScreen.CONTROL_FLECHAS_IZQ) {
					Assets.font.drawMultiLine(batcher, izq+der, 103, 320-48, 0, BitmapFont.HAlignment.LEFT);
				}
				if(Settings.control==GameScreen.CONTROL_FLECHAS) {
					Assets.font.drawMultiLine(batcher, izq, 103, 320-48, 0, BitmapFont.HAlignment.LEFT);
					Assets.font.drawMultiLine(batcher, der, 172, 320-48, 0, BitmapFont.HAlignment.RIGHT);
				}
				if(Settings.control==GameScreen.CONTROL_FLECHAS_DER) {
					Assets.font.drawMultiLine(batcher, izq+der, 172, 320-48, 0, BitmapFont.HAlignment.RIGHT);
				}
			} 
			else {
				String izq = "L";
				String der = "R";
				if(Settings.control==GameScreen.CONTROL_FLECHAS_IZQ) {
					Assets.font.drawMultiLine(batcher, izq+der, 103, 320-48, 0, BitmapFont.HAlignment.LEFT);
				}
				if(Settings.control==GameScreen.CONTROL_FLECHAS) {
					Assets.font.drawMultiLine(batcher, izq, 103, 320-48, 0, BitmapFont.HAlignment.LEFT);
					Assets.font.drawMultiLine(batcher, der, 172, 320-48, 0, BitmapFont.HAlignment.RIGHT);
				}
				if(Settings.control==GameScreen.CONTROL_FLECHAS_DER) {
					Assets.font.drawMultiLine(batcher, izq+der, 172, 320-48, 0, BitmapFont.HAlignment.RIGHT);
				}
			}
			Assets.font.setScale(1);
			Assets.font.setColor(1, 1, 1, 1);
		}
		if(Settings.control==GameScreen.CONTROL_ACELEROMETRO){
			batcher.setColor(0.1f,0.1f,1,0.2f);
			batcher.draw(Assets.linea1,181,320-88,40,40);
			batcher.setColor(1,1,1,1);
		}
		if(Settings.control==GameScreen.CONTROL_ANDROIDE){
			batcher.setColor(0.1f,0.1f,1,0.2f);
			batcher.draw(Assets.linea1,231,320-88,40,40);
			batcher.setColor(1,1,1,1);
		}
		
		// 2-unit outlines for the four control boxes. Each group of four draws the bottom, left,
		// top and right edges. The right edge is 42 units tall so it also covers the top-right
		// corner.
		batcher.draw(Assets.linea2,48+1,320-88,40,2);
		batcher.draw(Assets.linea2,48+1,320-88,2,40);
		batcher.draw(Assets.linea2,48+1,320-48,40,2);
		batcher.draw(Assets.linea2,48+41,320-88,2,42);
		
		batcher.draw(Assets.linea2,98+1,320-88,72,2);
		batcher.draw(Assets.linea2,98+1,320-88,2,40);
		batcher.draw(Assets.linea2,98+1,320-48,72,2);
		batcher.draw(Assets.linea2,98+73,320-88,2,42);
		
		batcher.draw(Assets.linea2,180+1,320-88,40,2);
		batcher.draw(Assets.linea2,180+1,320-88,2,40);
		batcher.draw(Assets.linea2,180+1,320-48,40,2);
		batcher.draw(Assets.linea2,180+41,320-88,2,42);
		
		batcher.draw(Assets.linea2,230+1,320-88,40,2);
		batcher.draw(Assets.linea2,230+1,320-88,2,40);
		batcher.draw(Assets.linea2,230+1,320-48,40,2);
		batcher.draw(Assets.linea2,230+41,320-88,2,42);
		
		// Horizontal dividers between the control row, the tip text and the NEXT area.
		batcher.draw(Assets.linea1,0,320-155,480,1);
		batcher.draw(Assets.linea1,0,320-246,480,1);
		
		batcher.end();
	}

	/**
	 * update runs before draw, so a selection made by a touch is already shown in the same frame.
	 */
	@Override
	public void render (float delta) {
		update(delta);
		draw(delta);
	}

	/**
	 * The remaining Screen callbacks have empty bodies; all of this screen's behaviour happens in
	 * render.
	 */
	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void show () {
	}

	@Override
	public void hide () {
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	@Override
	public void dispose () {
	}
}
