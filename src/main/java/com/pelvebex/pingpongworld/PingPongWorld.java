/*
 * Application entry point: it stores the platform callbacks, loads settings and assets, opens the
 * Jugadores menu, and stays registered as the global input processor. Screens reach the request
 * handler through the static field. Other code sets two static flags that ask for a one-shot
 * action, and the next touch-up carries it out.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

public class PingPongWorld extends Game implements ApplicationListener, InputProcessor {
	
	ActionResolver actionResolver;
	boolean firstTimeCreate = true;
	
	/**
	 * Set by the constructor, so it exists before any screen is created.
	 */
	protected static IActivityRequestHandler myRequestHandler;
	/**
	 * Each flag is cleared when its action runs, so it fires once per setting.
	 */
	public static boolean enviarURL = false;
	public static boolean compartirInfo = false;
	
	PingPongWorld(ActionResolver actionResolver, IActivityRequestHandler myRequestHandler) {
        this.actionResolver = actionResolver;
        PingPongWorld.myRequestHandler = myRequestHandler;
    }
	
	@Override
	public void create () {
		// Catching the back key lets keyDown handle it instead of the system closing the app.
		Gdx.input.setCatchBackKey(true);
		// Clubs mode is set before Settings.load runs.
		Settings.nombreJuego = 1;
		Settings.load();
		Assets.load();
        Gdx.input.setInputProcessor(this);
		setScreen(new Jugadores(this));
	}
	
	@Override
	public void dispose () {
		super.dispose();
	    getScreen().dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		switch (keycode) {
		// Returns true to mark the back key as consumed after asking the platform to quit.
		case Keys.BACK:{ 
			actionResolver.salir();
            return true;
        }
		 default: {
			return false;
	    }
		}
	}

	@Override
	public boolean keyTyped(char arg0) {
		return false;
	}
	
	@Override
	public boolean keyUp(int arg0) {
		return false;
	}

	@Override
	public boolean scrolled(int arg0) {
		return false;
	}

	@Override
	public boolean touchDragged(int arg0, int arg1, int arg2) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// enviarURL is checked first: when both flags are set, this release opens only the address
		// and the share waits for the next touch-up. The store chosen by Assets.archivoapk picks
		// the address variant.
		if(enviarURL){
			enviarURL = false;
			String url = "http://www.developer.example";
			if(Assets.archivoapk.equals("amazon")){
				url = "http://www.developer.example/?shop=amazon";
			}
			actionResolver.openUri(url);
			return true;
		}
		if(compartirInfo){
			compartirInfo = false;
			// The share title follows the current language, Spanish for "es" and English
			// otherwise.
			if(Assets.idioma.equals("es")){
				actionResolver.abrirCompartir("Compartir Record");
			} else {
				actionResolver.abrirCompartir("Share High Score");
			}
			return true;
		}
		return false;
	}
	
	@Override
	public boolean touchDown(int arg0, int arg1, int arg2, int arg3) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

}
