// Stand-in for the OpenFeint SDK, a sign-in and leaderboard service that no registry serves.
// Progress is kept in memory, by achievement id.
package com.openfeint.api.resource;

import java.util.HashMap;
import java.util.Map;

public class Achievement {
	private static final Map<String, Float> progress = new HashMap<String, Float>();

	private String id;
	public float percentComplete = 0;

	public static abstract class LoadCB {
		public abstract void onSuccess();
		public abstract void onFailure(String exceptionMessage);
	}

	public static abstract class UpdateProgressionCB {
		public abstract void onSuccess(boolean complete);
		public abstract void onFailure(String exceptionMessage);
	}

	public Achievement(String id) {
		this.id = id;
	}

	public String resourceID() {
		return id;
	}

	public void shallowCopy(Achievement other) {
		id = other.id;
		percentComplete = other.percentComplete;
	}

	public void load(LoadCB cb) {
		Float stored = progress.get(id);
		if (stored == null) {
			cb.onFailure("no progress stored for " + id);
			return;
		}
		percentComplete = stored;
		cb.onSuccess();
	}

	public void updateProgression(float percent, UpdateProgressionCB cb) {
		percentComplete = percent;
		progress.put(id, percent);
		cb.onSuccess(percent >= 100);
	}
}
