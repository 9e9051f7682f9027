// Stand-in for Google Play Games services: achievements, leaderboards and events kept on the
// GoogleApiClient stand-in. The intents name the screen they would show and carry what it would list.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

public final class Games {
	public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";

	private Games () {
	}

	public static final class Achievements {
		public static void unlock (GoogleApiClient client, String id) {
			client.achievements.add(id);
		}

		public static Intent getAchievementsIntent (GoogleApiClient client) {
			return new Intent(ACTION_SHOW_ACHIEVEMENTS).putStringArrayListExtra("unlocked", new ArrayList<String>(client.achievements));
		}
	}

	public static final class Leaderboards {
		/**
		 * This stub keeps only a higher score. In Play Games, a leaderboard can instead be set so
		 * that lower scores rank better.
		 */
		public static void submitScore (GoogleApiClient client, String leaderboardId, long score, String scoreTag) {
			Long best = client.bestScores.get(leaderboardId);
			if (best == null || score > best) {
				client.bestScores.put(leaderboardId, score);
				client.scoreTags.put(leaderboardId, scoreTag);
			}
		}

		public static Intent getLeaderboardIntent (GoogleApiClient client, String leaderboardId) {
			Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra("leaderboardId", leaderboardId);
			Long best = client.bestScores.get(leaderboardId);
			if (best != null) intent.putExtra("bestScore", best.longValue());
			return intent;
		}
	}

	public static final class Events {
		public static void increment (GoogleApiClient client, String eventId, int amount) {
			Long count = client.events.get(eventId);
			client.events.put(eventId, (count == null ? 0 : count) + amount);
		}
	}
}
