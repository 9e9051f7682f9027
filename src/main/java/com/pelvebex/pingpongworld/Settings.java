/*
 * Holds the game's settings and records as static fields shared across the program, and moves them
 * between memory and storage. Settings go through libGDX Preferences, with a one-line external
 * file as a fallback source when no active game is stored. Personal records, championship records
 * and team standings each live in their own external file, named by file2, file4 and file3. Every
 * load and save swallows failures, so missing or bad data leaves earlier or default values in
 * place.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {

	// ANUNCIOS ADMOB 
	public static String adMobBanner = "ca-app-pub-0000000000000000/0000000000";
	public static String adMobBannerRanking = "ca-app-pub-0000000000000000/0000000001";
	public static String adMobIntersticial = "ca-app-pub-0000000000000000/0000000002";

	// uRLMARKET para la tienda android
	public static String urlMarket;
	
	public static String urlTienda;
	
	// Para Google Play
	public static int googlePlay;

	/**
	 * External file that load reads only when the preferences name no active game; save never
	 * writes it, so once save has run, load uses the preferences instead.
	 */
	public static String file = ".pingpongworld";

	public static int control = 0;
	/**
	 * Besides being saved, nivel picks the leaderboard in the activity's submitScore and
	 * showScore: 1 to 4 each map to their own board, and any other value maps to the default one.
	 */
	public static int nivel = 1;
	public static int modoJuego = 2;
	public static int sonido = 1;
	public static int equipo = 999;
	public static int partidas1 = 0;
	public static int partidas2 = 0;

	public static String versionJuego = "v6.1";

	// GUARDAR RECORDS WEB
	static final int PINGPONGWORLD = 0;
	/**
	 * These two codes match the values load assigns to nombreJuego: 0 for the world game, 1 for
	 * clubs.
	 */
	static final int PINGPONGCLUBS = 1;
	/**
	 * Starts on the world address; load switches it to PPCLUBS for the clubs game and never
	 * switches it back.
	 */
	public static String urlRecords = "http://records.example/ranking.asp?v=42";
	static final String PPWORLD = "http://records.example/ranking.asp?v=42";
	static final String PPCLUBS = "http://clubs.example/ranking.asp?v=22";

	public static int nombreJuego = 0; // 0=PPW

	public static String tituloJuego;

	// carga del juego
	public static void load() {

		BufferedReader in = null;
		// Any failure, such as a missing file, a short line or a non-number, ends the load
		// silently; fields already assigned keep their new values and the rest keep what they
		// held.
		try {

			Preferences prefes = Gdx.app.getPreferences("preferencias");
			String juegoactivo = prefes.getString("juegoactivo");
			// Only these two stored values take the preferences path; any other value sends load
			// to the one-line file.
			if (juegoactivo.equals("world") || juegoactivo.equals("clubs")) {

				if (juegoactivo.equals("world")) {
					equipo = prefes.getInteger("equipo");
					nombreJuego = 0;
				}
				if (juegoactivo.equals("clubs")) {
					equipo = prefes.getInteger("equipoclubs");
					nombreJuego = 1;
					urlRecords = PPCLUBS;
				}

				control = prefes.getInteger("control");
				nivel = prefes.getInteger("nivel");
				partidas1 = prefes.getInteger("partidas1");
				partidas2 = prefes.getInteger("partidas2");
				modoJuego = prefes.getInteger("modoJuego");
				sonido = prefes.getInteger("sonido");
				
				// A missing googlePlay key means 1, while the other integer keys are read without
				// a fallback of their own.
				if (prefes.contains("googlePlay")) googlePlay = prefes.getInteger("googlePlay");
				else googlePlay = 1;
				Assets.idioma = prefes.getString("idioma");
					

			} else {

				in = new BufferedReader(new InputStreamReader(Gdx.files
						.external(file).read()));
				// Only the first line is read: character 0 is control and character 2 is nivel,
				// one digit each, and the rest is slash-separated. For
				// "1/3/7/10/4/0/0/0/0/2/1/es", barra1 is the slash at index 3, giving equipo 7,
				// partidas1 10 and partidas2 4, then four skipped fields, modoJuego 2, sonido 1
				// and idioma "es", which is everything after the tenth slash.
				String datos = in.readLine();

				control = Integer.parseInt(datos.substring(0, 1));
				nivel = Integer.parseInt(datos.substring(2, 3));

				// A line of three characters or fewer sets only control and nivel.
				if (datos.length() > 3) {

					// Searching from index 3 skips the slash between control and nivel.
					int barra1 = datos.indexOf('/', 3);
					int barra2 = datos.indexOf('/', barra1 + 1);
					int barra3 = datos.indexOf('/', barra2 + 1);
					int barra4 = datos.indexOf('/', barra3 + 1);
					int barra5 = datos.indexOf('/', barra4 + 1);
					int barra6 = datos.indexOf('/', barra5 + 1);
					int barra7 = datos.indexOf('/', barra6 + 1);
					int barra8 = datos.indexOf('/', barra7 + 1);
					int barra9 = datos.indexOf('/', barra8 + 1);
					int barra10 = datos.indexOf('/', barra9 + 1);

					equipo = Integer
							.parseInt(datos.substring(barra1 + 1, barra2));

					partidas1 = Integer.parseInt(datos.substring(1 + barra2,
							barra3));
					partidas2 = Integer.parseInt(datos.substring(1 + barra3,
							barra4));

					// Fields between barra4 and barra8 are not read.
					modoJuego = Integer.parseInt(datos.substring(1 + barra8,
							barra9));
					sonido = Integer.parseInt(datos.substring(1 + barra9,
							barra10));
					Assets.idioma = datos.substring(1 + barra10, datos.length());

				}
			}

		} catch (Throwable e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}

	}

	/**
	 * Writes every setting to the preferences and flushes them. The team goes under equipo for the
	 * world game (nombreJuego 0) or under equipoclubs for any other value, so each game keeps its
	 * own team while sharing the other settings.
	 */
	public static void save() {
		try {

			Preferences prefes = Gdx.app.getPreferences("preferencias");

			prefes.putInteger("control", control);
			prefes.putInteger("nivel", nivel);

			if (nombreJuego == 0) {
				prefes.putString("juegoactivo", "world");
				prefes.putInteger("equipo", equipo);
			} else {
				prefes.putString("juegoactivo", "clubs");
				prefes.putInteger("equipoclubs", equipo);
			}

			prefes.putInteger("partidas1", partidas1);
			prefes.putInteger("partidas2", partidas2);
			prefes.putInteger("modoJuego", modoJuego);
			prefes.putInteger("sonido", sonido);
			prefes.putInteger("googlePlay", googlePlay);
			prefes.putString("idioma", Assets.idioma);

			prefes.flush();

		} catch (Throwable e) {
		}

	}

	// Sistema de tus records
	public static int[] clasificaciones;
	/**
	 * Size of clasificaciones, and the count of values that loadClasif reads and saveClasif
	 * writes.
	 */
	static final int numeroEquipos = 104;
	static final int numeroDivisiones = 13;
	public static String file2;
	public static String file3;
	public static String file4;
	public static String tusrecords;
	public static String tusrecordsChamp;

	public static void loadRecords() {
		// Stays "/" when file2 cannot be read, is empty, or has an empty first line; otherwise it
		// holds the whole first line.
		tusrecords = "/";

		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files
					.external(file2).read()));
			String datos = in.readLine();
			if (datos.length() > 0) {
				tusrecords = datos;
			}

		} catch (Throwable e) {

		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}

	public static void saveRecords() {

		BufferedWriter out = null;
		try {
			// write(false) replaces the file's content rather than appending to it.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files
					.external(file2).write(false)));
			out.write(tusrecords);
		} catch (Throwable e) {
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}

	// para las clasificaciones de equipos
	public static void loadClasif() {
		BufferedReader in = null;

		// Default standings map each index to itself, so entry i is i and entry 0 is 0 until the
		// file overrides them.
		int[] clasificacion = new int[numeroEquipos];

		clasificacion[1] = 1;
		clasificacion[2] = 2;
		clasificacion[3] = 3;
		clasificacion[4] = 4;
		clasificacion[5] = 5;
		clasificacion[6] = 6;
		clasificacion[7] = 7;
		clasificacion[8] = 8;
		clasificacion[9] = 9;
		clasificacion[10] = 10;

		clasificacion[11] = 11;
		clasificacion[12] = 12;
		clasificacion[13] = 13;
		clasificacion[14] = 14;
		clasificacion[15] = 15;
		clasificacion[16] = 16;
		clasificacion[17] = 17;
		clasificacion[18] = 18;
		clasificacion[19] = 19;
		clasificacion[20] = 20;

		clasificacion[21] = 21;
		clasificacion[22] = 22;
		clasificacion[23] = 23;
		clasificacion[24] = 24;
		clasificacion[25] = 25;
		clasificacion[26] = 26;
		clasificacion[27] = 27;
		clasificacion[28] = 28;
		clasificacion[29] = 29;
		clasificacion[30] = 30;

		clasificacion[31] = 31;
		clasificacion[32] = 32;
		clasificacion[33] = 33;
		clasificacion[34] = 34;
		clasificacion[35] = 35;
		clasificacion[36] = 36;
		clasificacion[37] = 37;
		clasificacion[38] = 38;
		clasificacion[39] = 39;
		clasificacion[40] = 40;

		clasificacion[41] = 41;
		clasificacion[42] = 42;
		clasificacion[43] = 43;
		clasificacion[44] = 44;
		clasificacion[45] = 45;
		clasificacion[46] = 46;
		clasificacion[47] = 47;
		clasificacion[48] = 48;
		clasificacion[49] = 49;
		clasificacion[50] = 50;

		clasificacion[51] = 51;
		clasificacion[52] = 52;
		clasificacion[53] = 53;
		clasificacion[54] = 54;
		clasificacion[55] = 55;
		clasificacion[56] = 56;
		clasificacion[57] = 57;
		clasificacion[58] = 58;
		clasificacion[59] = 59;
		clasificacion[60] = 60;

		clasificacion[61] = 61;
		clasificacion[62] = 62;
		clasificacion[63] = 63;
		clasificacion[64] = 64;
		clasificacion[65] = 65;
		clasificacion[66] = 66;
		clasificacion[67] = 67;
		clasificacion[68] = 68;
		clasificacion[69] = 69;
		clasificacion[70] = 70;

		clasificacion[71] = 71;
		clasificacion[72] = 72;
		clasificacion[73] = 73;
		clasificacion[74] = 74;
		clasificacion[75] = 75;
		clasificacion[76] = 76;
		clasificacion[77] = 77;
		clasificacion[78] = 78;
		clasificacion[79] = 79;
		clasificacion[80] = 80;

		clasificacion[81] = 81;
		clasificacion[82] = 82;
		clasificacion[83] = 83;
		clasificacion[84] = 84;
		clasificacion[85] = 85;
		clasificacion[86] = 86;
		clasificacion[87] = 87;
		clasificacion[88] = 88;
		clasificacion[89] = 89;
		clasificacion[90] = 90;

		clasificacion[91] = 91;
		clasificacion[92] = 92;
		clasificacion[93] = 93;
		clasificacion[94] = 94;
		clasificacion[95] = 95;
		clasificacion[96] = 96;
		clasificacion[97] = 97;
		clasificacion[98] = 98;
		clasificacion[99] = 99;
		clasificacion[100] = 100;

		clasificacion[101] = 101;
		clasificacion[102] = 102;
		clasificacion[103] = 103;

		// The defaults are published before reading, so a failed or short file leaves them in
		// place for every entry not yet parsed.
		clasificaciones = clasificacion;

		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files
					.external(file3).read()));
			String datos = in.readLine();

			if (datos.length() > 0) {
				// Needs at least 104 underscore-separated integers. Fewer stops the loop with an
				// exception after the earlier entries are filled, and any extras are ignored.
				String[] datosSplit = datos.split("_");
				for (int temp = 0; temp < numeroEquipos; temp++) {
					clasificaciones[temp] = Integer.parseInt(datosSplit[temp]);
				}

			}
		} catch (Throwable e) {

		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}

	// Guardamos los records de las clasificaciones de equipos
	public static void saveClasif() {
		BufferedWriter out = null;
		try {

			out = new BufferedWriter(new OutputStreamWriter(Gdx.files
					.external(file3).write(false)));
			String clastemp = "";
			// Joins the 104 entries with underscores and no trailing separator, giving
			// 0_1_2_..._103 for the defaults; clasificaciones must already exist, which loadClasif
			// ensures.
			for (int temp = 0; temp < numeroEquipos; temp++) {
				clastemp += clasificaciones[temp];
				if (temp < numeroEquipos - 1) {
					clastemp += "_";
				}

			}

			out.write(clastemp);
		} catch (Throwable e) {
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}

	public static void loadRecordsChamp() {
		// Same rules as loadRecords, applied to file4.
		tusrecordsChamp = "/";

		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files
					.external(file4).read()));
			String datos = in.readLine();
			if (datos.length() > 0) {
				tusrecordsChamp = datos;
			}

		} catch (Throwable e) {

		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}

	// guardamos tus records de campeonato
	public static void saveRecordsChamp() {

		BufferedWriter out = null;
		try {
			// Overwrites file4 with tusrecordsChamp, as saveRecords does for file2.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files
					.external(file4).write(false)));
			out.write(tusrecordsChamp);
		} catch (Throwable e) {
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}

}
