/*
 * Wraps the OpenFeint API in static methods for the dashboard, login checks, achievements and
 * leaderboards. Posting does nothing unless a user is logged in, and it runs in two asynchronous
 * steps: load the current value, then submit an updated one. Every callback for the final submit
 * is empty, so callers never learn whether it succeeded. The static achievements list serves only
 * as a fallback cache when loading an achievement fails; it is null by default, and no fallback
 * happens while it stays null.
 */
package com.elvoza.crustlite;

import android.app.Activity;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.resource.User;
import com.openfeint.api.ui.Dashboard;

public class OpenFeintHandler {
	static final String gameID = "YOUR_GAME_ID";
	static final String gameKey = "YOUR_GAME_KEY";
	static final String gameSecret = "YOUR_GAME_SECRET";
	static final String gameName = "Crust";
	
	public static java.util.List<Achievement> achievements = null;
	public static java.util.List<Leaderboard> leaderboards = null;	
	
    private static Activity parent = null;
    
    public static void initialize(Activity pParent) {
    	parent = pParent;
    }
    
    public void OpenFeintHandler() {}
    
    public static void startDashboard(){
		Dashboard.open();
	}
    
    public static boolean isUserLoggedIn() {
    	return(OpenFeint.isUserLoggedIn());
    }
    
	public static String getLoggedInUserName() {
		User usr = OpenFeint.getCurrentUser();
		// Returns an empty string, not null, when no user is current.
		return usr != null ? usr.name : "";
	}
    
	/**
	 * completePercent is added to the stored progress rather than replacing it: a stored 30 plus a
	 * post of 20 sends 50.
	 */
	public static void postAchievement(final String id, final int completePercent) {
		if (isUserLoggedIn()) {
			final Achievement achievement = new Achievement(id);
			
			achievement.load(new Achievement.LoadCB() {				
				@Override
				public void onSuccess() {					
					//add completion percent to the achievement
					float newScore = completePercent + achievement.percentComplete;
					
					achievement.updateProgression(newScore, new Achievement.UpdateProgressionCB() {
										
						@Override
						public void onSuccess(boolean complete) {
						}
						
						@Override
						public void onFailure(String exceptionMessage) {
						}
					});					
				}
				
				@Override
				public void onFailure(String exceptionMessage) {
					// fall back to the cached achievement data
					if ( achievements!=null ) {
						// Matches on resourceID and uses only the first match, because of the
						// break below.
						for (Achievement cachedAchievement : achievements) {
							if ( achievement.resourceID().equals(cachedAchievement.resourceID()) ) {
								// Copies the cached fields so that percentComplete comes from the
								// cache before the increment is added.
								achievement.shallowCopy(cachedAchievement);
								
								float newScore = completePercent + achievement.percentComplete;
								
								achievement.updateProgression(newScore, new Achievement.UpdateProgressionCB() {
													
									@Override
									public void onSuccess(boolean complete) {
									}
									
									@Override
									public void onFailure(String exceptionMessage) {
									}
								});
								
								break;
							}
						}
					}
				}
			});
		}
	}
    
    
	/**
	 * When increase is true, score is added to the user's existing entry; when false, it replaces
	 * it. With an existing 100 and score 25, that gives 125 or 25.
	 */
	public static void postToLeaderboard(final String id, final int score, final boolean increase) {
		if ( OpenFeintHandler.isUserLoggedIn() ) {
			final Leaderboard lboard = new Leaderboard(id);
			
			lboard.getUserScore(OpenFeint.getCurrentUser(), new Leaderboard.GetUserScoreCB() {
				
				@Override
				public void onSuccess(Score currentScore) {
					// A null score means the user has no entry yet, so a new one is built below.
					if (currentScore != null) { //if record already exists in the leaderboard for this user, then update it...
						if (increase) {
							currentScore.score += score;
						}
						else {
							currentScore.score = score;
						}
					}
					else { //if an entry doesn't exist in the leaderboard, create it
						// A new entry starts from score alone, whatever increase is.
						currentScore = new Score( score );
					}
					
					currentScore.submitTo(lboard, new Score.SubmitToCB() {
						
						@Override
						public void onSuccess(boolean newHighScore) {
						}
						
						@Override
						public void onFailure(String exceptionMessage) {
						}
					});
				}
				
				// If the current score cannot be fetched, nothing is submitted.
				@Override
				public void onFailure(String exceptionMessage) {
				}
			});
		}
	}	   
    
}
