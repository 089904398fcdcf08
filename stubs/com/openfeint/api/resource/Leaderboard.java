// Stand-in for the OpenFeint SDK, a sign-in and leaderboard service that no registry serves.
// Entries are kept in memory, by board id and user name.
package com.openfeint.api.resource;

import java.util.HashMap;
import java.util.Map;

public class Leaderboard {
	private static final Map<String, Score> entries = new HashMap<String, Score>();

	private String id;

	public static abstract class GetUserScoreCB {
		public abstract void onSuccess(Score score);
		public abstract void onFailure(String exceptionMessage);
	}

	public Leaderboard(String id) {
		this.id = id;
	}

	public void getUserScore(User user, GetUserScoreCB cb) {
		Score stored = entries.get(id + "/" + user.name);
		cb.onSuccess(stored == null ? null : new Score(stored.score));
	}

	Score put(User user, Score score) {
		return entries.put(id + "/" + user.name, new Score(score.score));
	}
}
