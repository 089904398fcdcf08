// Stand-in for the OpenFeint SDK, a sign-in and leaderboard service that no registry serves.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

public class Score {
	public long score;

	public static abstract class SubmitToCB {
		public abstract void onSuccess(boolean newHighScore);
		public abstract void onFailure(String exceptionMessage);
	}

	public Score(long score) {
		this.score = score;
	}

	// Stored as the current user's entry on the board
	public void submitTo(Leaderboard board, SubmitToCB cb) {
		Score old = board.put(OpenFeint.getCurrentUser(), this);
		cb.onSuccess(old == null || score > old.score);
	}
}
