// Stand-in for the OpenFeint SDK, a sign-in and leaderboard service that no registry serves.
// Nobody is logged in until a test's own call sets a user.
package com.openfeint.api;

import com.openfeint.api.resource.User;

public class OpenFeint {
	private static User currentUser = null;

	public static void setCurrentUser(User user) {
		currentUser = user;
	}

	public static User getCurrentUser() {
		return currentUser;
	}

	public static boolean isUserLoggedIn() {
		return currentUser != null;
	}
}
