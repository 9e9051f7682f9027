/*
 * Main menu screen laid out in a fixed 320x480 camera space: each frame, render calls update to
 * hit-test a fresh tap against fixed rectangles, then draw paints the menu. Taps change static
 * state shared through Settings and Assets (difficulty 0 to 4, world or clubs mode, language,
 * sound, Google Play sign-in), or leave for another screen after loading that mode's record files
 * and saving. draw reads the same statics, so a change shows on the next frame. Two per-frame
 * counters make the four menu buttons widen one after another and the logo fade in.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Jugadores implements Screen {
	
	static final int 			CONTROL_FLECHAS = 0;
    /**
     * Starts at 2; the player buttons set it to 1 or 2 just before leaving this screen.
     */
    public static int			jugadores = 2;				//Numero de jugadores 
    /**
     * Counter for the button intro: it starts at 106 and rises by 20 per drawn frame until it
     * reaches 626 (106 + 26 * 20). Each button's width is this value minus 100, 200, 300 or 400,
     * capped at 226, so the last button reaches full width exactly at 626.
     */
    int                  		animacionBotones = 106;
	/**
	 * Logo opacity; it rises 0.01 per frame and is clamped at 1, so the fade-in lasts about 100
	 * frames.
	 */
	float						alfaLogo = 0.0f;
	
	Game        	   			game;
	OrthographicCamera 			guiCam;
	SpriteBatch 				batcher;
	Vector3 					touchPoint;
	
	/**
	 * Touch areas in camera space, with y counting up from the bottom because touches are
	 * unprojected through guiCam.
	 */
	Rectangle 					jugador1;
	Rectangle 					jugador2;
	Rectangle 					records;
	Rectangle			 		logros;
	Rectangle			 		idioma;
	Rectangle			 		sonido;
	Rectangle 					googlePl;
	Rectangle					nivelIzq;
	Rectangle 					nivelDer;
	Rectangle					world;
	Rectangle 					clubs;
	
	/**
	 * Regions cut once in the constructor and drawn every frame in the bottom bar.
	 */
	TextureRegion				idiomasES;
	TextureRegion				idiomasEN;
	TextureRegion				sonidoReg;
	TextureRegion				googlePlay;
	
	/**
	 * Builds the camera, the hit areas and the icon regions, and tells the platform handler to
	 * hide ads and show the Google button. It signs in again whenever Google Play was left
	 * enabled.
	 */
	public Jugadores (Game game) {
		PingPongWorld.myRequestHandler.showAds(false);
		PingPongWorld.myRequestHandler.showBotonGoogle(true);
		if(Settings.googlePlay==1) PingPongWorld.myRequestHandler.signIn();
		this.game         = game;
		guiCam = new OrthographicCamera(320, 480);
		// Centring the camera at (160, 240) maps world coordinates 0 to 320 by 0 to 480 onto the
		// viewport.
		guiCam.position.set(320/2, 480/2, 0);
		batcher = new SpriteBatch();	
		
		// Each menu row is 59 tall and sits 60 above the next, so neighbouring rows never overlap.
		// The buttons drawn inside them are only 38 tall.
		jugador1 		= new Rectangle(0, 223, 320, 59);
		jugador2 		= new Rectangle(0, 163, 320, 59);
		records  		= new Rectangle(0, 103, 320, 59);
		logros   		= new Rectangle(0, 43, 320, 59);
		// One area covers both flag icons; update splits it at x = 35 to choose the language.
		idioma	        = new Rectangle(0, 0, 78, 34);
		sonido	        = new Rectangle(79, 0, 36, 34);
		googlePl	    = new Rectangle(116, 0, 35, 34);
		nivelIzq  		= new Rectangle(0, 320+43, 108, 50);
		nivelDer	  	= new Rectangle(212, 320+43, 108, 50);
		world		    = new Rectangle(16, 320-19, 134, 42);
		clubs	        = new Rectangle(168, 320-19, 134, 42);
		
		touchPoint      = new Vector3();
		
		HighscoreScreen.ga[0] = 0;
		HighscoreScreen.em[0] = 0;
		HighscoreScreen.pe[0] = 0;
		
		// The flag texture is loaded only once and is shared through Assets, so building this
		// screen again reuses it.
		if (Assets.banderas_para_clubs == null) Assets.banderas_para_clubs = Assets.loadTexture("data/banderas.png");
		idiomasES = new TextureRegion(Assets.banderas_para_clubs,289 , 7, 46, 33);
		idiomasEN = new TextureRegion(Assets.banderas_para_clubs, 1, 677, 46, 33);
		sonidoReg = new TextureRegion(Assets.items, 428 , 8 , 56, 48);
		googlePlay = new TextureRegion(Assets.items, 420 , 218 , 64, 48);
		
	}
	
	public void update (float deltaTime) {
		// justTouched fires once per tap, so holding a finger down does not repeat the action.
		if (Gdx.input.justTouched()) {
			// Turns screen pixels, with y pointing down, into camera coordinates. With the
			// viewport filling a 640x960 screen, a touch at (320, 100) becomes (160, 430).
			guiCam.unproject(this.touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// Level is kept within 0..4: the left arrow is ignored at 0 and the right arrow at 4.
			// draw dims those arrows at the same limits.
			if (OverlapTester.pointInRectangle(this.nivelIzq, this.touchPoint.x, this.touchPoint.y)&&Settings.nivel!=0) {
				Assets.playSound(Assets.clickSound);	
				Settings.nivel--;
			}
			
			if (OverlapTester.pointInRectangle(this.nivelDer, this.touchPoint.x, this.touchPoint.y)&&Settings.nivel!=4) {
				Assets.playSound(Assets.clickSound);	
				Settings.nivel++;
			}
			
			// Only a switch away from the other mode acts. It stores the records address for world
			// mode and reads the saved team from the "preferencias" store.
			if (Settings.nombreJuego!=0 && OverlapTester.pointInRectangle(this.world, this.touchPoint.x, this.touchPoint.y)) {
				Assets.playSound(Assets.clickSound);	
				Settings.nombreJuego = 0;
				Settings.urlRecords = "http://world.example/pingpongworld.asp?v=42";
				Preferences prefes = Gdx.app.getPreferences("preferencias");
				if(prefes.getInteger("equipoworld")>=0){
    				   Settings.equipo = prefes.getInteger("equipo");
    			}
			}
			
			if (Settings.nombreJuego!=1 && OverlapTester.pointInRectangle(this.clubs, this.touchPoint.x, this.touchPoint.y)) {
				Assets.playSound(Assets.clickSound);	
				Settings.nombreJuego = 1;
				Settings.urlRecords = "http://clubs.example/pingpongclubs.asp?v=22";
				Preferences prefes = Gdx.app.getPreferences("preferencias");
				// libGDX getInteger returns 0 for a missing key, so this test also passes then,
				// and equipo becomes 0.
				if(prefes.getInteger("equipoclubs")>=0){
					Settings.equipo = prefes.getInteger("equipoclubs");
    			}
			}

			// The mode's record files are chosen and loaded before Settings.save runs and before
			// the next screen is built.
			if (OverlapTester.pointInRectangle(this.jugador1, this.touchPoint.x, this.touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.partidas1++;
				jugadores = 1;
				cargaDatosClubsoWorld();
				Settings.save();
				PingPongWorld.myRequestHandler.submitEvent("YOUR_EVENT_ID_ONE_PLAYER");
				game.setScreen(new Home(game));	
			}
			
			// Same steps as the one-player button, but it counts a two-player game and opens
			// Banderas instead of Home.
			if (OverlapTester.pointInRectangle(this.jugador2, this.touchPoint.x, this.touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.partidas2++;
				jugadores = 2;
				cargaDatosClubsoWorld();
				Settings.save();
				PingPongWorld.myRequestHandler.submitEvent("YOUR_EVENT_ID_TWO_PLAYERS");
				game.setScreen(new Banderas(game));	
			}
			
			if (OverlapTester.pointInRectangle(this.records, this.touchPoint.x, this.touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// Mode 2 uses the platform leaderboard. Every other mode builds a query on
				// urlRecords instead.
				if(Settings.modoJuego==2){
					PingPongWorld.myRequestHandler.showScore();
				} else {
					Thanks.recordJugador = 0;				
					String url = Settings.urlRecords;
					url+= "&rj="+Thanks.recordJugador;
					url+= "&ni="+Settings.nivel;
					url+= "&se1="+Settings.partidas1;
					url+= "&se2="+Settings.partidas2;
					// Mode 3 is reported as 1. Example: level 3, counters 5 and 2, mode 3 appends
					// "&rj=0&ni=3&se1=5&se2=2&mo=1".
					if(Settings.modoJuego!=3){
						url+= "&mo="+Settings.modoJuego;
					} else {
						url+= "&mo="+1;
					}
					// The finished address is left in Assets.url before showWall is called.
					Assets.url = url;
					PingPongWorld.myRequestHandler.showWall(true);
				}
			}
			
			if (OverlapTester.pointInRectangle(this.logros, this.touchPoint.x, this.touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				PingPongWorld.myRequestHandler.showAchievement();
			}
			
			if (OverlapTester.pointInRectangle(this.idioma, this.touchPoint.x, this.touchPoint.y)) {
				// The flags are drawn at x 5..38 and 43..76, so a tap at x <= 35 picks Spanish and
				// anything from there to 78 picks English. The click plays only when the language
				// actually changes.
				if(this.touchPoint.x<=35){
					if(!Assets.idioma.equals("es")){
						Assets.playSound(Assets.clickSound);
						Assets.idioma = "es";
					}
				}
				if(this.touchPoint.x>35){
					if(!Assets.idioma.equals("en")){
						Assets.playSound(Assets.clickSound);
						Assets.idioma = "en";
					}
				}
				// The logo region is cut again from Assets.items for the current language on every
				// tap in this area.
				if(Assets.idioma.equals("es")) Assets.logo = new TextureRegion(Assets.items, 0, 320, 509, 42);
				else Assets.logo = new TextureRegion(Assets.items, 0, 370, 509, 43);
			}
			
			if (OverlapTester.pointInRectangle(this.sonido, this.touchPoint.x, this.touchPoint.y)) {
				if(Settings.sonido==GameScreen.SONIDO_SI) Settings.sonido = GameScreen.SONIDO_NO;
				else Settings.sonido = GameScreen.SONIDO_SI;
				Assets.playSound(Assets.clickSound);
			}
			if (OverlapTester.pointInRectangle(this.googlePl, this.touchPoint.x, this.touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// Toggles between 1 and 0 and signs out or in to match. The constructor reads the
				// same flag to sign in again.
				if(Settings.googlePlay==1){
					Settings.googlePlay = 0;
					PingPongWorld.myRequestHandler.signOut();
				} else {
					Settings.googlePlay = 1;
					PingPongWorld.myRequestHandler.signIn();
				}
			}
			
		}
	}
	
	/**
	 * Picks the three record file names by mode, 0 for world and anything else for clubs, then
	 * loads all three. It has to run after nombreJuego has its final value.
	 */
	private void cargaDatosClubsoWorld(){
		if(Settings.nombreJuego==0){
			Settings.file2 = ".pingpongworldtusrecords";
			Settings.file3 = ".pingpongworldsettings";
			Settings.file4 = ".pingpongworldtusrecordsChamp";
		}else{
			Settings.file2 = ".pingpongclubstusrecords";
			Settings.file3 = ".pingpongclubssettings";
			Settings.file4 = ".pingpongclubstusrecordsChamp";
		}
		Settings.loadRecords();
		Settings.loadClasif();
		Settings.loadRecordsChamp();
	}
	
	public void draw (float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
			
		// The full-screen background is drawn with blending off because it is opaque. Blending is
		// turned back on for the translucent layers that follow.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.backgroundRegion, 0, 0, 320, 480);
		batcher.end();
			
		batcher.enableBlending();
		
		batcher.begin();
		batcher.setColor(0.36f,0.58f,0.98f, 1);
		batcher.draw(Assets.linea1,0,425,320,55);
		batcher.setColor(1,1,1,1);
		batcher.draw(Assets.linea1,0,424,320,1);
		
		String nivel = ""; 
		if(Assets.idioma.equals("es")){
			if(Settings.nivel==0) nivel = "Fácil";
	        if(Settings.nivel==1) nivel = "Medio";
	        if(Settings.nivel==2) nivel = "Difícil";
	        if(Settings.nivel==3) nivel = "Muy Difícil";
	        if(Settings.nivel==4) nivel = "Extremo";
		}else{
			if(Settings.nivel==0) nivel = "Easy";
	        if(Settings.nivel==1) nivel = "Medium";
	        if(Settings.nivel==2) nivel = "Hard";
	        if(Settings.nivel==3) nivel = "Very Hard";
	        if(Settings.nivel==4) nivel = "Extreme";
		}
        batcher.draw(Assets.linea2,60,371,2,36);
        batcher.draw(Assets.linea2,258,371,2,38);
        
        batcher.draw(Assets.linea2,16,371,288,2);
        batcher.draw(Assets.linea2,16,371,2,36);
        batcher.draw(Assets.linea2,16,407,288,2);
        batcher.draw(Assets.linea2,302,371,2,38);
        
        // The arrow at a limit is drawn at 25% alpha. The colour is reset right after so later
        // text stays opaque.
        if(Settings.nivel==0) Assets.font.setColor(1,1,1,0.25f);
        Assets.font.draw(batcher,"<<",26,401);
        if(Settings.nivel==0) Assets.font.setColor(1,1,1,1);
        
        if(Settings.nivel==4) Assets.font.setColor(1,1,1,0.25f);
        Assets.font.draw(batcher,">>",268,401);
        if(Settings.nivel==4) Assets.font.setColor(1,1,1,1);
        // Centres the label on x = 163; a 60-wide label starts at 133.
        float textoAncho = Assets.font.getBounds(nivel).width;
        Assets.font.draw(batcher,nivel,163-textoAncho/2,401);
		batcher.draw(Assets.linea1,0,354,480,1);
		
		
		// A translucent box marks the selected mode.
		if(Settings.nombreJuego==0) {
			batcher.setColor(0.1f,0.1f,1.0f, 0.2f);
			batcher.draw(Assets.linea1,16,301,132,40);
			batcher.setColor(1,1,1,1);
		}
		if(Settings.nombreJuego==1) {
			batcher.setColor(0.1f,0.1f,1.0f, 0.2f);
        	batcher.draw(Assets.linea1,170,301,132,40);
        	batcher.setColor(1,1,1,1);
		}
        
        Assets.font.draw(batcher,"WORLD",38,332);
        Assets.font.draw(batcher,"CLUBS",190,332);
        
        batcher.draw(Assets.linea2,16,301,134,2);
        batcher.draw(Assets.linea2,16,301,2,40);
        batcher.draw(Assets.linea2,16,341,134,2);
        batcher.draw(Assets.linea2,148,301,2,42);
        
        batcher.draw(Assets.linea2,168,301,134,2);
        batcher.draw(Assets.linea2,168,301,2,40);
        batcher.draw(Assets.linea2,168,341,134,2);
        batcher.draw(Assets.linea2,302,301,2,42);
        
        batcher.draw(Assets.linea1,0,289,480,1);
        
        alfaLogo+=0.01f;
        if(alfaLogo>1) alfaLogo=1;
       
        
        batcher.setColor(1,1,1,alfaLogo);
        batcher.draw(Assets.logo,28,435,263,34);
        batcher.setColor(1,1,1,1);
        
       
       // Example: at 306 the first button is 206 wide and shows its label, while the second is 106
       // wide with no label yet.
       if(animacionBotones<626) animacionBotones+=20;
       int anchoJugador1 = animacionBotones-100;
       int anchoJugador2 = animacionBotones-200;
       int anchoRecords = animacionBotones-300;
       int anchoLogros = animacionBotones-400;
       if(anchoJugador1>226) anchoJugador1 =226;
       if(anchoJugador2>226) anchoJugador2 =226;
       if(anchoRecords>226) anchoRecords =226;
       if(anchoLogros>226) anchoLogros =226;
       
       String texto;
       
        
       batcher.setColor(0,1,0,0.9f);
       // x = 160 - width/2 keeps each button centred on x 160 as it grows.
       batcher.draw(Assets.boton,160-anchoJugador1/2,233,anchoJugador1,38);
       if(anchoJugador1>200){
	       if(Assets.idioma.equals("es"))texto = "1 JUGADOR";
	       else texto = "1 PLAYER";
	       Assets.font.drawMultiLine(batcher,texto, 163, 263, 0, BitmapFont.HAlignment.CENTER);
       }
       
       batcher.draw(Assets.boton,160-anchoJugador2/2,173,anchoJugador2,38);
       if(anchoJugador2>200){
	       if(Assets.idioma.equals("es")) texto = "2 JUGADORES";
	       else texto = "2 PLAYERS";
	       Assets.font.drawMultiLine(batcher,texto, 163, 203, 0, BitmapFont.HAlignment.CENTER);
       }
       
       batcher.setColor(0,0.5f,1,0.9f);
       batcher.draw(Assets.boton,160-anchoRecords/2,113,anchoRecords,38);
       if(anchoRecords>200){
	       texto = "RANKING";
	       Assets.font.drawMultiLine(batcher,texto, 163, 143, 0, BitmapFont.HAlignment.CENTER);
       }
       
       batcher.draw(Assets.boton,160-anchoLogros/2,53,anchoLogros,38);
       if(anchoLogros>200){
	       if(Assets.idioma.equals("es")) texto = "LOGROS";
	       else {
	    	   texto = "ACHIEVEMENTS";
	    	   // The longer English word is squeezed to 0.88 of its width. Scale is reset to 1
	    	   // after drawing so other text keeps its normal size.
	    	   Assets.font.setScale(0.88f, 1);
	       }
	       Assets.font.drawMultiLine(batcher,texto, 163, 83, 0, BitmapFont.HAlignment.CENTER);
	       Assets.font.setScale(1);
       }
       
       batcher.setColor(1,1,1,1);
       batcher.draw(Assets.linea1,0,34,480,1);
        
       // Right-aligns the version text to end at x 321.
       textoAncho = Assets.font.getBounds(Settings.versionJuego).width;
       Assets.font.draw(batcher,Settings.versionJuego,321-textoAncho,28);
       
       batcher.draw(idiomasES,5,5,33,24);
       batcher.draw(idiomasEN,43,5,33,24);
       batcher.draw(sonidoReg,81,5,32,24);
       batcher.draw(googlePlay,118,5,31,24);
       
       batcher.setColor(1,0.3f,0.3f, 0.7f);
       // When sound is off, two bars rotated 45 and 135 degrees form a red cross over its icon.
       // The Google Play icon gets the same cross when that option is off.
       if(Settings.sonido==GameScreen.SONIDO_NO) batcher.draw(Assets.linea1, 105, 8, 1, 0, 2, 25, 1, 1, 45, true);
       if(Settings.sonido==GameScreen.SONIDO_NO) batcher.draw(Assets.linea1, 105, 26, 1, 0, 2, 25, 1, 1, 135, true);
       if(Settings.googlePlay==0) batcher.draw(Assets.linea1, 142, 8, 1, 0, 2, 25, 1, 1, 45, true);
       if(Settings.googlePlay==0) batcher.draw(Assets.linea1, 142, 26, 1, 0, 2, 25, 1, 1, 135, true);
       
       batcher.setColor(1,1,1,1);
        
		batcher.end();
	}

	/**
	 * update runs before draw, so a tap's effect shows in the same frame. If update switched
	 * screens, this screen still draws once more.
	 */
	@Override
	public void render (float delta) {
		update(delta);
		draw(delta);
	}
	
	/**
	 * resize does nothing, so the camera keeps its fixed 320x480 space whatever the window size.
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
