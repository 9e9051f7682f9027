// Stand-in for Google Play services' GoogleApiClient, as the sign-in helper hands it to Play Games.
// It holds what the Play Games stand-in is given: unlocked achievements, each leaderboard's best score
// and its tag, and event counts. Nothing leaves the device.
package com.google.android.gms.common.api;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public final Set<String> achievements = new LinkedHashSet<String>();
	public final Map<String, Long> bestScores = new LinkedHashMap<String, Long>();
	public final Map<String, String> scoreTags = new LinkedHashMap<String, String>();
	public final Map<String, Long> events = new LinkedHashMap<String, Long>();
}
