package app.gameover;

import androidx.viewpager.widget.ViewPager;

import adapters.LeaderboardPagerAdapter;

/**
 * Starts the ranking load for the page the pager is on.
 */
public final class LeaderboardPageListener implements e2.f_2 {

	public final LeaderboardFragment fragment;

	public LeaderboardPageListener(LeaderboardFragment fragment) {
		this.fragment = fragment;
	}

	@Override // e2.f_2
	public final void a(int state) {
		// Acts only on state 0. Repeat calls do nothing because loadRanking loads once per page.
		if (state == 0) {
			LeaderboardFragment leaderboardFragment = this.fragment;
			LeaderboardPagerAdapter leaderboardPagerAdapter = leaderboardFragment.pagerAdapter;
			// The adapter is assigned after this listener is registered, so it can still be null.
			if (leaderboardPagerAdapter != null) {
				android.support.v4.media.b_2 binding = leaderboardFragment.binding;
				int currentItem = ((ViewPager) binding.d).getCurrentItem();
				leaderboardPagerAdapter.getItem(currentItem).loadRanking();
			}
		}
	}
}
