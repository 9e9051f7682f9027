/*
 * Defines an object that slides sideways across a play area 10 units wide, bouncing between its
 * edges, and is set up from static, program-wide tables. Construction reads the static width,
 * height, rivalId and per-rival speed. When Jugadores.jugadores is 1 it also replaces the shared
 * Assets.platform texture region with a rectangle picked by rivalId from one of two coordinate
 * tables, chosen by Settings.nombreJuego. Each call to update moves the object by its velocity,
 * which World's power-up state can slow, reflects it at the walls and records the side of the last
 * bounce in the static direccion. Every instance shares the static fields, so they must be set
 * before construction, and any instance may have written them.
 */
package com.pelvebex.pingpongworld;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Instance state is only stateTime plus the position, velocity and bounds used from
 * DynamicGameObject; everything else lives in static fields shared by all instances.
 */
public class Platform extends DynamicGameObject {
	public static float velocidad;
	public static float fuerza;
	/**
	 * Width in world units, shared by all instances. It is passed to the superclass as the width
	 * and read again by update to keep the right edge at x = 10, so it must be set before the
	 * first Platform is built.
	 */
	public static float ancho;
	public static float alto;
	/**
	 * Starting horizontal speeds indexed by rivalId. When Jugadores.jugadores is 1 this must be
	 * assigned and hold at least rivalId + 1 entries before construction; otherwise the
	 * constructor throws a NullPointerException or an ArrayIndexOutOfBoundsException.
	 */
	public static float rivalVelocidad[];
	public static float rivalFuerza[];
	public static float rivalAncho[];
	/**
	 * Selects the entry for both the speed lookup and the texture rectangle. The constructor has
	 * rectangles only for ids 0 to 103, and the value starts at 0.
	 */
	public static int rivalId = 0;
	/**
	 * Height of every Platform; the constructor passes this to the superclass rather than alto.
	 */
	public static float rivalAlto = 0.5f;
	public static String[] rivales;
	public static String[] rivales_es;
	public static String[] rivalesPaises_es;
	public static String[] rivalesPaises;
	/**
	 * Holds 104 entries, matching the 0 to 103 rivalId range the constructor handles. The values
	 * are Java bytes, so any entry added must fit in -128 to 127.
	 */
	public static byte rivalesPaises_id[] = {
			6,9,6,4,9,
			23,9,9,23,1,
			11,6,23,13,53,23,
			41,98,
			13,4,34,41,11,6,43,
			13,34,
			1,4,11,53,1,98,50,
			43,
			13,23,6,42,68,42,53,67,
			4,13,11,45,
			6,21,21,11,13,4,68,13,
			0,20,
			21,
			1,1,13,6,76,
			9,4,9,6,6,6,20,6,13,51,6,6,13,6,6,6,5,20,45,64,11,42,7,63,4,41,
			0,39,5,5,5,1,1,23,9,5,6,5,6,2,40
	};
	/**
	 * Per instance, unlike the static fields; update only ever adds to it.
	 */
	float stateTime = 0;
	/**
	 * Static, so all instances share one value. update sets it to 1 after a left-wall bounce and
	 * to -1 after a right-wall bounce, so it holds whichever instance bounced last. It starts at
	 * 1, and construction does not reset it.
	 */
	public static byte direccion = 1;
	
	/**
	 * Builds the object at (x, y). Only when Jugadores.jugadores is 1 does it give the object the
	 * rival's speed and swap the shared Assets.platform region. That texture change reaches
	 * everything that draws Assets.platform, not just this instance.
	 */
	public Platform(float x, float y) {
		// Size comes from the static ancho and rivalAlto as they stand at this moment. update
		// reads ancho again on every frame for its wall clamp, so changing ancho between
		// construction and update makes the two values disagree.
		super(x, y, ancho, rivalAlto);
		
		// In any other case velocity.x is left as the superclass set it, and Assets.platform is
		// not touched.
		if (Jugadores.jugadores == 1) {
			// A positive value starts the object moving toward larger x. update flips the sign at
			// each wall, so the magnitude stays the same apart from the per-frame power-up
			// slowdown.
			velocity.x = rivalVelocidad[rivalId];
			
			// Pick the rival's shirt colour region from the atlas
			if (Settings.nombreJuego == 0) {
				// The checks are separate ifs rather than a switch or else-if chain. Because
				// rivalId holds one value, at most one of them matches. Any id outside 0 to 103
				// matches none, which leaves Assets.platform with whatever region it already held.
				if (rivalId == 0)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,7,1,33);
				
				if (rivalId == 1)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,7,1,33);
				
				if (rivalId == 2)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,97,7,1,33);
				
