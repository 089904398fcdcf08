// Stand-in for the OpenFeint SDK, a sign-in and leaderboard service that no registry serves.
package com.openfeint.api.resource;

public class User {
	public String name;

	public User(String name) {
		this.name = name;
	}
}
