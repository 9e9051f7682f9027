/*
 * Runs one match screen: each render call updates input and game state, then draws the world and
 * an overlay with the score bar, control hints, menus and end-of-match results. The static state
 * field picks the path: ready and paused share one touch handler and one overlay, running feeds
 * touch, tilt or key input into World.update, and level end handles the result buttons. Update and
 * draw talk through shared fields: press flags set during update grey an arrow in the next draw,
 * tiempoBoton counts drawn frames that gate end-of-match taps, and puntosArcade computed on the
 * ready overlay later scales the arcade score. Statics in Settings, Jugadores, Banderas and World
 * decide mode, controls, teams and scores.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Input.Peripheral;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Implements the libGDX Screen lifecycle, but only render does any work; the other callbacks are
 * empty.
 */
public class GameScreen implements Screen {
    /**
     * Values of the static state field. Update and draw treat ready and paused the same way, so
     * the two differ only in how they are entered.
     */
    static final int GAME_READY = 0;
    static final int GAME_RUNNING = 1;
    static final int GAME_PAUSED = 2;
    static final int GAME_LEVEL_END = 3;
    /**
     * Values stored in Settings.control. The three arrow modes (0, 4 and 5) share the touch loop
     * in updateRunning and differ only in where the izquierda and derecha zones sit. The finger
     * mode steers toward the touch, and the accelerometer mode reads tilt.
     */
    static final int CONTROL_FLECHAS = 0;
    static final int CONTROL_DEDO = 1;
    static final int CONTROL_ANDROIDE = 2;
    static final int CONTROL_ACELEROMETRO = 3;
    static final int CONTROL_FLECHAS_DER = 4;
    static final int CONTROL_FLECHAS_IZQ = 5;
    static final int SONIDO_NO = 0;
    static final int SONIDO_SI = 1;
    /**
     * Per-frame press flags used as booleans. updateRunning and update2Jugadores set one to 1 when
     * a player's left or right zone is touched. Running_y_Ready draws that arrow greyed and clears
     * the flag, so an arrow stays grey only while it keeps being pressed.
     */
    byte press1der = 0;
    byte press2der = 0;
    byte press1izq = 0;
    byte press2izq = 0;
    
    Game game;

    OrthographicCamera guiCam;
    Vector3 touchPoint;
    SpriteBatch batcher;
    World.WorldListener worldListener;
    World world;
    WorldRenderer renderer;
   	/**
   	 * Touch zones in the 320x480 GUI camera space, with y counted upward from the bottom after
   	 * unproject. pauseBounds is the top-right 64x64 square where presentRunning draws the pause
   	 * icon.
   	 */
   	Rectangle pauseBounds;
    /**
     * izquierda and derecha are player one's steering zones; izquierda2 and derecha2 are player
     * two's. dedo, flechas, movil and androide are the control-picker icons along the top,
     * flechasInferior is the row of three arrow-layout buttons, and zonaDedo is the lower area
     * where finger steering is read.
     */
    Rectangle izquierda,derecha,izquierda2,derecha2,zonaDedo,dedo,flechas,flechasInferior,movil,androide;
    Rectangle resumeBounds;
    Rectangle otraPartida,home,enviar,compartirRecord;
    /**
     * tiempooff and tiempopoder8 are frame countdowns that wrap from 0 back to 50 to blink the
     * score and a power icon. tiempoBoton counts drawn frames up to 18; menu buttons appear and
     * end-of-match taps are accepted only after that.
     */
    int lastScore,tiempooff=50,tiempopoder8=50,tiempoBoton=0;
    String scoreString;
    /**
     * Latches set to 1 once achievements or the arcade record have been processed. presentReady
     * runs every frame, so they make that work happen once per GameScreen instance.
     */
    byte recordArcadeGrabado=0,retosGrabados=0;
    
    /**
     * Static, so it is shared by every GameScreen and can be read from other classes; the
     * constructor resets it to GAME_READY.
     */
    static int state;
    /**
     * Steering inputs passed to world.update for players one and two. Each touched left zone adds
     * 1 and each touched right zone subtracts 1, so touching both gives 0.
     */
    static float valorX=0,valorX2=0;
    /**
     * Arcade multiplier, recomputed from Bob's stats while the ready overlay is drawn. Arcade
     * points are (int)(puntosArcade*score1) minus score2.
     */
    float puntosArcade;

    public GameScreen(Game game) {
        // Turns off showAds and showBotonGoogle on the platform request handler while a match is
        // on screen.
        PingPongWorld.myRequestHandler.showAds(false);
        PingPongWorld.myRequestHandler.showBotonGoogle(false);
        this.game = game;
        
        state = GAME_READY;
        // A 320x480 camera centred on (160,240) maps the screen to 0..320 by 0..480. All Rectangle
        // zones and overlay draws use this space.
        guiCam = new OrthographicCamera(320, 480);
        guiCam.position.set(320 / 2, 480 / 2, 0);
        touchPoint = new Vector3();
        batcher = new SpriteBatch();
        // Each World event plays its matching sound; World calls these through the listener it
        // receives below.
        worldListener = new World.WorldListener() {
        	 @Override 
        	 public void ar(){
        		Assets.playSound(Assets.ar); 
        	 }
        	 @Override 
        	 public void de(){
         		Assets.playSound(Assets.de); 
         	} 
        	 @Override 
        	 public void highJump(){
         		Assets.playSound(Assets.highJumpSound); 
         	} 
        	 @Override 
        	 public void hit(){
         		Assets.playSound(Assets.hitSound); 
         	} 
        	 @Override 
        	 public void gol(){
         		Assets.playSound(Assets.gol); 
         	} 
        	 @Override 
        	 public void powerSound(){
         		Assets.playSound(Assets.powerSound); 
         	} 
        	 @Override 
        	 public void getPow(){
         		Assets.playSound(Assets.getPow); 
         	} 
        	 @Override 
        	 public void reboteLadrillo(){
         		Assets.playSound(Assets.reboteLadrillo); 
         	} 
        	 @Override 
        	 public void extraPoints(){
         		Assets.playSound(Assets.extraPoints); 
         	} 
        	 @Override 
        	 public void final1(){
         		Assets.playSound(Assets.final1); 
         	} 
        };
        
        // The renderer draws with the same SpriteBatch that the overlay uses afterwards.
        world = new World(worldListener);
        renderer = new WorldRenderer(batcher, world);
        pauseBounds = new Rectangle(320 - 64, 480 - 64, 64, 64);
        // Default arrow layout: two 140-wide zones from y 20 to 190 at the far left and far right,
        // with a 40-pixel gap in the middle.
        izquierda = new Rectangle(0,  20,140, 170);
        derecha= new Rectangle(180, 20, 140, 170);
        // Player two's zones lie higher, from y 240 to 410, and are 100 wide at each edge.
        izquierda2 = new Rectangle(0,  240,100, 170);
        derecha2= new Rectangle(220, 240, 100, 170);
        // zonaDedo spans the full width up to y 250, so finger steering ignores touches higher on
        // the screen.
        zonaDedo = new Rectangle(0,  0,320, 250);
        dedo= new Rectangle(120, 420, 40, 60);
        flechas = new Rectangle(160, 420, 72, 60);
        flechasInferior= new Rectangle(80, 120, 160, 40);
        movil= new Rectangle(232,420,40,60);
        androide= new Rectangle(272,420,40,60);
        // resumeBounds covers y 166..266, the band around the PLAY button drawn at y 194.
        resumeBounds = new Rectangle(0,  166, 480, 100);
        otraPartida = new Rectangle(0,  216, 480, 65);
        home= new Rectangle(0, 150, 480, 65);
        // Single-player arcade (modoJuego 2) shows four end buttons instead of two, so the rows
        // are laid out 59 tall. enviar covers 276..335, otraPartida 216..275, home 156..215 and
        // compartirRecord 96..155, matching the buttons presentReady draws at y 286, 226, 166 and
        // 106.
        if (Jugadores.jugadores==1 && Settings.modoJuego==2) { 
        enviar = new Rectangle(0,  276, 480, 59);
        otraPartida = new Rectangle(0,  216, 480, 59);
        home= new Rectangle(0, 156, 480, 59);
        compartirRecord= new Rectangle(0, 96, 480, 59);
        }
        scoreString = "0 - 0";
        puntosArcade=0;
        // Restores a saved one-sided arrow layout. updatePaused rebuilds the same rectangles when
        // the layout changes, so both places must keep matching values. Left-handed puts a narrow
        // 54-wide zone and a 102-wide zone on the left half, from y 80 to 270.
        if (Jugadores.jugadores==1 && Settings.control==CONTROL_FLECHAS_IZQ) {
          izquierda = new Rectangle(0,  80,54, 190);
          derecha= new Rectangle(58, 80, 102, 190);
        }
        // The right-handed layout mirrors it, with zones at x 160..262 and 266..320.
        if (Jugadores.jugadores==1 && Settings.control==CONTROL_FLECHAS_DER) {
            izquierda = new Rectangle(160,  80,102, 190);
              derecha= new Rectangle(266, 80, 54, 190);
            }
    }

