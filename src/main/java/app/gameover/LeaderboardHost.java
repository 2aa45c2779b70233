package app.gameover;

/**
 * The host of the leaderboard (MainMenu), which TabClickListener calls to close it.
 */
public interface LeaderboardHost {
}
