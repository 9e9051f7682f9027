/*
 * Holds the game's shared resources in static fields and fills them through load. load first fixes
 * the language, then writes the game title and store URLs into Settings, then reads textures,
 * regions, the font and sounds from internal files. Other classes read idioma and these assets
 * directly, so load must run before any of them are used. playSound plays a sound only when sound
 * is switched on.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Locale;

public class Assets {
	/**
	 * After load this is "es" or "en"; setting it before load overrides the device locale.
	 */
	public static String idioma;
	public static String archivoapk;
	public static BitmapFont font;
	public static Texture background;
	public static Texture background2;
	public static TextureRegion backgroundRegion, backgroundRegion2;
	public static Texture items;
	public static TextureRegion linea1, linea2, logo, boton, arrow, movil, dedo, androide, dedoAyuda, pause, platform, squirrel, power1, power2, puntosExtra, ladrillo, barrera, spring, copa, estr1, estr2, estr3;
	public static TextureRegion tubandera, tubanderapais, rivalbandera;
	public static Texture bandera_camiseta;
	public static TextureRegion bob;
	public static Texture banderas_para_clubs;
	public static Sound ar, de, gol, highJumpSound, hitSound, clickSound, powerSound, getPow, reboteLadrillo, extraPoints, final1;
	public static int[] calendario;
	public static int[] resultados;
	public static int[][] resultadosChamp;
	public static int[][] calendarioChamp;
	/**
	 * Set when the class is initialised, so it copies Settings.urlRecords as it is at that moment,
	 * and later changes to Settings are not seen here.
	 */
	public static String url = Settings.urlRecords;	

	public static Texture loadTexture (String file) {
		return new Texture(Gdx.files.internal(file));
	}
	
	public static void load () {
		// A language already set is kept. Otherwise the device language is used, and anything but
		// Spanish falls back to English, e.g. "fr" becomes "en".
		if(idioma == null) {
			idioma = Locale.getDefault().getLanguage();
			if(!idioma.equals("es"))
				idioma = "en";
		}

		if (idioma.equals("es"))
			Settings.tituloJuego = "Futbol Ping-Pong";
		else
			Settings.tituloJuego = "Soccer Ping-Pong";
		archivoapk = "googleplay";
		Settings.urlTienda = "https://play.google.com/store/apps/details?id=com.pelvebex.pingpongworld";
		Settings.urlMarket = "market://details?id=com.pelvebex.pingpongworld";

		
		background = loadTexture ("data/background.png");
		// Region arguments are x, y, width and height in pixels from the texture's top-left
		// corner; each background uses a 320x480 area.
		backgroundRegion = new TextureRegion(background, 0, 0, 320, 480);
		background2 = loadTexture ("data/background2.png");
		backgroundRegion2 = new TextureRegion(background2, 0, 0, 320, 480);
		items = loadTexture ("data/items.png");
		// The logo region depends on the language: y 320 and height 42 for Spanish, y 370 and
		// height 43 otherwise.
		if (idioma.equals("es"))
			logo = new TextureRegion (items, 0, 320, 509, 42);
		else
			logo = new TextureRegion (items, 0, 370, 509, 43);
		linea1 = new TextureRegion (items, 242, 3, 1, 1);
		linea2 = new TextureRegion (items, 242, 32, 1, 1);
		boton = new TextureRegion (items, 0, 436, 452, 76);
		// Icons sit on a 70-pixel grid of 64-pixel cells, so 2*70 is the third column, at x 140.
		arrow = new TextureRegion (items, 2*70, 0, 64, 64);
		movil = new TextureRegion (items, 210, 0, 64, 64);
		dedo = new TextureRegion (items, 280, 0, 64, 64);
		androide = new TextureRegion (items, 350, 0, 64, 64);
		dedoAyuda = new TextureRegion (items, 104, 284, 32, 32);
		pause = new TextureRegion (items, 0, 0, 64, 64);
		squirrel = new TextureRegion (items, 280, 210, 64, 64);
		estr1 = new TextureRegion (items, 0, 210, 64, 64);
		estr2 = new TextureRegion (items, 1*70, 210, 64, 64);
		estr3 = new TextureRegion (items, 2*70, 210, 64, 64);
		power1 = new TextureRegion (items, 0, 1*70, 64, 64);
		power2 = new TextureRegion (items, 0, 1*70, 64, 64);
		puntosExtra = new TextureRegion (items, 3*70, 210, 64, 64);
		ladrillo = new TextureRegion (items, 350, 1*70, 64, 64);
		barrera = new TextureRegion (items, 0, 284, 94, 16);
		copa = new TextureRegion (items, 350, 210, 64, 64);
		
		// If the custom font file is missing, libGDX's built-in default font is used.
		if (Gdx.files.internal ("data/font.fnt").exists())
			font = new BitmapFont (Gdx.files.internal ("data/font.fnt"), Gdx.files.internal ("data/font.png"), false);
		else
			font = new BitmapFont ();
		
		ar = Gdx.audio.newSound (Gdx.files.internal ("data/ar.ogg"));
		de = Gdx.audio.newSound (Gdx.files.internal ("data/de.ogg"));
		highJumpSound = Gdx.audio.newSound (Gdx.files.internal ("data/highjump.ogg"));
		hitSound = Gdx.audio.newSound (Gdx.files.internal ("data/hit.ogg"));
		gol = Gdx.audio.newSound(Gdx.files.internal("data/gol.ogg"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/click.ogg"));
		powerSound = Gdx.audio.newSound(Gdx.files.internal("data/power.ogg"));
		getPow = Gdx.audio.newSound(Gdx.files.internal("data/getpow.ogg"));
		reboteLadrillo = Gdx.audio.newSound(Gdx.files.internal("data/ladrillo.ogg"));
		extraPoints = Gdx.audio.newSound(Gdx.files.internal("data/extrapoints.ogg"));
		final1 = Gdx.audio.newSound(Gdx.files.internal("data/final.ogg"));
	}
	
	public static void playSound(Sound sound) {
		// Plays at volume 1, full volume; any other sound setting plays nothing.
		if(Settings.sonido == GameScreen.SONIDO_SI )
			sound.play(1);
	}
}
