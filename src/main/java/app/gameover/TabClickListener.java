/*
 * Handles clicks in the leaderboard, choosing behaviour from the action number fixed at
 * construction. The host is cast to MainMenu, so any other host fails on the first click.
 */
package app.gameover;

import android.view.View;

import com.lanlavia.doccauhoi.activities.MainMenu;
import utils.RankFormatter;

public final class TabClickListener implements View.OnClickListener {

	public final int action;

	public final LeaderboardFragment fragment;

	public TabClickListener(LeaderboardFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.action) {
			// Actions 0 to 2 are tab clicks: each logs "clicked_tab" with its index, plays the
			// click sound and opens that tab.
			case 0:
				LeaderboardHost leaderboardHost = fragment.listener;
				RankFormatter.logEvent(((MainMenu) leaderboardHost).analytics, "clicked_tab", 0);
				((MainMenu) leaderboardHost).sfxPlayer.playButtonClick();
				fragment.selectTab(0);
				return;
			case 1:
				LeaderboardHost leaderboardHost2 = fragment.listener;
				RankFormatter.logEvent(((MainMenu) leaderboardHost2).analytics, "clicked_tab", 1);
				((MainMenu) leaderboardHost2).sfxPlayer.playButtonClick();
				fragment.selectTab(1);
				return;
			case 2:
				LeaderboardHost leaderboardHost3 = fragment.listener;
				RankFormatter.logEvent(((MainMenu) leaderboardHost3).analytics, "clicked_tab", 2);
				((MainMenu) leaderboardHost3).sfxPlayer.playButtonClick();
				fragment.selectTab(2);
				return;
			// Action 3 closes the leaderboard and refreshes the user info without playing a sound.
			case 3:
				LeaderboardHost leaderboardHost4 = fragment.listener;
				((MainMenu) leaderboardHost4).hideFragment("fragment_leaderboardview");
				((MainMenu) leaderboardHost4).updateUserInfo();
				return;
		}
		// Any other action, such as 4 from the exit button, plays the click sound before closing
		// and refreshing.
		LeaderboardHost leaderboardHost5 = fragment.listener;
		((MainMenu) leaderboardHost5).sfxPlayer.playButtonClick();
		((MainMenu) leaderboardHost5).hideFragment("fragment_leaderboardview");
		((MainMenu) leaderboardHost5).updateUserInfo();
	}
}