				if (rivalId == 3)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,174,7,1,33);
				
				if (rivalId == 4)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,193,7,1,33);
				
				// Rectangles are given as x, y, width and height in pixels of
				// Assets.bandera_camiseta. For rivalId 5 this is a 46 by 1 strip starting at (241,
				// 39). Ids 0 to 2 use 1 by 33 strips at x 1, 49 and 97, but id 3 jumps to x 174,
				// so the rows follow no fixed stride and each rectangle has to be entered by hand.
				if (rivalId == 5)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,241,39,46,1);
				
				if (rivalId == 6) 
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,289,7,1,33);
				
				if (rivalId == 7)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,7,1,1);
				
				if (rivalId == 8) 
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,407,23,1,1);
				
				if (rivalId == 9)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,440,7,1,33);
				
				if (rivalId == 10)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,87,46,1);
				
				if (rivalId == 11)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,87,46,1);
				
				if (rivalId == 12)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,97,55,1,33);
				
				if (rivalId == 13)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,55,1,33);
				
				if (rivalId == 14)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,212,72,1,1);
				
				if (rivalId == 15)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,241,55,1,33);
				
				if (rivalId == 16)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,289,55,1,33);
				
				if (rivalId == 17)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,55,1,33);
				
				if (rivalId == 18)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,386,73,1,2);
				
				if (rivalId == 19)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,433,55,1,33);
				
				if (rivalId == 20)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,103,1,33);
				
				if (rivalId == 21)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,103,1,33);
				
				if (rivalId == 22)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,119,119,1,2);
				
				if (rivalId == 23)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,135,46,1);
				
				if (rivalId == 24)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,193,103,1,33);
				
				if (rivalId == 25)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,241,103,1,33);
				
				if (rivalId == 26)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,301,103,1,33);
				
				if (rivalId == 27)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,103,1,33);
				
				if (rivalId == 28)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,385,135,46,1);
				
				if (rivalId == 29)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,436,132,1,1);
				
				if (rivalId == 30)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,46,151,1,33);
				
				if (rivalId == 31)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,151,1,33);
				
				if (rivalId == 32)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,97,151,1,33);
				
				if (rivalId == 33)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,151,1,33);
				
				if (rivalId == 34)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,193,151,1,33);
				
				if (rivalId == 35)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,241,151,1,33);
				
				if (rivalId == 36)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,289,151,1,33);
				
				if (rivalId == 37)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,151,1,33);
				
				if (rivalId == 38)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,430,151,1,33);
				
				if (rivalId == 39)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,433,183,46,1);
			
				if (rivalId == 40)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,199,1,33);
				
				if (rivalId == 41)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,199,1,33);
				
				if (rivalId == 42)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,142,199,1,33);
				
				if (rivalId == 43)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,231,46,1);
				
				if (rivalId == 44)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,193,199,1,33);
				
				// rivalId 45 takes a 1 by 9 rectangle at (269, 218). Its size matches none of the
				// 1 by 33, 46 by 1 or 1 by 1 shapes that recur in this table.
				if (rivalId == 45)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,269,218,1,9);
				
				if (rivalId == 46)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,289,199,1,33);
				
				if (rivalId == 47)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,199,1,33);
				
				if (rivalId == 48)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,385,199,1,33);
				
				if (rivalId == 49)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,433,199,1,33);
				
				if (rivalId == 50)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,247,1,33);
				
				if (rivalId == 51)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,247,1,33);
				
				if (rivalId == 52)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,97,279,46,1);
				
				if (rivalId == 53)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,279,46,1);
				
				if (rivalId == 54)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,238,247,1,33);
					
				if (rivalId == 55)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,263,255,1,17);
				
				if (rivalId == 56)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,334,247,1,33);
				
				if (rivalId == 57)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,279,46,1);
				
				if (rivalId == 58)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,430,279,1,1);
				
				if (rivalId == 59)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,478,279,1,1);
				
				if (rivalId == 60)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,327,46,1);
				
				if (rivalId == 61)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,72,295,1,33);
				
				if (rivalId == 62)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,130,295,1,33);
				
				if (rivalId == 63)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,190,295,1,33);
				
				if (rivalId == 64)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,193,327,46,1);
				
				if (rivalId == 65)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,286,295,1,33);
				
				if (rivalId == 66)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,334,295,1,33);
				
				if (rivalId == 67)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,358,295,1,33);
				
				if (rivalId == 68)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,430,295,1,33);
				
				if (rivalId == 69)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,478,295,1,33);
				
				if (rivalId == 70)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,46,343,1,1);
				
				if (rivalId == 71)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,94,375,1,1);
				
				if (rivalId == 72)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,142,343,1,33);
				
				if (rivalId == 73)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,190,343,1,33);
				
				if (rivalId == 74)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,238,343,1,33);
				
				if (rivalId == 75)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,241,375,46,1);
				
				if (rivalId == 76)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,334,343,1,33);
				
				if (rivalId == 77)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,382,343,1,33);
				
				if (rivalId == 78)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,430,343,1,33);
				
				if (rivalId == 79)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,478,343,1,33);
				
				if (rivalId == 80)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,46,391,1,33);
				
				if (rivalId == 81)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,423,1,1);
				
				if (rivalId == 82)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,142,391,1,33);
				
				if (rivalId == 83)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,190,391,1,33);
				
				if (rivalId == 84)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,238,391,1,33);
				
				if (rivalId == 85)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,242,422,1,1);
				
				if (rivalId == 86)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,334,391,1,33);
				
				if (rivalId == 87)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,413,1,1);
				
				if (rivalId == 88)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,430,391,1,33);
				
				if (rivalId == 89)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,478,391,1,33);
				
				if (rivalId == 90)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,439,1,33);
				
				if (rivalId == 91)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,49,471,46,1);
				
				if (rivalId == 92)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,97,439,1,33);
				
				if (rivalId == 93)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,471,46,1);
				
				if (rivalId == 94)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,238,439,1,33);
				
				if (rivalId == 95)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,286,439,1,33);
				
				if (rivalId == 96)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,289,439,1,33);
				
				if (rivalId == 97)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,337,439,1,33);
				
				if (rivalId == 98)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,407,439,1,33);
				
				if (rivalId == 99)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,433,439,46,1);
				
				if (rivalId == 100)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,1,487,1,33);
				
				if (rivalId == 101)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,54,502,1,1);
				
				if (rivalId == 102)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,106,505,1,1);
				
				// This is the last entry of this table. Supporting rivalId 104 or above needs a
				// rectangle here and one in the else branch, plus a matching rivalVelocidad entry,
				// because that array is read before either table.
				if (rivalId == 103)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,487,46,1);
				
			} else {
				// This branch runs for every nonzero Settings.nombreJuego and has its own
				// rectangle for each rivalId. Its coordinates reach x 961 and y 1041, about twice
				// the span of the first table, so an edit to one table never carries over to the
				// other.
				if (rivalId == 0)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,45 ,27 ,11,1);
				
				if (rivalId == 1)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,150,28,1,1);
				
				if (rivalId == 2)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,249,49,1,1);
				
				if (rivalId == 3)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,348,32,1,1);
				
				if (rivalId == 4)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,447,29,1,1);
				
				if (rivalId == 5)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,545,20,11,1);
				
				if (rivalId == 6)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,648,25,1,1);
				
				if (rivalId == 7)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,745,22,1,1);
				
				if (rivalId == 8)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,840,30,15,1);
				
				// rivalId 9 here is a 1 by 32 strip at (933, 11). It is one of six rectangles in
				// this table that are taller than wide; most of the others are 1 by 1.
				if (rivalId == 9)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,933,11,1,32);
				
				if (rivalId == 10)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,33,115,1,11);
				
				if (rivalId == 11)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,154,156,1,1);
				
				if (rivalId == 12)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,240,120,1,1);
				
				if (rivalId == 13)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,362,122,1,10);
					
				if (rivalId == 14)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,458,131,1,1);
				
				if (rivalId == 15)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,547,124,1,1);
				
				if (rivalId == 16)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,647,126,1,1);
				
				if (rivalId == 17)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,744,123,1,16);
				
				if (rivalId == 18)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,847,100,1,1);
				
				if (rivalId == 19)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,945,120,1,1);
				
				if (rivalId == 20)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,41,222,13,1);
				
				if (rivalId == 21)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,148,219,1,1);
				
				if (rivalId == 22)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,247,224,1,1);
				
				if (rivalId == 23)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,329,216,1,1); 
				
				if (rivalId == 24)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,442,204,1,1);
				
				if (rivalId == 25)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,552,218,1,1);
				
				if (rivalId == 26)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,644,207,1,1);
				
				if (rivalId == 27)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,748,219,1,1);
				
				if (rivalId == 28)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,853,217,1,1);
				
				if (rivalId == 29)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,945,207,1,1);
				
				if (rivalId == 30)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,46,314,1,16);
				
				if (rivalId == 31)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,149,327,1,1);
				
				if (rivalId == 32)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,252,319,1,1);
				
				if (rivalId == 33)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,344,327,15,1);
					
				if (rivalId == 34)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,452,318,1,1);
				
				if (rivalId == 35)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,542,324,1,1);
				
				if (rivalId == 36)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,643,306,1,1);
				
				if (rivalId == 37)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,748,318,1,1);
				
				if (rivalId == 38)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,848,331,1,1);
				
				if (rivalId == 39)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,948,354,1,1);
				
				if (rivalId == 40)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,44,425,1,1);
				
				if (rivalId == 41)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,149,423,1,1);
				
				if (rivalId == 42)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,251,428,1,1);
				
				if (rivalId == 43)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,355,427,1,1);
				
				if (rivalId == 44)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,445,406,1,1);
				
				if (rivalId == 45)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,555,426,1,1);
				
				if (rivalId == 46)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,650,474,1,1);
				
				if (rivalId == 47)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,747,445,1,1);
				
				if (rivalId == 48)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,838,420,12,1);
					
				// For example, rivalId 49 gives a 27 by 1 strip from (934, 430), covering pixels
				// 934 through 960 of that row. The widest rectangle in this table is the 30 by 1
				// strip for id 90.
				if (rivalId == 49)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,934,430,27,1);
				
				if (rivalId == 50)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,55,526,1,1);
				
				if (rivalId == 51)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,149,526,2,1);
				
				if (rivalId == 52)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,250,525,1,1);
				
				if (rivalId == 53)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,345,528,12,1);
				
				if (rivalId == 54)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,451,531,11,1);
				
				if (rivalId == 55)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,550,520,1,1);
				
				if (rivalId == 56)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,651,527,1,1);
				
				if (rivalId == 57)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,747,527,1,1);
				
				if (rivalId == 58)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,847,527,1,1);
				
				if (rivalId == 59)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,939,532,11,1);
				
				if (rivalId == 60)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,43,624,1,11);
				
				if (rivalId == 61)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,154,624,1,1);
				
				if (rivalId == 62)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,241,604,1,1);
				
				if (rivalId == 63)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,342,668,1,1);
				
				if (rivalId == 64)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,446,620,1,1);
				
				if (rivalId == 65)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,527,619,1,1);
				
				if (rivalId == 66)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,646,620,1,1);
				
				if (rivalId == 67)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,746,620,1,1);
					
				if (rivalId == 68)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,846,620,1,1);
				
				if (rivalId == 69)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,946,670,1,1);
				
				if (rivalId == 70)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,48,720,1,1);
				
				if (rivalId == 71)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,148,720,1,1);
				
				if (rivalId == 72)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,248,720,1,1);
				
				if (rivalId == 73)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,351,720,1,1);
				
				if (rivalId == 74)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,426,722,1,1);
					
				if (rivalId == 75)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,540,716,1,1);
				
				if (rivalId == 76)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,648,720,1,1);
				
				if (rivalId == 77)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,748,720,1,1);
				
				if (rivalId == 78)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,848,720,1,1);
				
				if (rivalId == 79)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,947,717,1,1);
				
				if (rivalId == 80)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,47,830,1,1);
				
				if (rivalId == 81)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,830,16,1);
				
				if (rivalId == 82)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,250,830,1,1);
				
				if (rivalId == 83)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,350,830,1,1);
					
				if (rivalId == 84)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,433,821,1,1);
				
				if (rivalId == 85)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,544,807,1,1);
				
				if (rivalId == 86)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,647,807,1,1);
				
				if (rivalId == 87)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,760,875,1,1);
				
				if (rivalId == 88)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,840,840,1,1);
					
				if (rivalId == 89)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,950,840,1,1);
				
				if (rivalId == 90)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,33,926,30,1);
				
				if (rivalId == 91)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,145,975,1,1);
				
				if (rivalId == 92)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,250,940,1,1);
				
				if (rivalId == 93)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,345,950,17,1);
				
				if (rivalId == 94)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,447,950,2,1);
				
				if (rivalId == 95)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,550,940,1,1);
				
				if (rivalId == 96)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,650,939,1,1);
				
				if (rivalId == 97)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,750,930,1,1);
				
				if (rivalId == 98)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,840,940,1,1);
				
				if (rivalId == 99)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,936,940,15,1);
				
				if (rivalId == 100)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,50,1040,1,1);
				
				if (rivalId == 101)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,150,1040,1,1);
				
				if (rivalId == 102)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,250,1040,1,1);
				
				if (rivalId == 103)
					Assets.platform = new TextureRegion(Assets.bandera_camiseta,350,1040,1,1);
			}
		}

	}

	/**
	 * Advances the object one frame. It moves the object along x by the velocity, which may be
	 * slowed, copies the new position into bounds, then bounces it off x = 0 and x = 10 - ancho.
	 * The y coordinate never changes here.
	 */
	public void update(float deltaTime) {
		// Works on a local copy so that the slowdown below applies only to this frame's step.
		// velocity.x keeps its full value, and the normal speed returns as soon as the power-up
		// condition stops holding.
		float velocid = velocity.x;
		// Power-up 5 slows the rival down while it is active
		if (Jugadores.jugadores == 1 && World.powerusos1 > 0 && World.poder1 == 5) velocid /=2.2f;
		// For example, with velocity.x at 4.4, deltaTime at 0.5 and the slowdown active, velocid
		// is 2 and the object moves 1 unit instead of 2.2. Because the step is scaled by
		// deltaTime, the frame rate changes the size of each step, not the overall speed.
		position.add(velocid * deltaTime, 0);
		// Bounds follow position before the wall checks below run. On a frame that crosses a wall,
		// bounds keep the unclamped x (for example -0.3) until the next update, while position is
		// already clamped.
		bounds.x = position.x;
		bounds.y = position.y;
		// Left wall. Reversing and clamping happen together: if position.x were left negative, the
		// same check could fire on the next frame and flip the sign back toward the wall.
		if (position.x < 0) {
			// Negates the stored full-speed value, not the slowed local copy, so a bounce during
			// the power-up loses no speed.
			velocity.x = -velocity.x;
			position.x = 0;
			direccion = 1;
		}
		// Right wall, tested against the object's left edge. With ancho 2, x is capped at 8 so the
		// right edge sits at 10.
		if (position.x > 10 - ancho) {
			velocity.x = -velocity.x;
			position.x = 10 - ancho;
			direccion = -1;
		}
		
		// Accumulates on every call, whether or not the object hit a wall or was slowed. It
		// therefore measures the total time this instance has been updated, not the time since the
		// last bounce.
		stateTime += deltaTime;
	}
	
	
}