    /**
     * Caps the step at 0.1 s, so a 0.5 s stall advances the world by only 0.1 s.
     */
    public void update(float deltaTime) {
        if (deltaTime > 0.1f)
            deltaTime = 0.1f;

        // Ready and paused share updatePaused, so a tap on the play band starts the match from
        // either state.
        switch (state) {
        case GAME_READY:
            updatePaused();
            break;
        case GAME_RUNNING:
            updateRunning(deltaTime);
            break;
        case GAME_PAUSED:
            updatePaused();
            break;
        case GAME_LEVEL_END:
            updateLevelEnd();
            break;
        }
    }

    private void updateRunning(float deltaTime) {
            // Unprojects pointer 0 into GUI space. A tap on the pause square switches to paused
            // and returns before the world is updated this frame.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
                    0));

            if (OverlapTester.pointInRectangle(pauseBounds, touchPoint.x,
                    touchPoint.y)) {
            	 Assets.playSound(Assets.clickSound);
                state = GAME_PAUSED;
                return;
            }
        
        // With two players, both inputs are rebuilt from zero each frame from the touched zones,
        // and a single world step takes both.
        if (Jugadores.jugadores==2) {
        	valorX=0; valorX2=0;
           update2Jugadores();
           world.update(deltaTime, valorX,valorX2);
        }
        
        
        if (Jugadores.jugadores==1) { 
        	// All three arrow layouts use this loop; only the zone rectangles differ. valorX is
        	// reset first, so lifting every finger stops the paddle.
        	if (Settings.control==CONTROL_FLECHAS || Settings.control==CONTROL_FLECHAS_DER || Settings.control==CONTROL_FLECHAS_IZQ) {
        	  valorX=0;
        	  // Up to 10 pointers are checked so simultaneous touches add up; one finger in
        	  // derecha and one in izquierda cancel to 0.
        	  for (int i = 0; i < 10; i++) {
                 if (Gdx.input.isTouched(i)) {
                     guiCam.unproject(touchPoint.set(Gdx.input.getX(i),
                             Gdx.input.getY(i), 0));
                     if (OverlapTester.pointInRectangle(derecha,
                             touchPoint.x, touchPoint.y)) {
                         valorX=valorX-1; press1der=1;
                     }
                     if (OverlapTester.pointInRectangle(izquierda,
                             touchPoint.x, touchPoint.y)) {
                    	 valorX=valorX+1; press1izq=1; 
                     } } }
        	} //FIN CONTROL_FLECHAS
        	
        	
        	// Finger steering counts only pointers inside zonaDedo. Each one adds or subtracts 1
        	// depending on which side of Bob it lies.
        	if (Settings.control==CONTROL_DEDO) {
          	  valorX=0;
          	  for (int i = 0; i < 10; i++) {
                   if (Gdx.input.isTouched(i)) {
                       guiCam.unproject(touchPoint.set(Gdx.input.getX(i),
                               Gdx.input.getY(i), 0));
                       if (OverlapTester.pointInRectangle(zonaDedo,
                               touchPoint.x, touchPoint.y)) {
                           // Divides the touch x by 32 to reach world units and compares it with a
                           // dead band between 46% and 54% of Bob's width past his position. With
                           // position.x 4 and ancho 2 the band is 4.92..5.08. A touch at x 192
                           // (6.0) gives -1, one at x 128 (4.0) gives +1, and one inside the band
                           // gives nothing.
                           if ((touchPoint.x/32) > (world.bob.position.x+Bob.ancho*0.54f)){
                           valorX=valorX-1;
                           press1der=1;
                           }
                           else if ((touchPoint.x/32) < (world.bob.position.x+Bob.ancho*0.46f)){
                              valorX=valorX+1;
                              press1izq=1;	
                            }
                   } } }
          	} //FIN CONTROL_DEDO
          	
        	
        	if (Settings.control==CONTROL_ACELEROMETRO) { //acelerometro
        		// Scales tilt by 1/1.9 and clamps it to ±1.1. A reading of 1.9 gives 1.0; a
        		// reading of 3.8 gives 2.0, which is clipped to 1.1.
        		valorX=Gdx.input.getAccelerometerX()/1.9f;
                if (valorX>1.1f) valorX=1.1f;
        	    if (valorX<-1.1f) valorX=-1.1f;       
        	}
        	// The touch or tilt value is used only on Android. Elsewhere the LEFT and RIGHT keys
        	// give +1 or -1, RIGHT wins when both are held, and valorX is ignored.
        	if (Gdx.app.getType() == ApplicationType.Android) {
        		world.update(deltaTime, valorX,valorX2);
        	} else {
        		float accelX=0;
        		if (Gdx.input.isKeyPressed(Keys.LEFT)) accelX = 1; 
        		if (Gdx.input.isKeyPressed(Keys.RIGHT)) accelX = -1;
        		world.update(deltaTime, accelX,valorX2);
        	}
           
        	}
        }
    
    /**
     * Player one's zones drive valorX and player two's drive valorX2; the caller zeroes both
     * first. Each touched pointer is tested against all four zones, and every hit also sets the
     * matching press flag for the arrow highlight.
     */
    private void update2Jugadores() {
    	 for (int i = 0; i < 10; i++) {
             if (Gdx.input.isTouched(i)) {
                 guiCam.unproject(touchPoint.set(Gdx.input.getX(i),
                         Gdx.input.getY(i), 0));
                 if (OverlapTester.pointInRectangle(derecha,
                         touchPoint.x, touchPoint.y)) {
                     valorX=valorX-1; press1der=1;
                 }
                 if (OverlapTester.pointInRectangle(izquierda,
                         touchPoint.x, touchPoint.y)) {
                	 valorX=valorX+1; press1izq=1;
                 }
                 if (OverlapTester.pointInRectangle(derecha2,
                         touchPoint.x, touchPoint.y)) {
                     valorX2=valorX2-1; press2der=1;
                 }
                 if (OverlapTester.pointInRectangle(izquierda2,
                         touchPoint.x, touchPoint.y)) {
                	 valorX2=valorX2+1; press2izq=1;
                 }
              }    
    	 }
    }

    /**
     * Handles taps on the ready and paused overlay. The play band is tested first and returns at
     * once; otherwise each control icon is checked in turn, and a new choice is saved to Settings
     * immediately. Choosing a mode resets valorX and sets Bob's y: 0.9 for finger steering, 0.15
     * for the others.
     */
    private void updatePaused() {
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
                    0));

            if (OverlapTester
                    .pointInRectangle(resumeBounds, touchPoint.x, touchPoint.y)) {
            	Assets.playSound(Assets.clickSound); 
            	// Restarts the button delay, so the next overlay waits 18 frames before drawing
            	// buttons again.
            	tiempoBoton=0;
                state = GAME_RUNNING;
                return;
            } else {
            	if (Settings.control!=CONTROL_ACELEROMETRO && OverlapTester
                        .pointInRectangle(movil,  touchPoint.x, touchPoint.y)) {
                        Assets.playSound(Assets.clickSound);
                        Settings.control=CONTROL_ACELEROMETRO;
                        Settings.save();
                        valorX=0;
                        world.bob.position.y=0.15f;
                        } 
            	if (Settings.control!=CONTROL_DEDO && OverlapTester
                        .pointInRectangle(dedo,  touchPoint.x, touchPoint.y)) {
                        Assets.playSound(Assets.clickSound);
                        Settings.control=CONTROL_DEDO;
                        Settings.save();
                        valorX=0;
                        world.bob.position.y=0.9f;
                        } 
            	// Tapping the arrow icon cycles layouts: from any non-arrow mode to centred
            	// arrows, then right-handed, then left-handed, then back to centred. The zones are
            	// rebuilt at each step.
            	if (OverlapTester.pointInRectangle(flechas,  touchPoint.x, touchPoint.y)) {
            	  if (Settings.control!=CONTROL_FLECHAS && Settings.control!=CONTROL_FLECHAS_DER && Settings.control!=CONTROL_FLECHAS_IZQ) {
                  Assets.playSound(Assets.clickSound); Settings.control=CONTROL_FLECHAS;
                  izquierda = new Rectangle(0,  20,140, 170);
                  derecha= new Rectangle(180, 20, 140, 170);
                  }
            	  else if (Settings.control==CONTROL_FLECHAS){
            			 Assets.playSound(Assets.clickSound); Settings.control=CONTROL_FLECHAS_DER;
            			 izquierda = new Rectangle(160,  80,102, 190);
            	           derecha= new Rectangle(266, 80, 54, 190);
            	  }
            	  else if (Settings.control==CONTROL_FLECHAS_DER){
      		        Assets.playSound(Assets.clickSound); Settings.control=CONTROL_FLECHAS_IZQ;
      		      izquierda = new Rectangle(0,  80,54, 190);
      	          derecha= new Rectangle(58, 80, 102, 190);
      	          } else if (Settings.control==CONTROL_FLECHAS_IZQ){
      		        Assets.playSound(Assets.clickSound); Settings.control=CONTROL_FLECHAS;
      		        izquierda = new Rectangle(0,  20,140, 170);
      		        derecha= new Rectangle(180, 20, 140, 170);
      	          } 
            	  // Saving and resetting run on every arrow-icon tap, including each step of the
            	  // cycle.
            	  Settings.save();
                  valorX=0;
                  world.bob.position.y=0.15f;
                  } 
            	if (Settings.control==CONTROL_FLECHAS || Settings.control==CONTROL_FLECHAS_DER || Settings.control==CONTROL_FLECHAS_IZQ) {
            	// The three small layout buttons work only while an arrow mode is selected, and a
            	// tap is split by x. Below 135 selects left-handed, 135..185 centred, and above
            	// 185 but below 241 right-handed. So x 150 selects centred, and tapping the
            	// current layout does nothing.
            	if (OverlapTester.pointInRectangle(flechasInferior,  touchPoint.x, touchPoint.y)) {
            		if (touchPoint.x<135 && Settings.control!=CONTROL_FLECHAS_IZQ) {
              		  Settings.control=CONTROL_FLECHAS_IZQ;
              		  izquierda = new Rectangle(0,  80,54, 190);
              	      derecha= new Rectangle(58, 80, 102, 190);
              	      Assets.playSound(Assets.clickSound);
                		 Settings.save();
              	  }
            		if (touchPoint.x>=135 && touchPoint.x<=185 && Settings.control!=CONTROL_FLECHAS){
                   		  Settings.control=CONTROL_FLECHAS;
                   		izquierda = new Rectangle(0,  20,140, 170);
          		        derecha= new Rectangle(180, 20, 140, 170);
                   		  Assets.playSound(Assets.clickSound);
                    		 Settings.save();
                   	  }
            		if (touchPoint.x>185 && touchPoint.x<241 && Settings.control!=CONTROL_FLECHAS_DER) {
              		  Settings.control=CONTROL_FLECHAS_DER;
              		izquierda = new Rectangle(160,  80,102, 190);
      	            derecha= new Rectangle(266, 80, 54, 190);
              		  Assets.playSound(Assets.clickSound);
                		 Settings.save();
              	  }
                 }
            	}
            // The Android option resets the steering value and Bob's height in the same way as the
            // accelerometer option.
            if (Settings.control!=CONTROL_ANDROIDE && OverlapTester.pointInRectangle(androide,  touchPoint.x, touchPoint.y)) {
                Assets.playSound(Assets.clickSound);
                Settings.control=CONTROL_ANDROIDE;
                Settings.save();
                valorX=0;
                world.bob.position.y=0.15f; 
            }
            }
        }
    }
    /**
     * Ignores end-of-match taps until tiempoBoton reaches 18. presentReady counts that per drawn
     * frame, so the first 18 frames of the result are ignored. The branches are exclusive by mode:
     * single-player league (0) or tournament (1) use the play band to open the standings or
     * tournament screen, other modes offer new game and home, and single-player arcade adds
     * ranking and share.
     */
    private void updateLevelEnd() {
        if (Gdx.input.justTouched()) {
        	if (tiempoBoton==18){
        	guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        	if ((Jugadores.jugadores ==1 && Settings.modoJuego<2) && 
        			OverlapTester.pointInRectangle(resumeBounds, touchPoint.x, touchPoint.y)) {
        		Assets.playSound(Assets.clickSound); 
        		if (Settings.modoJuego==0) {
        			// Both exits clear World.extrasPorTiempo, the value presentReady turns into
        			// marker dots.
        			World.extrasPorTiempo = 0;
        		game.setScreen(new HighscoreScreen(game));}
        		if (Settings.modoJuego==1) { World.extrasPorTiempo = 0; game.setScreen(new Champions(game));}
        	}  else
            
            if (((Jugadores.jugadores ==2)||(Jugadores.jugadores ==1 && Settings.modoJuego>=2)) && 
            		 OverlapTester.pointInRectangle(otraPartida, touchPoint.x, touchPoint.y)) {
                 Assets.playSound(Assets.clickSound); 
                 // state is static, so it is reset before the new screen is built; the new
                 // GameScreen constructor resets it again.
                 state = GAME_READY;
                 game.setScreen(new GameScreen(game));
             } else
            	 if (((Jugadores.jugadores ==2)||(Jugadores.jugadores ==1 && Settings.modoJuego>=2)) && OverlapTester.pointInRectangle(home, touchPoint.x, touchPoint.y)) {
                     Assets.playSound(Assets.clickSound); 
                     state = GAME_READY;
                     game.setScreen(new Jugadores(game));
                 } else
                 
            	 if ((Jugadores.jugadores ==1 && Settings.modoJuego==2)  && OverlapTester.pointInRectangle(enviar, touchPoint.x, touchPoint.y)) {
                     Assets.playSound(Assets.clickSound); 
                     // Ranking is handed to the platform request handler. Share only raises the
                     // PingPongWorld.compartirInfo flag.
                     PingPongWorld.myRequestHandler.showScore();
                 }
            	 else
                 	 if ((Jugadores.jugadores ==1 && Settings.modoJuego==2)  && OverlapTester.pointInRectangle(compartirRecord, touchPoint.x, touchPoint.y)) {
                         Assets.playSound(Assets.clickSound);
                         PingPongWorld.compartirInfo=true;
                     }
          }         
        }
    }

    /**
     * Clears the colour buffer, lets WorldRenderer draw the match, then draws the overlay in one
     * SpriteBatch pass using the GUI camera. Every present method runs between begin and end, so
     * none of them may begin or end the batch itself.
     */
    public void draw(float deltaTime) {
        GLCommon gl = Gdx.gl;
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        renderer.render();
    	
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.enableBlending();
        batcher.begin();
        // A one-pixel line across the full width at y 424 is drawn in every state.
        batcher.draw(Assets.linea1, 0, 640-216, 320, 1);
        switch (state) {
        case GAME_READY:
            presentReady();
            break;
        case GAME_RUNNING:
            presentRunning();
            break;
        case GAME_PAUSED:
            presentReady();
            break;
        case GAME_LEVEL_END:
            presentReady();
            break;
        }
        batcher.end();
    }
    
    /**
     * Overlay for ready, paused and level end. It draws the shared score bar, then at level end
     * does one-shot work (achievements, arcade record, score submission) and shows the result and
     * buttons. After that come the play button, the rival's and player's star ratings, the
     * difficulty and competition labels, and a multitouch warning when needed. It runs every
     * frame, so the one-shot steps sit behind the retosGrabados and recordArcadeGrabado latches.
     */
    private void presentReady() {
    	Running_y_Ready();
    	if (state==GAME_LEVEL_END){
				// For single-player league or tournament, unlocks achievements per difficulty
				// level for reaching 4, 6 or 8 points. Each threshold is checked separately, so a
				// score1 of 8 on level 0 unlocks all three level-0 ones.
				if (retosGrabados==0 && Settings.modoJuego<2 && Jugadores.jugadores==1){
					retosGrabados=1;
					/* LIGA */
					 if (World.score1>=4 && Settings.nivel==0) 
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQJA");
					 if (World.score1>=6 && Settings.nivel==0) 
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQJQ");
					 if (World.score1>=8 && Settings.nivel==0) 
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQJg");
					 if (World.score1>=4 && Settings.nivel==1)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQJw");
					 if (World.score1>=6 && Settings.nivel==1)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQKA");
					 if (World.score1>=8 && Settings.nivel==1)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQKQ");
					 if (World.score1>=4 && Settings.nivel==2)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQKg");
					 if (World.score1>=6 && Settings.nivel==2)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQKw");
					 if (World.score1>=8 && Settings.nivel==2)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQLA");
					 if (World.score1>=4 && Settings.nivel==3)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQLQ");
					 if (World.score1>=6 && Settings.nivel==3)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQLg");
					 if (World.score1>=8 && Settings.nivel==3)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQLw");
					 if (World.score1>=4 && Settings.nivel==4)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQMA");
					 if (World.score1>=6 && Settings.nivel==4)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQMQ");
					 if (World.score1>=8 && Settings.nivel==4)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQMg");
		    	 }
				
				
				// For single-player arcade, uses a per-level threshold that falls by 20 per level,
				// from 104 on level 0 to 24 on level 4. It adds level-independent thresholds from
				// 5 to 80 points in one match. A score1 of 25 on level 4 unlocks the level one
				// plus the 5, 10, 15 and 20 ones.
				if (retosGrabados==0 && Settings.modoJuego==2 && Jugadores.jugadores==1){
					retosGrabados=1;
					
					/* ARCADE */
					 if (World.score1>=104 && Settings.nivel==0) 
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQHw");
					 if (World.score1>=84 && Settings.nivel==1) 
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQIA");
					 if (World.score1>=64 && Settings.nivel==2)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQIQ");
					 if (World.score1>=44 && Settings.nivel==3)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQIg");
					 if (World.score1>=24 && Settings.nivel==4)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQIw");
					 
				/* RETOS EN UN PARTIDO */
					 if (World.score1>=5)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQMw");
					 if (World.score1>=10)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQNA");
					 if (World.score1>=15)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQNQ");
					 if (World.score1>=20)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQNg");
					 if (World.score1>=50)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQNw");
					 if (World.score1>=80)
		    	         PingPongWorld.myRequestHandler.unlockAchievement("CgkI6c3_55kYEAIQOA");
					
		    	 }
				
		    	 // Saves the arcade record per difficulty level and team into one of two
		    	 // preference files, chosen by Settings.nombreJuego. Keys look like Puntos2_5 and
		    	 // Score12_5 for level 2 and team 5.
		    	 if (recordArcadeGrabado==0 && Jugadores.jugadores ==1 && Settings.modoJuego==2) {
		    		 recordArcadeGrabado=1;
		    		 Preferences prefes;
		    		 	if (Settings.nombreJuego==0) prefes = Gdx.app.getPreferences("arcadeRecords"); //Juego Arcade
			    		 else prefes = Gdx.app.getPreferences("arcadeRecordsClubs"); //Juego Arcade
		    		 int puntos=0, score1=0;
		    		 // Stored values are read only when the stored points are above 0. libGDX
		    		 // returns 0 for a missing key, so a first game compares against 0 and 0.
		    		 if (prefes.getInteger("Puntos"+Settings.nivel+"_"+Banderas.equipo1)>0) {
		    			 puntos=prefes.getInteger("Puntos"+Settings.nivel+"_"+Banderas.equipo1);
		    			 score1=prefes.getInteger("Score1"+Settings.nivel+"_"+Banderas.equipo1);
		    		 }
		    		 // Points and best score1 are kept separately. With 50 points and score1 8
		    		 // stored, a game with score1 12 and 40 points rewrites only Score1, while a
		    		 // game with 62 points and score1 10 rewrites both. flush runs only when
		    		 // something changed.
		    		 if (score1<World.score1 || puntos<(int) (puntosArcade*World.score1)-World.score2) {
		    			if (puntos<(int) (puntosArcade*World.score1)-World.score2) prefes.putInteger("Puntos"+Settings.nivel+"_"+Banderas.equipo1, 
		    				(int) (puntosArcade*World.score1)-World.score2);
		    		    if (score1<World.score1) prefes.putInteger("Score1"+Settings.nivel+"_"+Banderas.equipo1, World.score1);
		    			prefes.flush();
		    		 }
		    		
		    		 // Builds the tag sent with the score as
		    		 // nombreJuego_team_score1_score2_control_check. Game 0, team 3, a 10-2 result
		    		 // and centred arrows give 0_3_10_2_2_ followed by the check value.
		    		 String scoreTag = ""+Settings.nombreJuego;
		    		 	scoreTag = scoreTag+"_"+Banderas.equipo1+"_"+World.score1+"_"+World.score2;
		    		 // The control codes in the tag differ from the CONTROL_ constants:
		    		 // accelerometer 1, centred arrows 2, finger 3, right-handed 4, left-handed 5,
		    		 // and Android stays 0.
		    		 int co=0;
		    		 	if (Settings.control==CONTROL_ACELEROMETRO) co=1;
		    		 	if (Settings.control==CONTROL_FLECHAS) co=2;
		    		 	if (Settings.control==CONTROL_DEDO) co=3;
		    		 	if (Settings.control==CONTROL_FLECHAS_DER) co=4;
		    		 	if (Settings.control==CONTROL_FLECHAS_IZQ) co=5;
		    		 	scoreTag = scoreTag+"_"+co;
		    		 	// Valor de control que acompaña a la puntuación enviada
		    		 	int se=0;
			    		 // The check value is the sum of team*96, a product of score2 terms,
			    		 // score2 minus score1, a per-level constant, 341, and score1 times the
			    		 // total of Settings.partidas1 and partidas2. For team 3, level 0, a 10-2
			    		 // result and 5 games played: 288 + 69*32*19*57 (2391264) - 8 + 341 + 534
			    		 // + 50 = 2392469.
			    		 int i1=Banderas.equipo1*96,
			    		 	 i2=(World.score2+67)*32*(World.score2+17)*57,
			    		 	 i3=0,
		    		 		 i4=World.score2-World.score1+0;
			    		 if (Settings.nivel==0) se=356+178;
			    		 if (Settings.nivel==1) se=64+187;
			    		 if (Settings.nivel==2) se=408+469;
			    		 if (Settings.nivel==3) se=60+163;
			    		 if (Settings.nivel==4) se=32+529;
			    		
			    		 se=i1+i2+i3+i4+341+se;
		    		 	se=se+(Settings.partidas1+Settings.partidas2+0)*(World.score1+0);
		    		 	scoreTag = scoreTag+"_"+se;
		    		 	// Submits the same arcade points figure, the product puntosArcade*score1
		    		 	// cast to long minus score2.
		    		 	PingPongWorld.myRequestHandler.submitScore((long)(puntosArcade*World.score1)-World.score2, scoreTag);
		    		 }
		  	    // Draws the result in large type. Single-player arcade shows the points centred:
		  	    // puntosArcade 6.5 and a 10-3 result show "- 62 -". Other modes show each side's
		  	    // score centred on x 167.
		  	    Assets.font.setScale(2);
		  	    if (Jugadores.jugadores ==1 && Settings.modoJuego==2) Assets.font.drawMultiLine(batcher, "- "+((int) (puntosArcade*World.score1)-World.score2)+" -",
		  				166, 540-152, 0, HAlignment.CENTER);
		  	    else {
		  	    	Assets.font.draw(batcher, ""+World.score1,
			            			 167-Assets.font.getBounds(""+World.score1).width/2, 640-477);
			    	Assets.font.draw(batcher, ""+World.score2,
		       			 167-Assets.font.getBounds(""+World.score2).width/2, 640-334);
		  	    }
			    Assets.font.setScale(1);
			    // Modes with new-game and home buttons (two players, or single-player arcade and
			    // friendly) count tiempoBoton up to 18 and draw the buttons only then.
			    // updateLevelEnd waits for the same count.
			    if (Jugadores.jugadores ==2 || (Jugadores.jugadores ==1 && Settings.modoJuego>=2)) {
			    if (tiempoBoton<18) tiempoBoton++;
			    if (tiempoBoton==18) {
			    	 batcher.setColor(0f, 1f, 0f, 0.9f);
					 batcher.draw(Assets.boton, 47, 640-414, 226, 38);
			    String texto;
    		    if (Assets.idioma.equals("es")) {
    		    	texto = "OTRA PARTIDA";
    		    	Assets.font.setScale(0.9f, 1);
    		    } else texto = "NEW GAME";
			    Assets.font.drawMultiLine(batcher, texto,
	    					163, 640-384, 0, HAlignment.CENTER);
			    Assets.font.setScale(1);
			    batcher.draw(Assets.boton, 47, 640-474, 226, 38);
			    if (Assets.idioma.equals("es")) texto = "INICIO";
    		    else texto = "HOME";
			    Assets.font.drawMultiLine(batcher, texto,
	    					163, 640-444, 0, HAlignment.CENTER);
			    // Ranking and share buttons appear only for single-player arcade. They are drawn
			    // in blue above and below the other two, matching enviar and compartirRecord.
			    if (Jugadores.jugadores ==1 && Settings.modoJuego==2 && state==GAME_LEVEL_END) { //BOTONES ENVIAR PUNTUACION Y COMPARTIR RECORD
			    batcher.setColor(0f, 0.5f, 1f, 0.9f);
			    batcher.draw(Assets.boton, 47, 640-354, 226, 38);
			    if (Assets.idioma.equals("es")) texto = "RANKING";
    		    else texto = "RANKING";
			    Assets.font.drawMultiLine(batcher, texto,
	    					163, 640-324, 0, HAlignment.CENTER);
			    batcher.draw(Assets.boton, 47, 640-534, 226, 38);
			    if (Assets.idioma.equals("es")) texto = "COMPARTIR";
    		    else texto = "SHARE";
			    Assets.font.drawMultiLine(batcher, texto,
	    					163, 640-504, 0, HAlignment.CENTER);
			    } //FIN BOTONES ENVIAR PUNTUACION Y COMPARTIR RECORD
			    }
			    }

			    // Draws one gold dot for each step of four in extrasPorTiempo, from 1 up to a
			    // maximum of nine, stacked upward 4 pixels apart from y 432. A value of 9 passes
			    // the 1, 5 and 9 checks, giving dots at 432, 436 and 440.
			    int posY=432;
			    for (int temp=0; temp<=8; temp++) {
			    	if (World.extrasPorTiempo >= (4*temp)+1){
			    		batcher.setColor(1f,0.84f,0f,1f);
				    	batcher.draw(Assets.puntosExtra, 7, posY, 8, 8);
				    	posY=posY+4;
			    	}
			    }
			    batcher.setColor(1, 1, 1, 1);
		}
        // The play button appears in every overlay state for single-player league and tournament.
        // The other modes show it only before the end, where they switch to the two-button layout.
        // It also waits for tiempoBoton to reach 18.
        if ((Jugadores.jugadores ==1 && Settings.modoJuego<2) || 
        	(state!=GAME_LEVEL_END && Jugadores.jugadores ==1 && Settings.modoJuego>=2) || 
    	     state!=GAME_LEVEL_END && Jugadores.jugadores ==2) {
        if (tiempoBoton<18) tiempoBoton++;
	    if (tiempoBoton==18) {
	    	batcher.setColor(0f, 1f, 0f, 0.9f);
			batcher.draw(Assets.boton, 47, 640-446, 226, 38);
        String texto;
	    if (Assets.idioma.equals("es")) texto = "JUGAR";
	    else texto = "PLAY";
	    // At the end of a league or tournament match the same button is relabelled for the screen
	    // updateLevelEnd opens. The league label is drawn at 80% width.
	    if (state==GAME_LEVEL_END && Settings.modoJuego==0) {
	    	Assets.font.setScale(0.8f, 1);
	    	if (Assets.idioma.equals("es")) texto = "CLASIFICACIÓN";
		    else texto = "LEAGUE TABLE";
	    }
	    if (state==GAME_LEVEL_END && Settings.modoJuego==1) {
	    	if (Assets.idioma.equals("es")) texto = "TORNEO";
		    else texto = "TOURNAMENT";
	    }
	    
	    Assets.font.drawMultiLine(batcher, texto,
						163, 640-416, 0, HAlignment.CENTER);
	    Assets.font.setScale(1);
	    batcher.setColor(1, 1, 1, 1);
	    }}
	   //FUERZA Y VELOCIDAD RIVAL
	    if (Settings.modoJuego!=2 || state!=GAME_LEVEL_END){
	    String eq1,eq2;
	    float v1= Platform.rivalVelocidad[Banderas.equipo2];
	    float f1= Platform.rivalFuerza[Banderas.equipo2];
	    // The rival's width gets 0.2 added before rating, and when nombreJuego is 0 a few rival
	    // indices replace the table values.
	    float a1= Platform.rivalAncho[Banderas.equipo2]+0.2f;
	    if (Settings.nombreJuego==0) {
	    	if (Banderas.equipo2==0)  {v1=1.5f; a1=6;}
	    	if (Banderas.equipo2==2)  {a1=5.8f;}
	    	if (Banderas.equipo2==12) {a1=4;}
	    	if (Banderas.equipo2==17) {a1=4;}
	    	if (Banderas.equipo2==26) {a1=3.6f;}
	    	
	    	if (Banderas.equipo2==6)  {f1=13;}
	    }
	    // Rating = (strength + speed + 2*width - 20)/2, shown as five stars in full, half or empty
	    // steps. Values 12, 2 and 5.5 give 2.5: two full stars, one half star and two empty.
	    float estrellas=(f1+v1+2*a1-20)/2;
	    for (int temp=0; temp<5; temp++) {
    		if (estrellas>=temp+1) batcher.draw(Assets.estr1, (temp*25)+100, 640-288, 21, 22);
    		else if (estrellas>=temp+0.5f) batcher.draw(Assets.estr2, (temp*25)+100, 640-288, 21, 22);
    	    else batcher.draw(Assets.estr3, (temp*25)+100, 640-288, 21, 22);
    	}
	    // Team names come from Platform.rivales, or rivales_es in Spanish, and are centred on x
	    // 163. Player one's name goes at y 110 and the rival's at y 336.
	    eq1 = Platform.rivales[Banderas.equipo1];
	    eq2 = Platform.rivales[Banderas.equipo2];
	    if (Assets.idioma.equals("es")) {
	    	eq1 = Platform.rivales_es[Banderas.equipo1];
	    	eq2 = Platform.rivales_es[Banderas.equipo2];
	    }
        Assets.font.draw(batcher, eq1,
	    			163-Assets.font.getBounds(eq1).width/2, 640-530);
        Assets.font.draw(batcher, eq2,
	    			163-Assets.font.getBounds(eq2).width/2, 640-304);
        // The player's own stars use the same formula on Bob's stats. puntosArcade is 8 minus a
        // variant of it with speed weighted 0.7: fuerza 10, velocidad 2 and ancho 5 give 8 - 0.7 =
        // 7.3 points per goal in arcade.
        estrellas=(Bob.fuerza+Bob.velocidad+2*Bob.ancho-20)/2;
 	    puntosArcade=8-(Bob.fuerza+Bob.velocidad*0.7f+2*Bob.ancho-20)/2;
 	    for (int temp=0; temp<5; temp++) {
     		if (estrellas>=temp+1) batcher.draw(Assets.estr1, (temp*25)+100, 640-588, 21, 22);
     		else if (estrellas>=temp+0.5f) batcher.draw(Assets.estr2, (temp*25)+100, 640-588, 21, 22);
     	    else batcher.draw(Assets.estr3, (temp*25)+100, 640-588, 21, 22);
     	}
	    }
	    String level;
	    // These labels are drawn only before the end. First comes the difficulty in parentheses,
	    // English unless the language is Spanish, then the competition line; two players overrides
	    // whichever label the mode chose.
	    if (state!=GAME_LEVEL_END) {
        level = "";
	    if (Settings.nivel==0) {level = "(Easy)";}
	    if (Settings.nivel==1) {level = "(Medium)";}
	    if (Settings.nivel==2) {level = "(Hard)";}
	    if (Settings.nivel==3) {level = "(Very Hard)";}
	    if (Settings.nivel==4) {level = "(Extreme)";}
	    if (Assets.idioma.equals("es")) {
	    if (Settings.nivel==0) {level = "(Fácil)";}
        if (Settings.nivel==1) {level = "(Medio)";}
        if (Settings.nivel==2) {level = "(Difícil)";}
        if (Settings.nivel==3) {level = "(Muy Difícil)";}
        if (Settings.nivel==4) {level = "(Extremo)";}
	    }
	    float textoAncho = Assets.font.getBounds(level).width;
        
        Assets.font.draw(batcher, level,
    			 163-textoAncho/2, 640-352);
        // League shows the division as an ordinal: 1st, 2nd, 3rd, and th from 4 up, so division 11
        // reads 11th. Spanish uses the ª form instead.
        if (Settings.modoJuego==0) {
        	level = ""+Banderas.division;
	 	    if (Banderas.division==1) level=level+"st";
	 	    if (Banderas.division==2) level=level+"nd";
	 	    if (Banderas.division==3) level=level+"rd";
	 	    if (Banderas.division>=4) level=level+"th";
	 	    level=level+" division";
	 	   if (Assets.idioma.equals("es")) {
		   level = ""+Banderas.division+"ª división";
		   }
        }
        else
            if (Settings.modoJuego==1) {
            	// 0=Rond previa prevRound
        		// 1-3=Fase de grupos groupStage
        		// 4=Octavos de final roundOf16
        		// 5=Cuartos de final quarterFinals
        		// 6=Semifinales semiFinals
        		// 7=Final final
        		if (Champions.jornada==0) {
        			if (Assets.idioma.equals("en")) level="Previous Round";
		 	 	    else level="Ronda Previa";
        		}
        		if (Champions.jornada>0 && Champions.jornada<4) {
        			if (Assets.idioma.equals("en")) level="Group Stage";
		 	 	    else level="Fase de Grupos";
        		}
        		if (Champions.jornada==4) {
        			if (Assets.idioma.equals("en")) level="Round of 16";
		 	 	    else level="Octavos de Final";
        		}
        		if (Champions.jornada==5) {
        			if (Assets.idioma.equals("en")) level="Quarter-finals";
		 	 	    else level="Cuartos de Final";
        		}
        		if (Champions.jornada==6) {
        			if (Assets.idioma.equals("en")) level="Semi-finals";
		 	 	    else level="Semifinales";
        		}
        		if (Champions.jornada==7) level="Final";
        	}
            else
	 	    	if (Settings.modoJuego==2) {
	 	    		if (Assets.idioma.equals("en")) level="Arcade Game";
			 	    else level="Juego Arcade";
	 	    	}
	 	    	else if (Settings.modoJuego==3) {
	 	    		if (Assets.idioma.equals("en")) level="Friendly Game";
			 	    else level="Partido Amistoso";
	 	    	}
        if (Jugadores.jugadores ==2) {
        	if (Assets.idioma.equals("en")) level="2 Players";
		 	    else level="2 Jugadores";
        }
        Assets.font.draw(batcher, level,
   			 163-Assets.font.getBounds(level).width/2, 640-376);
	    }
        
        String erro;
        // Two players need simultaneous touches, so without a multitouch screen the overlay shows
        // a three-line notice centred on x 163.
        if (Jugadores.jugadores ==2 && !Gdx.input.isPeripheralAvailable(Peripheral.MultitouchScreen) && state!=GAME_LEVEL_END) {
        	if (Assets.idioma.equals("es")) {
    	 	    erro = "Para 2 jugadores";
    		 } else {
    		 	   erro = "For 2 players";
    		 	}
        	Assets.font.draw(batcher, erro,
       			 163-Assets.font.getBounds(erro).width/2, 640-336);
        	if (Assets.idioma.equals("es")) {
        		erro = "es necesario";
    		 } else {
    		 erro = "it is necessary";
    		 }
        	Assets.font.draw(batcher, erro,
          			 163-Assets.font.getBounds(erro).width/2, 640-353);
        	if (Assets.idioma.equals("es")) {
        		erro = "tener multitouch";
    		 } else {
    		 erro = "to have multitouch";
    		 }
        	Assets.font.draw(batcher, erro,
             			 163-Assets.font.getBounds(erro).width/2, 640-370);
        }
    }

    /**
     * Running overlay: the shared score bar, the pause icon and the power indicators. Power 8
     * blinks through tiempopoder8 and is hidden while the countdown is 45 or more, which is 6 of
     * every 50 frames. Both players' blocks decrement the same counter, so with both active it
     * moves twice per frame. Power 9 draws an icon tilted ±30 degrees on the side given by
     * poderladoJug.
     */
    private void presentRunning() {
    	Running_y_Ready();
    	batcher.draw(Assets.pause, 320 - 64, 420, 64, 64);
    	if (World.poder1==8 && World.powerusos1>0) {
    		tiempopoder8--;
    		if (tiempopoder8==0) tiempopoder8=50;
    		if (tiempopoder8<45) batcher.draw(Assets.power1, 160-6, 96, 16, 16);
    	}
    	if (World.poder2==8 && World.powerusos2>0) {
    		tiempopoder8--;
    		if (tiempopoder8==0) tiempopoder8=50;
    		if (tiempopoder8<45) batcher.draw(Assets.power2, 160-6, 330, 16, -16);
    	}
    	if (World.poder1==9 && World.powerusos1>0 && World.poderladoJug1==1) {
    		batcher.draw(Assets.power1, 294, 250, 0, 0, 16, -16, 1, 1, 30);
    	}
    	if (World.poder1==9 && World.powerusos1>0 && World.poderladoJug1==0) {
    		batcher.draw(Assets.power1, 15, 261, 0, 0, 16, -16, 1, 1, -30);
    	}
    	if (World.poder2==9 && World.powerusos2>0 && World.poderladoJug2==1) {
    		batcher.draw(Assets.power2, 294, 176, 0, 0, 16, 16, 1, 1, -30);
    	}
    	if (World.poder2==9 && World.powerusos2>0 && World.poderladoJug2==0) {
    		batcher.draw(Assets.power2, 15, 165, 0, 0, 16, 16, 1, 1, 30);
    	}
    }
    /**
     * Shared by both overlays. It draws arrow hints for the active arrow layout, the score bar
     * with its shrinking timer, the flags, the control-picker tutorial on ready and pause, and
     * brick barriers. Negative widths mirror the arrow texture, so one image serves both
     * directions.
     */
    public void Running_y_Ready() {
    	if (state!=GAME_LEVEL_END) {
    		if (Settings.control==CONTROL_FLECHAS_DER && Jugadores.jugadores==1) {
    			if (press1izq==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press1izq=0;}
       			 batcher.draw(Assets.arrow, 250, 162, -32, 32);
       			 batcher.setColor(1, 1, 1, 1);
       			 if (press1der==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press1der=0;}
       			 batcher.draw(Assets.arrow, 280, 162, 32, 32);
       			 batcher.setColor(1, 1, 1, 1);
       		}
	    	if (Settings.control==CONTROL_FLECHAS_IZQ && Jugadores.jugadores==1) {
				if (press1izq==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press1izq=0;}
   			 batcher.draw(Assets.arrow, 40, 162, -32, 32);
   			 batcher.setColor(1, 1, 1, 1);
   			 if (press1der==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press1der=0;}
   			 batcher.draw(Assets.arrow, 70, 162, 32, 32);
   			 batcher.setColor(1, 1, 1, 1);
   		}
    	if (Settings.control==CONTROL_FLECHAS || Jugadores.jugadores ==2) {
    		/* dibujo flechas bajo jugador*/
    		if (press1izq==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press1izq=0;}
   			 batcher.draw(Assets.arrow, 40, 89, -32, 32);
   			 batcher.setColor(1, 1, 1, 1);
   			 if (press1der==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press1der=0;}
   			 batcher.draw(Assets.arrow, 280, 89, 32, 32);
   			 batcher.setColor(1, 1, 1, 1);
   			 if (Jugadores.jugadores ==2) {
   				/* dibujo flechas sobre jugador*/
   		    	if (press2izq==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press2izq=0;}
       			 batcher.draw(Assets.arrow, 40, 305, -32, 32);
       			 batcher.setColor(1, 1, 1, 1);
       			 if (press2der==1) {batcher.setColor(0.7f, 0.7f, 0.7f, 1); press2der=0;}
       			 batcher.draw(Assets.arrow, 280, 305, 32, 32);
       			 batcher.setColor(1, 1, 1, 1);
   			 }
    	}
    	}
    	
    	// Barra marcador
    	batcher.setColor(0f, 1, 0, 0.1f);
    	batcher.draw(Assets.linea1, 6, 640-209, 8, 40);
    	// The timer bar's height is 40 - world.toques, floored at 0, over a 40-pixel background.
    	// With toques 25 it is 15 and drawn orange; under 10 it turns red, and from 18 up it is
    	// green.
    	int tiempo=40-world.toques;
    	if (tiempo<1) {tiempo=0;}
    	if (tiempo<10) batcher.setColor(1f, 0, 0, 0.6f); 
    	else if (tiempo<18) batcher.setColor(1f, 0.5f, 0, 0.8f);
    	else batcher.setColor(0f, 1, 0, 0.6f);
    	// For a single player outside arcade, a side's score turns orange at 6 and red above 6.
    	if (Jugadores.jugadores ==1) {
    	Assets.font.setColor(1, 1, 1, 1);
    	 if (World.score1>6 && Settings.modoJuego!=2) {
    		 Assets.font.setColor(1, 0, 0, 0.9f);
    	 }
    	 if (World.score1==6 && Settings.modoJuego!=2) {
    		 Assets.font.setColor(1, 0.5f, 0,0.9f);
    	 }
    	}
    	// A score above 9 on either side narrows the font to 70% width so two-digit numbers fit.
    	if (World.score1>9 || World.score2>9){ Assets.font.setScale(.7f, 1);}
    	// Scores are drawn whenever toques is at most 44, at level end, or in arcade. Otherwise
    	// they follow the tiempooff blink and show only while it is below 31; with the 50-frame
    	// wrap they show for 30 frames and hide for 20.
    	if (world.toques<=44 || tiempooff<31 || state==GAME_LEVEL_END || Settings.modoJuego==2) {
    	Assets.font.drawMultiLine(batcher, ""+World.score1,
    			77, 640-189, 0, HAlignment.RIGHT);}
    	if (Jugadores.jugadores ==1) {
    		Assets.font.setColor(1, 1, 1, 1);
    	 if (World.score2>6 && Settings.modoJuego!=2) {
    		 Assets.font.setColor(1, 0, 0, 0.9f);
    	 }
    	 if (World.score2==6 && Settings.modoJuego!=2) {
    		 Assets.font.setColor(1, 0.5f, 0, 0.9f);
    	 }
    	}
    	if (world.toques<=44 || tiempooff<31 || state==GAME_LEVEL_END || Settings.modoJuego==2) {
    	Assets.font.drawMultiLine(batcher, ""+World.score2,
    			77, 640-167, 0, HAlignment.RIGHT);}
    	// Running single-player arcade shows the live points and the rival name. The name starts
    	// at 80% width and shrinks to 70%, then 60%, while it is wider than 150 pixels.
    	if (Jugadores.jugadores ==1 && Settings.modoJuego==2 && state==GAME_RUNNING) {
    	 String eq2 = Platform.rivales[Banderas.equipo2];
 	     if (Assets.idioma.equals("es")) {
 		 eq2 = Platform.rivales_es[Banderas.equipo2];
 	}
 	     Assets.font.setScale(0.8f, 1);
       if (Assets.font.getBounds(eq2).width>150)
    	      Assets.font.setScale(0.7f, 1);
       if (Assets.font.getBounds(eq2).width>150)
   	      Assets.font.setScale(0.6f, 1);
    	 Assets.font.draw(batcher, (((int) (puntosArcade*World.score1))-World.score2)+" Pt",104,640-189);
    	 Assets.font.draw(batcher, eq2,104,640-167);
    	}
    	Assets.font.setScale(1f);
    	Assets.font.setColor(1, 1, 1, 1f);
    	batcher.draw(Assets.linea1, 6, 640-209, 8, tiempo);
    	batcher.setColor(1, 1, 1, 1);
    	if (tiempo==0) {
    		tiempooff--;
    		if (tiempooff==0) tiempooff=50;
    	}
    	// Once time reaches 0, the outline is drawn only at level end, or while toques is at most
    	// 44 and tiempooff is below 31.
    	if (tiempo>0 || ((world.toques<=44 && tiempooff<31) || state==GAME_LEVEL_END)){
    	// Contorno marcador
    	batcher.draw(Assets.linea2, 6, 640-209, 8, 2);
    	batcher.draw(Assets.linea2, 6, 640-209, 2, 39);
    	batcher.draw(Assets.linea2, 6, 640-209+38, 8, 2);
    	batcher.draw(Assets.linea2, 14, 640-209, 2, 40);
    	}
    	//BANDERAS
    	batcher.draw(Assets.tubandera, 25, 640-208, 22, 16.5f);
    	batcher.draw(Assets.rivalbandera, 25, 640-186, 22, 16.5f);
    	
        /* Dibujo de tutorial */
    	   if ((Jugadores.jugadores ==1) && ( (state==GAME_PAUSED) || state==GAME_READY)) {
    		 /*Dedo*/
    			 batcher.draw(Assets.dedo, 124, 640-205, 32, 32);
    		 /*Flechas*/
    			 batcher.draw(Assets.arrow, 196, 640-204, -30, 30);
    			 batcher.draw(Assets.arrow, 198, 640-204, 30, 30);
    		/*movil*/
    			 batcher.draw(Assets.movil, 320 - 83, 640-205, 32, 32);
    		/*Androide*/
   			 batcher.draw(Assets.androide, 320 - 43, 640-205, 32, 32);
    			// Tutorial for a single player on ready and pause. The four picker icons sit
    			// inside the dedo, flechas, movil and androide rectangles, and a white box marks
    			// the selected control.
    			if (Settings.control==CONTROL_DEDO) {
    			/* Dedo */  
    			 batcher.draw(Assets.linea1, 120, 430, 40, 2);
    			 batcher.draw(Assets.linea1, 120, 430, 2, 40);
    			 batcher.draw(Assets.linea1, 120, 470, 40, 2);
    			 batcher.draw(Assets.linea1, 160, 430, 2, 42);
    			}
    			// In arrow modes, shaded areas preview the steering zones. The three small buttons
    			// match the flechasInferior split at x 135 and 185, and the current layout is
    			// boxed.
    			if (Settings.control==CONTROL_FLECHAS_IZQ || Settings.control==CONTROL_FLECHAS || Settings.control==CONTROL_FLECHAS_DER) {
    				Assets.font.setScale(0.5f);
    				String izq="L",der="R";
    				if (Assets.idioma.equals("es")) {
    					izq="I"; der="D";
    				}
    			if (Settings.control==CONTROL_FLECHAS_IZQ) {
    				 Assets.font.drawMultiLine(batcher, izq+der,164, 640-170, 0, HAlignment.LEFT);
    				 batcher.setColor(0.1f, 0.1f, 1f, 0.2f);
    				 batcher.draw(Assets.linea1, 0, 640-560, 54, 190);
    				 batcher.draw(Assets.linea1, 58, 640-560, 98, 190);
    			}
    			if (Settings.control==CONTROL_FLECHAS) {
    				 Assets.font.drawMultiLine(batcher, izq,164, 640-170, 0, HAlignment.LEFT);
    				 Assets.font.drawMultiLine(batcher, der,233, 640-170, 0, HAlignment.RIGHT);
    				 batcher.setColor(0.1f, 0.1f, 1f, 0.2f);
    				 batcher.draw(Assets.linea1, 0, 640-620, 100, 170);
    				 batcher.draw(Assets.linea1, 220, 640-620, 100, 170);
    			}
    			if (Settings.control==CONTROL_FLECHAS_DER) {
    				 Assets.font.drawMultiLine(batcher, izq+der,233, 640-170, 0, HAlignment.RIGHT);
    				 batcher.setColor(0.1f, 0.1f, 1f, 0.2f);
    				 batcher.draw(Assets.linea1, 164, 640-560, 98, 190);
    				 batcher.draw(Assets.linea1, 266, 640-560, 54, 190);
    			}
    			 batcher.setColor(0.5f, 0.5f, 0.9f, 1f);
    			 batcher.draw(Assets.boton, 90, 640-512, 40, 26);
    			 batcher.draw(Assets.boton, 140, 640-512, 40, 26);
    			 batcher.draw(Assets.boton, 190, 640-512, 40, 26);
    			 batcher.setColor(1, 1, 1, 1);
    			 if (Settings.control==CONTROL_FLECHAS_IZQ) {
    					batcher.draw(Assets.linea1, 88, 640-514, 44, 2);
    		    		batcher.draw(Assets.linea1, 88, 640-514, 2, 28);
    		    		batcher.draw(Assets.linea1, 88, 640-514+28, 44, 2);
    		    		batcher.draw(Assets.linea1, 130, 640-514, 2, 30);
    		    		}
    			 if (Settings.control==CONTROL_FLECHAS) {
    		batcher.draw(Assets.linea1, 138, 640-514, 44, 2);
    		batcher.draw(Assets.linea1, 138, 640-514, 2, 28);
    		batcher.draw(Assets.linea1, 138, 640-514+28, 44, 2);
    		batcher.draw(Assets.linea1, 180, 640-514, 2, 30);
    			 }
    			 if (Settings.control==CONTROL_FLECHAS_DER) {
     					batcher.draw(Assets.linea1, 188, 640-514, 44, 2);
     		    		batcher.draw(Assets.linea1, 188, 640-514, 2, 28);
     		    		batcher.draw(Assets.linea1, 188, 640-514+28, 44, 2);
     		    		batcher.draw(Assets.linea1, 230, 640-514, 2, 30);
     		    		}
    			 Assets.font.drawMultiLine(batcher, izq+der,94, 640-488, 0, HAlignment.LEFT);
    			 Assets.font.drawMultiLine(batcher, izq,144, 640-488, 0, HAlignment.LEFT);
    			 Assets.font.drawMultiLine(batcher, der,179, 640-488, 0, HAlignment.RIGHT);
    			 Assets.font.drawMultiLine(batcher, izq+der,229, 640-488, 0, HAlignment.RIGHT);
    			 batcher.draw(Assets.linea1, 160, 640-210, 72, 2);
    			 batcher.draw(Assets.linea1, 160, 640-210, 2, 40);
    			 batcher.draw(Assets.linea1, 160, 640-170, 72, 2);
    			 batcher.draw(Assets.linea1, 232, 640-210, 2, 42);
    			 Assets.font.setScale(1f);
    			}
    			if (Settings.control==CONTROL_ACELEROMETRO) {
    					batcher.draw(Assets.linea1, 232, 430, 40, 2);
    					batcher.draw(Assets.linea1, 232, 430, 2, 40);
    					 batcher.draw(Assets.linea1, 232, 470, 40, 2);
    					 batcher.draw(Assets.linea1, 272, 430, 2, 42);
    			}
    			if (Settings.control==CONTROL_ANDROIDE) {
    					batcher.draw(Assets.linea1, 272, 430, 40, 2);
    					batcher.draw(Assets.linea1, 272, 430, 2, 40);
    					 batcher.draw(Assets.linea1, 272, 470, 40, 2);
    					 batcher.draw(Assets.linea1, 312, 430, 2, 42);
    			} /* FIN CONTROL ANDROIDE */
    		}
    	 
    	 // Barrier powers draw 23 bricks, each 15 wide and placed 14 apart from x -1, so they
    	 // overlap by one pixel and span the 320 width. Player one's runs along the bottom and
    	 // player two's at y 420.
    	 if (World.poder1BARRERA==1) {
     		for (int temp=0; temp<23; temp++) {
     			batcher.draw(Assets.ladrillo, temp*14-1, 0, 15, 5);
     		}
     	}
    	 if (World.poder2BARRERA==1) {
      		for (int temp=0; temp<23; temp++) {
      			batcher.draw(Assets.ladrillo, temp*14-1, 640-220, 15, 5);
      		}
      	}
    }
    

    /**
     * Called every frame by libGDX. Update runs first, so the drawing shows this frame's input and
     * clears the press flags that update set.
     */
    @Override
    public void render(float delta) {
        update(delta);
        draw(delta);
    }

    /**
     * The camera keeps its fixed 320x480 size whatever the window size, so nothing here needs to
     * change on resize.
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
