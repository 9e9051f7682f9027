/*
 * Carries out the game's platform requests on Android by starting activities from the stored
 * context. openUri and abrirCompartir launch view and send intents at once. salir posts its work
 * to a Handler, so the quit dialog is built on the thread that created this object. Before showing
 * the dialog it pauses a running game, and its exit button resets static progress counters.
 */
package com.pelvebex.pingpongworld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.badlogic.gdx.Gdx;

public class ActionResolverAndroid implements ActionResolver {

	Context appContext;

	Handler uiThread;

	public ActionResolverAndroid (Context appContext) {
		// A Handler built with no arguments binds to the creating thread's Looper, so the
		// constructor must run on a thread that has one, such as the UI thread.
		this.uiThread = new Handler();
		this.appContext = appContext;
	}

	@Override
	public void openUri (String uri) {
		Uri myUri = Uri.parse(uri);
		Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
		appContext.startActivity(intent);
		
	}
	
	@Override
	public void abrirCompartir(String titulo) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		// Assets.idioma must already be set by Assets.load, or equals is called on null and
		// throws.
		if(Assets.idioma.equals("es"))
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Te recomiendo este juego: "+Settings.tituloJuego+", lo puedes bajar gratis en "+Settings.urlTienda);
		else
			sendIntent.putExtra(Intent.EXTRA_TEXT, "I recommend you this game: "+Settings.tituloJuego+", you can download free at "+Settings.urlTienda);
		sendIntent.setType("text/plain");
		appContext.startActivity(Intent.createChooser(sendIntent, titulo));
	}
	
	@Override
	public void  salir( ) {
		uiThread.post( new Runnable( ) {
			public void run( ) {
				String pregunta, salir, opcion, cancelar;
				// Only a running game is paused; any other state is left as it is.
				if (GameScreen.state == GameScreen.GAME_RUNNING)
					GameScreen.state = GameScreen.GAME_PAUSED;
				if (Assets.idioma.equals("es")) {
					pregunta = "¿Qué quieres hacer?";
					salir = "Salir";
					opcion = "Más Acmegames";
					cancelar = "Reanudar";
				} else {
					pregunta = "What do you want to do?";
					salir = "Exit";
					opcion = "More Acmegames";
					cancelar = "Resume";
				}
				// Any failure building or showing the dialog is swallowed, and the game stays
				// paused.
				try {
					new AlertDialog.Builder( appContext )
					.setTitle( Settings.tituloJuego )
					.setMessage( pregunta )
					.setNegativeButton( cancelar, new DialogInterface.OnClickListener( )
					{
						public void onClick( DialogInterface dialog, int whichButton ) 
						{
							dialog.cancel();
						}
					} )
					.setPositiveButton( salir, new DialogInterface.OnClickListener( )
					{
						public void onClick( DialogInterface dialog, int whichButton ) 
						{
							// Sets the game back to ready and zeroes the league and champions
							// counters, then asks libGDX to exit.
							GameScreen.state = GameScreen.GAME_READY;
							HighscoreScreen.jornada = 0;
							Champions.jornada = 0;
							Champions.jornada_4 = 0;
							Champions.jornada_0 = 0;
							Champions.eliminado = 0;
							Gdx.app.exit();
						}
					} )
					.setNeutralButton( opcion, new DialogInterface.OnClickListener( )
					{
						public void onClick( DialogInterface dialog, int whichButton ) 
						{
							Gdx.net.openURI( "http://www.acmegames.example" );
						}
					} )
					.create()
					.show( );
				} catch ( Throwable t ) { }
			}
		} );
	}
}
