/*
 * Checks OpenFeintHandler against the in-memory OpenFeint stubs: nothing is posted without a
 * login, achievements add to stored or cached progress, leaderboard posts add to or replace the
 * user's score, and the dashboard opens. Each test starts MainActivity, logs in the same user and
 * clears the handler's achievement cache.
 */
package com.elvoza.crustlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.resource.User;

@RunWith(RobolectricTestRunner.class)
public class OpenFeintHandlerTest {
	/**
	 * Leaderboard entries are keyed by this user's name, so score reads it back.
	 */
	private final User player = new User("player");

	@Before
	public void start() {
		Robolectric.setupActivity(MainActivity.class);
		OpenFeint.setCurrentUser(player);
		// The cache is static, so it is reset before each test; each test also uses its own
		// achievement and board ids.
		OpenFeintHandler.achievements = null;
	}

	// The stored progress of an achievement, or null when none is stored
	private static Float progress(String id) {
		final Achievement achievement = new Achievement(id);
		final Float[] out = { null };
		// The stub calls back at once, so out is filled when load returns; an id with no stored
		// progress takes onFailure and leaves null.
		achievement.load(new Achievement.LoadCB() {
			public void onSuccess() { out[0] = achievement.percentComplete; }
			public void onFailure(String exceptionMessage) {}
		});
		return out[0];
	}

	private Long score(String board) {
		final Long[] out = { null };
		new Leaderboard(board).getUserScore(player, new Leaderboard.GetUserScoreCB() {
			// A null Score means the user has no entry on that board.
			public void onSuccess(Score score) { out[0] = score == null ? null : score.score; }
			public void onFailure(String exceptionMessage) {}
		});
		return out[0];
	}

	@Test
	public void nothingIsPostedWithoutLogin() {
		assertEquals("player", OpenFeintHandler.getLoggedInUserName());
		OpenFeint.setCurrentUser(null);
		assertEquals("", OpenFeintHandler.getLoggedInUserName());
		// A cached entry is set so that the logout check, and not a missing cache entry, is what
		// stops the post.
		OpenFeintHandler.achievements = Arrays.asList(new Achievement("out"));
		OpenFeintHandler.postAchievement("out", 10);
		OpenFeintHandler.postToLeaderboard("out", 10, false);
		assertNull(progress("out"));
		assertNull(score("out"));
	}

	@Test
	public void achievementAddsPercentToLoadedOrCachedProgress() {
		Achievement loaded = new Achievement("loaded");
		loaded.updateProgression(40, new Achievement.UpdateProgressionCB() {
			public void onSuccess(boolean complete) {}
			public void onFailure(String exceptionMessage) {}
		});
		// The 40 stored by updateProgression plus 25 gives 65.
		OpenFeintHandler.postAchievement("loaded", 25);
		assertEquals(65f, progress("loaded"), 0);

		// With no stored progress and no cache, nothing is posted for this id.
		OpenFeintHandler.postAchievement("uncached", 10);
		assertNull(progress("uncached"));

		Achievement cached = new Achievement("cached");
		cached.percentComplete = 30;
		// The cache is searched by id, passing over other; the cached 30 plus 10 gives 40, while
		// an id missing from the cache posts nothing.
		OpenFeintHandler.achievements = Arrays.asList(new Achievement("other"), cached);
		OpenFeintHandler.postAchievement("cached", 10);
		OpenFeintHandler.postAchievement("unmatched", 10);
		assertEquals(40f, progress("cached"), 0);
		assertNull(progress("unmatched"));
	}

	@Test
	public void leaderboardCreatesThenAddsOrReplaces() {
		// The first post creates the entry at 100.
		OpenFeintHandler.postToLeaderboard("board", 100, true);
		assertEquals(Long.valueOf(100), score("board"));
		// With true the 20 is added to the stored 100, giving 120; with false it replaces the
		// score, giving 20.
		OpenFeintHandler.postToLeaderboard("board", 20, true);
		assertEquals(Long.valueOf(120), score("board"));
		OpenFeintHandler.postToLeaderboard("board", 20, false);
		assertEquals(Long.valueOf(20), score("board"));
	}

	@Test
	public void startDashboardOpensIt() {
		OpenFeintHandler.startDashboard();
		// The dashboard stub only logs this message under the OpenFeint tag.
		assertEquals("dashboard opened", ShadowLog.getLogsForTag("OpenFeint").get(0).msg);
	}
}
