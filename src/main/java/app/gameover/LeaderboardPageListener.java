/*
 * Waits until a swipe on the leaderboard pager has settled, then asks the adapter's item for the
 * current page to load its ranking. Nothing happens while the pager adapter is unset.
 */
package app.gameover;

import androidx.viewpager.widget.ViewPager;

import adapters.LeaderboardPagerAdapter;

public final class LeaderboardPageListener extends ViewPager.SimpleOnPageChangeListener {

	public final LeaderboardFragment fragment;

	public LeaderboardPageListener(LeaderboardFragment fragment) {
		this.fragment = fragment;
	}

	@Override // ViewPager.OnPageChangeListener
	public final void onPageScrollStateChanged(int state) {
		// State 0 is ViewPager.SCROLL_STATE_IDLE, so loading waits until the drag or settle
		// animation ends.
		if (state == 0) {
			LeaderboardFragment leaderboardFragment = this.fragment;
			LeaderboardPagerAdapter leaderboardPagerAdapter = leaderboardFragment.pagerAdapter;
			if (leaderboardPagerAdapter != null) {
				databinding.LeaderboardFragmentBinding binding = leaderboardFragment.binding;
				int currentItem = binding.pager.getCurrentItem();
				leaderboardPagerAdapter.getItem(currentItem).loadRanking();
			}
		}
	}
}
