package com.pelvebex.pingpongworld;

public final class BuildConfig {
	public static final boolean DEBUG = false;

}
