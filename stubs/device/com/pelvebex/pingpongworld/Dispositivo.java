// Stand-in for the device under Robolectric, which runs PingPongWorldAndroid but has no OpenGL and no GL thread.
// It answers every GL call with 0, false or null, plays the GL thread's part on the activity's AndroidGraphics
// (onSurfaceChanged once, then onDrawFrame for each frame, the main looper idled after each so that the
// activity's Handlers run), and turns taps (game coordinates, 320x480) and BACK into the view's events.
package com.pelvebex.pingpongworld;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

public class Dispositivo {
	public final PingPongWorldAndroid actividad;
	public final AndroidGraphics graphics;
	final javax.microedition.khronos.opengles.GL10 gl;

	public Dispositivo () {
		gl = (javax.microedition.khronos.opengles.GL10)Proxy.newProxyInstance(Dispositivo.class.getClassLoader(),
			new Class<?>[] {javax.microedition.khronos.opengles.GL10.class, com.badlogic.gdx.graphics.GL10.class},
			(proxy, method, args) -> {
				Class<?> tipo = method.getReturnType();
				if (tipo == boolean.class) return false;
				if (tipo == int.class) return 0;
				if (tipo == float.class) return 0f;
				if (tipo == long.class) return 0L;
				return null;
			});
		actividad = Robolectric.buildActivity(PingPongWorldAndroid.class).setup().get();
		graphics = (AndroidGraphics)actividad.getGraphics();
		Gdx.gl = (com.badlogic.gdx.graphics.GL10)gl;
		Gdx.gl10 = (com.badlogic.gdx.graphics.GL10)gl;
		// Always 320x480, the game's own size, where a device's GL thread reports the screen's
		// size.
		graphics.onSurfaceChanged(gl, 320, 480);
		frame();
	}

	public Game juego () {
		return (Game)actividad.getApplicationListener();
	}

	public Object pantalla () {
		return juego().getScreen();
	}

	/** One frame of the GL thread, then the activity's pending messages. */
	public void frame () {
		graphics.onDrawFrame(gl);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** Frames in real time for the given seconds. */
	public void esperar (float segundos) {
		long fin = System.nanoTime() + (long)(segundos * 1e9);
		while (System.nanoTime() < fin) {
			frame();
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	void tocar (int accion, float x, float y) {
		long ahora = SystemClock.uptimeMillis();
		// Game y counts from the bottom and view y from the top, hence 480 - y.
		MotionEvent evento = MotionEvent.obtain(ahora, ahora, accion, x, 480 - y, 0);
		graphics.getView().dispatchTouchEvent(evento);
		evento.recycle();
	}

	/** A tap at game point (x, y): down, a frame, up, a frame. */
	public void tap (float x, float y) {
		tocar(MotionEvent.ACTION_DOWN, x, y);
		frame();
		tocar(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** Holds the finger at (x, y) for the given seconds of frames. */
	public void mantener (float x, float y, float segundos) {
		tocar(MotionEvent.ACTION_DOWN, x, y);
		esperar(segundos);
		tocar(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	public void back () {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** The WebView inside the latest dialog, if it holds one. */
	public static WebView webView () {
		Dialog dialogo = ShadowDialog.getLatestDialog();
		if (dialogo == null || dialogo.getWindow() == null) return null;
		return buscarWebView(dialogo.getWindow().getDecorView());
	}

	static WebView buscarWebView (View vista) {
		if (vista instanceof WebView) return (WebView)vista;
		if (vista instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)vista).getChildCount(); i++) {
				WebView encontrada = buscarWebView(((ViewGroup)vista).getChildAt(i));
				if (encontrada != null) return encontrada;
			}
		}
		return null;
	}
}
