// Stand-in for the OpenFeint SDK, a sign-in and leaderboard service that no registry serves.
package com.openfeint.api.ui;

import android.util.Log;

public class Dashboard {
	public static void open() {
		// Only logs, where the real SDK shows its dashboard screen.
		Log.i("OpenFeint", "dashboard opened");
	}
}
