/*
 * Declares the platform-side calls the game makes outside libGDX: ads, a wall, sign-in, rating,
 * achievements, scores, events, and showing the Google button.
 */
package com.pelvebex.pingpongworld;

public interface IActivityRequestHandler {
    public void showAds(boolean show);
    public void showWall(boolean show);
   
    public void signIn();
	public void signOut();
	public void rateGame();
	public void showAchievement();
	public void unlockAchievement(String achievementId);
	public void showScore();
	public boolean isSignedIn();
	public void submitScore(long score, String scoreTag);
	public void submitEvent(String eventId);
	public void showBotonGoogle(boolean opcion);
}
