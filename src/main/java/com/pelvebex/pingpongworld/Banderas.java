/*
 * Team-picking screen that shows every team as a grid of flags or crests, lets the player tap one,
 * then starts the chosen game mode with it. The constructor picks the country or club tables by
 * Settings.nombreJuego, publishes the name and stat tables to Platform, and cuts one texture cell
 * per team id. Each frame, render runs update, which maps a touch to a team id or to the button,
 * and then draw. When a second team is needed, the first button press saves equipo1 and sets
 * eligeRival, so later grid taps set equipo2. empezar copies the chosen stats into Bob or
 * Platform, builds league or group calendars when no round has been played, and switches screen.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Banderas implements Screen {
	/**
	 * Static, so they are shared by every instance and kept after the screen changes; equipo1 is
	 * the player's team id, equipo2 the rival's, and division is 1-based and set in empezar.
	 */
	public static int division, equipo1, equipo2;

	// Lugares de la division en cada jornada de liga: el equipo del jugador es el 0 y juega primero
	static final int[] JORNADAS_LIGA = {
		0, 1, 2, 3, 4, 5, 6, 7,
		0, 2, 1, 3, 4, 6, 5, 7,
		0, 3, 1, 2, 4, 7, 5, 6,
		0, 4, 1, 5, 2, 6, 3, 7,
		0, 5, 1, 4, 2, 7, 3, 6,
		0, 6, 1, 7, 2, 4, 3, 5,
		0, 7, 1, 6, 2, 5, 3, 4
	};
	// Lugares de cada grupo del torneo en sus tres jornadas
	static final int[] JORNADAS_GRUPO = {0, 1, 2, 3, 0, 2, 1, 3, 0, 3, 1, 2};

	// Equipos: su id es su indice en todas las tablas (0 el mas fuerte)
	static final String[] PAISES = {
		"Brazil", "France", "Argentina", "Belgium", "Germany",
		"Colombia", "Spain", "Uruguay", "Croatia", "England",
		"Sweden", "Portugal", "Poland", "Italy", "Peru",
		"Senegal", "Morocco", "Iran", "Nigeria", "Ecuador",
		"Chile", "Mexico", "Egypt", "Netherlands", "South Korea",
		"Australia", "Tunisia", "Algeria", "Cameroon", "Ghana",
		"Ivory Coast", "Paraguay", "Costa Rica", "Venezuela", "Greece",
		"Norway", "Hungary", "Slovakia", "Slovenia", "United States",
		"Japan", "Turkey", "Switzerland", "Russia", "Ireland",
		"Austria", "Northern Ireland", "Iceland", "Finland", "Bosnia",
		"Ukraine", "Romania", "Mali", "Scotland", "Saudi Arabia",
		"Qatar", "Panama", "Jamaica", "Canada", "Bolivia",
		"Honduras", "South Africa", "Burkina Faso", "Bulgaria", "Serbia",
		"Albania", "Macedonia", "Czech Republic", "Denmark", "Montenegro",
		"Georgia", "Israel", "Belarus", "Armenia", "Uzbekistan",
		"China", "Cyprus", "El Salvador", "Guatemala", "New Zealand",
		"Cape Verde", "DR Congo", "Zambia", "Angola", "Kenya",
		"Uganda", "Iraq", "Arab Emirates", "Jordan", "Oman",
		"Lithuania", "Latvia", "Estonia", "Luxembourg", "Kazakhstan",
		"Azerbaijan", "Moldova", "Malta", "Wales", "Faroe Islands",
		"Andorra", "Liechtenstein", "San Marino", "Gibraltar",
	};
	/**
	 * Same order as PAISES, so one id gives a team's Spanish name.
	 */
	static final String[] PAISES_ES = {
		"Brasil", "Francia", "Argentina", "Bélgica", "Alemania",
		"Colombia", "España", "Uruguay", "Croacia", "Inglaterra",
		"Suecia", "Portugal", "Polonia", "Italia", "Perú",
		"Senegal", "Marruecos", "Irán", "Nigeria", "Ecuador",
		"Chile", "México", "Egipto", "Holanda", "Corea del Sur",
		"Australia", "Túnez", "Argelia", "Camerún", "Ghana",
		"Costa de Marfil", "Paraguay", "Costa Rica", "Venezuela", "Grecia",
		"Noruega", "Hungría", "Eslovaquia", "Eslovenia", "Estados Unidos",
		"Japón", "Turquía", "Suiza", "Rusia", "Irlanda",
		"Austria", "Irlanda del Norte", "Islandia", "Finlandia", "Bosnia",
		"Ucrania", "Rumanía", "Malí", "Escocia", "Arabia Saudí",
		"Catar", "Panamá", "Jamaica", "Canadá", "Bolivia",
		"Honduras", "Sudáfrica", "Burkina Faso", "Bulgaria", "Serbia",
		"Albania", "Macedonia", "Rep. Checa", "Dinamarca", "Montenegro",
		"Georgia", "Israel", "Bielorrusia", "Armenia", "Uzbekistán",
		"China", "Chipre", "El Salvador", "Guatemala", "Nueva Zelanda",
		"Cabo Verde", "R.D. Congo", "Zambia", "Angola", "Kenia",
		"Uganda", "Irak", "Emiratos Árabes", "Jordania", "Omán",
		"Lituania", "Letonia", "Estonia", "Luxemburgo", "Kazajistán",
		"Azerbaiyán", "Moldavia", "Malta", "Gales", "Islas Feroe",
		"Andorra", "Liechtenstein", "San Marino", "Gibraltar",
	};
	/**
	 * Used instead of PAISES when Settings.nombreJuego is not 0; each name table holds 104
	 * entries, and one id indexes the name tables and the stat tables alike, so they must stay the
	 * same length.
	 */
	static final String[] CLUBES = {
		"Real Madrid", "Manchester United", "Barcelona", "Bayern Munich", "Chelsea",
		"Ajax", "Arsenal", "Manchester City", "PSV", "Paris SG",
		"Benfica", "Atletico Madrid", "Feyenoord", "Juventus", "Celtic",
		"AZ Alkmaar", "Galatasaray", "Swansea City", "AC Milan", "Dortmund",
		"Olympiacos", "Fenerbahce", "Porto", "Valencia", "Zenit",
		"Inter Milan", "Panathinaikos", "Marseille", "Schalke 04", "Sporting Lisbon",
		"Rangers", "Lyon", "Cardiff City", "Shakhtar", "CSKA Moscow",
		"Roma", "Twente", "Sevilla", "Basel", "Copenhagen",
		"Young Boys", "Aberdeen", "Sparta Prague", "Leverkusen", "Napoli",
		"Braga", "Salzburg", "Athletic Bilbao", "Club America", "Guadalajara",
		"Guimaraes", "Lazio", "Wolfsburg", "Brondby", "Fiorentina",
		"Santos", "Colo-Colo", "Cruz Azul", "Monaco", "Lille",
		"Genoa", "Villarreal", "APOEL", "Tottenham", "Hamburg",
		"Liverpool", "Real Sociedad", "Betis", "Espanyol", "U. de Chile",
		"Celta Vigo", "Torino", "Steaua", "Getafe", "Malaga",
		"Udinese", "Osasuna", "Levante", "Granada", "Atletico Nacional",
		"U. Catolica", "Rapid Vienna", "Red Star", "Maritimo", "Zurich",
		"Penarol", "Ludogorets", "Werder Bremen", "Besiktas", "Flamengo",
		"LA Galaxy", "Millonarios", "America de Cali", "Deportivo Cali", "Saint-Etienne",
		"Bordeaux", "Utrecht", "Everton", "Junior", "Rayo Vallecano",
		"Once Caldas", "Almeria", "Boca Juniors", "Kashima Antlers",
	};
	static final String[] CLUBES_ES = {
		"Real Madrid", "Manchester United", "Barcelona", "Bayern Múnich", "Chelsea",
		"Ajax", "Arsenal", "Manchester City", "PSV", "Paris SG",
		"Benfica", "Atlético de Madrid", "Feyenoord", "Juventus", "Celtic",
		"AZ Alkmaar", "Galatasaray", "Swansea City", "Milan", "Dortmund",
		"Olympiacos", "Fenerbahce", "Oporto", "Valencia", "Zenit",
		"Inter de Milán", "Panathinaikos", "Marsella", "Schalke 04", "Sporting de Lisboa",
		"Rangers", "Lyon", "Cardiff City", "Shakhtar", "CSKA Moscú",
		"Roma", "Twente", "Sevilla", "Basilea", "Copenhague",
		"Young Boys", "Aberdeen", "Sparta Praga", "Leverkusen", "Nápoles",
		"Braga", "Salzburgo", "Athletic Club", "Club América", "Guadalajara",
		"Guimaraes", "Lazio", "Wolfsburgo", "Brondby", "Fiorentina",
		"Santos", "Colo-Colo", "Cruz Azul", "Mónaco", "Lille",
		"Génova", "Villarreal", "APOEL", "Tottenham", "Hamburgo",
		"Liverpool", "Real Sociedad", "Betis", "Espanyol", "U. de Chile",
		"Celta de Vigo", "Torino", "Steaua", "Getafe", "Málaga",
		"Udinese", "Osasuna", "Levante", "Granada", "Atlético Nacional",
		"U. Católica", "Rapid Viena", "Estrella Roja", "Marítimo", "Zúrich",
		"Peñarol", "Ludogorets", "Werder Bremen", "Besiktas", "Flamengo",
		"LA Galaxy", "Millonarios", "América de Cali", "Deportivo Cali", "Saint-Etienne",
		"Burdeos", "Utrecht", "Everton", "Junior", "Rayo Vallecano",
		"Once Caldas", "Almería", "Boca Juniors", "Kashima Antlers",
	};
	/**
	 * Stat tables by team id fall evenly from id 0 to id 103: speed from 8 to 6, FUERZA from 13 to
	 * 11 and ANCHO from 4.5 to 1.5, so id 0 is best on every stat.
	 */
	static final float[] VELOCIDAD = {
		8f, 7.98f, 7.96f, 7.94f, 7.92f, 7.9f, 7.88f, 7.86f, 7.84f, 7.83f,
		7.81f, 7.79f, 7.77f, 7.75f, 7.73f, 7.71f, 7.69f, 7.67f, 7.65f, 7.63f,
		7.61f, 7.59f, 7.57f, 7.55f, 7.53f, 7.51f, 7.5f, 7.48f, 7.46f, 7.44f,
		7.42f, 7.4f, 7.38f, 7.36f, 7.34f, 7.32f, 7.3f, 7.28f, 7.26f, 7.24f,
		7.22f, 7.2f, 7.18f, 7.17f, 7.15f, 7.13f, 7.11f, 7.09f, 7.07f, 7.05f,
		7.03f, 7.01f, 6.99f, 6.97f, 6.95f, 6.93f, 6.91f, 6.89f, 6.87f, 6.85f,
		6.83f, 6.82f, 6.8f, 6.78f, 6.76f, 6.74f, 6.72f, 6.7f, 6.68f, 6.66f,
		6.64f, 6.62f, 6.6f, 6.58f, 6.56f, 6.54f, 6.52f, 6.5f, 6.49f, 6.47f,
		6.45f, 6.43f, 6.41f, 6.39f, 6.37f, 6.35f, 6.33f, 6.31f, 6.29f, 6.27f,
		6.25f, 6.23f, 6.21f, 6.19f, 6.17f, 6.16f, 6.14f, 6.12f, 6.1f, 6.08f,
		6.06f, 6.04f, 6.02f, 6f,
	};
	static final float[] FUERZA = {
		13f, 12.98f, 12.96f, 12.94f, 12.92f, 12.9f, 12.88f, 12.86f, 12.84f, 12.83f,
		12.81f, 12.79f, 12.77f, 12.75f, 12.73f, 12.71f, 12.69f, 12.67f, 12.65f, 12.63f,
		12.61f, 12.59f, 12.57f, 12.55f, 12.53f, 12.51f, 12.5f, 12.48f, 12.46f, 12.44f,
		12.42f, 12.4f, 12.38f, 12.36f, 12.34f, 12.32f, 12.3f, 12.28f, 12.26f, 12.24f,
		12.22f, 12.2f, 12.18f, 12.17f, 12.15f, 12.13f, 12.11f, 12.09f, 12.07f, 12.05f,
		12.03f, 12.01f, 11.99f, 11.97f, 11.95f, 11.93f, 11.91f, 11.89f, 11.87f, 11.85f,
		11.83f, 11.82f, 11.8f, 11.78f, 11.76f, 11.74f, 11.72f, 11.7f, 11.68f, 11.66f,
		11.64f, 11.62f, 11.6f, 11.58f, 11.56f, 11.54f, 11.52f, 11.5f, 11.49f, 11.47f,
		11.45f, 11.43f, 11.41f, 11.39f, 11.37f, 11.35f, 11.33f, 11.31f, 11.29f, 11.27f,
		11.25f, 11.23f, 11.21f, 11.19f, 11.17f, 11.16f, 11.14f, 11.12f, 11.1f, 11.08f,
		11.06f, 11.04f, 11.02f, 11f,
	};
	static final float[] ANCHO = {
		4.5f, 4.47f, 4.44f, 4.41f, 4.38f, 4.35f, 4.33f, 4.3f, 4.27f, 4.24f,
		4.21f, 4.18f, 4.15f, 4.12f, 4.09f, 4.06f, 4.03f, 4f, 3.98f, 3.95f,
		3.92f, 3.89f, 3.86f, 3.83f, 3.8f, 3.77f, 3.74f, 3.71f, 3.68f, 3.66f,
		3.63f, 3.6f, 3.57f, 3.54f, 3.51f, 3.48f, 3.45f, 3.42f, 3.39f, 3.36f,
		3.33f, 3.31f, 3.28f, 3.25f, 3.22f, 3.19f, 3.16f, 3.13f, 3.1f, 3.07f,
		3.04f, 3.01f, 2.99f, 2.96f, 2.93f, 2.9f, 2.87f, 2.84f, 2.81f, 2.78f,
		2.75f, 2.72f, 2.69f, 2.67f, 2.64f, 2.61f, 2.58f, 2.55f, 2.52f, 2.49f,
		2.46f, 2.43f, 2.4f, 2.37f, 2.34f, 2.32f, 2.29f, 2.26f, 2.23f, 2.2f,
		2.17f, 2.14f, 2.11f, 2.08f, 2.05f, 2.02f, 2f, 1.97f, 1.94f, 1.91f,
		1.88f, 1.85f, 1.82f, 1.79f, 1.76f, 1.73f, 1.7f, 1.67f, 1.65f, 1.62f,
		1.59f, 1.56f, 1.53f, 1.5f,
	};

	/**
	 * Static, so the crest texture is loaded once and reused by every later Banderas.
	 */
	static Texture escudos;

	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle siguiente, tabla;
	Vector3 touchPoint;
	/**
	 * Sized from Settings.numeroEquipos when the object is built; it holds one region per team id.
	 */
	TextureRegion[] celdas = new TextureRegion[Settings.numeroEquipos];
	/**
	 * False while the player picks their own team; set to true by the button when a rival is also
	 * needed, after which grid taps set equipo2.
	 */
	boolean eligeRival = false;

	public Banderas (Game game) {
		this.game = game;
		// A fixed 320 by 480 view centred on its middle, so world (0, 0) is the bottom-left corner
		// whatever the screen size; every rectangle and draw position below uses these units.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(320 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
		// The whole bottom strip, 80 units high, counts as the button, which is larger than the
		// button drawn at (47, 16).
		siguiente = new Rectangle(0, 0, 320, 80);
		// Covers y 88 to 330: 11 rows of 22 units by 10 columns of 32 units, 110 cells in all.
		tabla = new Rectangle(0, 88, 320, 242);
		touchPoint = new Vector3();

		if (Assets.banderas_para_clubs == null) Assets.banderas_para_clubs = Assets.loadTexture("data/banderas.png");
		if (Settings.nombreJuego == 0) {
			Platform.rivales = PAISES;
			Platform.rivales_es = PAISES_ES;
			Assets.bandera_camiseta = Assets.banderas_para_clubs;
		} else {
			Platform.rivales = CLUBES;
			Platform.rivales_es = CLUBES_ES;
			if (escudos == null) escudos = Assets.loadTexture("data/escudos.png");
			Assets.bandera_camiseta = escudos;
		}
		Platform.rivalVelocidad = VELOCIDAD;
		Platform.rivalFuerza = FUERZA;
		Platform.rivalAncho = ANCHO;
		// Flags sit in a 10-wide grid of 48-pixel cells, each cut at offset (1, 7) with size 46 by
		// 33; crests sit in 100-pixel cells, each 96 by 96. For id 13, a flag is cut at (145, 55)
		// and a crest at (300, 100).
		for (int id = 0; id < Settings.numeroEquipos; id++) {
			if (Settings.nombreJuego == 0)
				celdas[id] = new TextureRegion(Assets.bandera_camiseta, (id % 10) * 48 + 1, (id / 10) * 48 + 7, 46, 33);
			else
				celdas[id] = new TextureRegion(Assets.bandera_camiseta, (id % 10) * 100, (id / 10) * 100, 96, 96);
		}

		equipo1 = 0;
		// A saved team outside 0 to numeroEquipos - 1 falls back to id 0. The rival starts as an
		// id different from equipo1: 1 if equipo1 is 0, otherwise 0.
		if (Settings.equipo >= 0 && Settings.equipo < Settings.numeroEquipos) equipo1 = Settings.equipo;
		equipo2 = equipo1 == 0 ? 1 : 0;
	}

	public void update (float deltaTime) {
		if (Gdx.input.justTouched()) {
			// Turns screen pixels into camera units, with y growing upward.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(tabla, touchPoint.x, touchPoint.y)) {
				// Row counts down from the grid's top edge at y 330, and column counts across from
				// x 0. A touch at (100, 300) gives row 30 / 22 = 1 and column 3, so id 13, the
				// same cell that draw puts at y 286 to 308.
				int id = (int)((330 - touchPoint.y) / 22) * 10 + (int)(touchPoint.x / 32);
				// Cells past the last team, in the partly filled bottom row, are ignored and play
				// no sound.
				if (id < Settings.numeroEquipos) {
					Assets.playSound(Assets.clickSound);
					if (eligeRival) equipo2 = id;
					else equipo1 = id;
				}
			}

			// The grid starts at y 88 and the button strip ends at y 80, so a single touch hits at
			// most one of them.
			if (OverlapTester.pointInRectangle(siguiente, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				if (!eligeRival) {
					Settings.equipo = equipo1;
					Settings.save();
					// Two players or mode 3 need a rival, so the first press only switches to
					// rival selection and returns. The second press, with eligeRival true, skips
					// this block and starts the game.
					if (Jugadores.jugadores == 2 || Settings.modoJuego == 3) {
						eligeRival = true;
						return;
					}
				}
				empezar();
			}
		}
	}

	private void empezar () {
		Bob.ancho = ANCHO[equipo1];
		Bob.velocidad = VELOCIDAD[equipo1];
		Bob.fuerza = FUERZA[equipo1];
		Assets.bob = celdas[equipo1];
		Assets.tubandera = celdas[equipo1];
		// Settings.clasificaciones lists team ids by place, 8 per division, so a team at place 19
		// gets division 19 / 8 + 1 = 3. If equipo1 is not found, division keeps its earlier value.
		for (int temp = 0; temp < Settings.numeroEquipos; temp++) {
			if (Settings.clasificaciones[temp] == equipo1) division = temp / 8 + 1;
		}

		// In two-player mode, the second paddle takes equipo2's stats directly and the match
		// starts without a calendar.
		if (Jugadores.jugadores == 2) {
			Platform.ancho = ANCHO[equipo2];
			Platform.velocidad = VELOCIDAD[equipo2];
			Platform.fuerza = FUERZA[equipo2];
			Assets.platform = celdas[equipo2];
			Assets.rivalbandera = celdas[equipo2];
			game.setScreen(new GameScreen(game));
			return;
		}

		if (Settings.modoJuego == 0) {
			// The calendar is built only when jornada is 0, so coming back to this screen after a
			// round has been played keeps the current calendar.
			if (HighscoreScreen.jornada == 0) {
				// Maps a division place to a team id: place 0 is the player, and places 1 to 7 are
				// the division's other teams in ranking order.
				int[] equipos = new int[8];
				int temp2 = 1;
				equipos[0] = equipo1;
				for (int temp = (division - 1) * 8; temp < division * 8; temp++) {
					if (Settings.clasificaciones[temp] != equipo1) equipos[temp2++] = Settings.clasificaciones[temp];
				}
				// The calendar holds 56 ids, 7 rounds of 4 pairs, with each consecutive pair a
				// match; every place meets every other place once. In round 2, entries 8 and 9 are
				// equipos[0] and equipos[2]. Every result starts at 9.
				Assets.calendario = new int[JORNADAS_LIGA.length];
				Assets.resultados = new int[JORNADAS_LIGA.length];
				for (int temp = 0; temp < JORNADAS_LIGA.length; temp++) {
					Assets.calendario[temp] = equipos[JORNADAS_LIGA[temp]];
					Assets.resultados[temp] = 9;
				}
			}
			game.setScreen(new HighscoreScreen(game));
		} else if (Settings.modoJuego == 1) {
			if (Champions.jornada == 0) {
				// Eight groups of four. Unlike the league calendar, each group's calendar holds
				// places 0 to 3 within the group, not team ids.
				Assets.calendarioChamp = new int[8][];
				Assets.resultadosChamp = new int[8][JORNADAS_GRUPO.length];
				for (int grupo = 0; grupo < 8; grupo++) {
					// clone gives each group its own array, so writing into one group's calendar
					// leaves the other groups and JORNADAS_GRUPO unchanged.
					Assets.calendarioChamp[grupo] = JORNADAS_GRUPO.clone();
					for (int temp = 0; temp < JORNADAS_GRUPO.length; temp++)
						Assets.resultadosChamp[grupo][temp] = 9;
				}
			}
			game.setScreen(new Champions(game));
		} else {
			if (Settings.modoJuego == 3) {
				// In mode 3 the chosen rival goes to Platform by id, and its flag is shown.
				Platform.rivalId = equipo2;
				Assets.rivalbandera = celdas[equipo2];
			}
			game.setScreen(new GameScreen(game));
		}
	}

	public void draw (float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		// The full-screen background is opaque, so it is drawn without blending; blending is
		// turned back on for the tinted and translucent parts.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.backgroundRegion, 0, 0, 320, 480);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		// SpriteBatch keeps the last tint for every later draw, so each tint is reset to white
		// right after it is used.
		batcher.setColor(0.36f, 0.58f, 0.98f, 1);
		batcher.draw(Assets.linea1, 0, 425, 320, 55);
		batcher.setColor(1, 1, 1, 1);
		batcher.draw(Assets.linea1, 0, 424, 320, 1);
		batcher.draw(Assets.logo, 28, 435, 263, 34);

		String texto;
		if (Assets.idioma.equals("es")) texto = eligeRival ? "ELIGE EL RIVAL" : "ELIGE TU EQUIPO";
		else texto = eligeRival ? "CHOOSE THE RIVAL" : "CHOOSE YOUR TEAM";
		// Centred on x 163 by subtracting half the text's measured width.
		Assets.font.draw(batcher, texto, 163 - Assets.font.getBounds(texto).width / 2, 414);

		int elegido = eligeRival ? equipo2 : equipo1;
		texto = Assets.idioma.equals("es") ? Platform.rivales_es[elegido] : Platform.rivales[elegido];
		Assets.font.draw(batcher, texto, 163 - Assets.font.getBounds(texto).width / 2, 388);
		// Maps stats to 0 to 5 stars. For id 0: (13 + 8 + 2 × 4.7 − 20) / 2 = 5.2, so five full
		// stars. For id 50: (12.03 + 7.03 + 6.48 − 20) / 2 ≈ 2.77, so two full, one half and two
		// empty. For id 103: 0.2, so all empty.
		float estrellas = (FUERZA[elegido] + VELOCIDAD[elegido] + 2 * (ANCHO[elegido] + 0.2f) - 20) / 2;
		for (int temp = 0; temp < 5; temp++) {
			if (estrellas >= temp + 1) batcher.draw(Assets.estr1, (temp * 25) + 100, 336, 21, 22);
			else if (estrellas >= temp + 0.5f) batcher.draw(Assets.estr2, (temp * 25) + 100, 336, 21, 22);
			else batcher.draw(Assets.estr3, (temp * 25) + 100, 336, 21, 22);
		}

		for (int id = 0; id < Settings.numeroEquipos; id++) {
			// Uses the same grid as the touch mapping in update: row id / 10 counted down from y
			// 330, each cell 32 by 22, with the picture inset by 2 units.
			float x = (id % 10) * 32, y = 330 - (id / 10 + 1) * 22;
			if (id == elegido) {
				batcher.setColor(0.1f, 0.1f, 1, 0.2f);
				batcher.draw(Assets.linea1, x, y, 32, 22);
				batcher.setColor(1, 1, 1, 1);
			}
			batcher.draw(celdas[id], x + 2, y + 2, 28, 18);
		}

		batcher.setColor(0, 1, 0, 0.9f);
		batcher.draw(Assets.boton, 47, 16, 226, 38);
		// For one or two players this matches the test in update: the label reads PLAY when the
		// next press starts the game and NEXT when it only moves on to the rival choice.
		boolean empieza = eligeRival || (Jugadores.jugadores == 1 && Settings.modoJuego != 3);
		if (Assets.idioma.equals("es")) texto = empieza ? "JUGAR" : "SIGUIENTE";
		else texto = empieza ? "PLAY" : "NEXT";
		Assets.font.drawMultiLine(batcher, texto, 163, 46, 0, BitmapFont.HAlignment.CENTER);
		batcher.setColor(1, 1, 1, 1);
		batcher.end();
	}

	@Override
	public void render (float delta) {
		update(delta);
		draw(delta);
	}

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
