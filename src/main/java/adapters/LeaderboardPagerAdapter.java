/*
 * Serves three LeaderboardChildFragment tabs, built with types 0 to 2 when the adapter is made.
 * Whenever the pager sets its primary page, it asks the shown tab to load its ranking.
 */
package adapters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.gameover.LeaderboardChildFragment;

/**
 * The three leaderboard tabs. Each tab is made once, so the tab a load is started on is the one
 * the pager shows.
 */
public final class LeaderboardPagerAdapter extends FragmentPagerAdapter {
    public final LeaderboardChildFragment[] tabs = {
            LeaderboardChildFragment.newInstance(0),
            LeaderboardChildFragment.newInstance(1),
            LeaderboardChildFragment.newInstance(2)};

    public LeaderboardPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Must match the length of tabs, or getItem would index past the array.
        return 3;
    }

    @Override
    public LeaderboardChildFragment getItem(int position) {
        // Returns the same instance on every call, never a new fragment.
        return tabs[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The page the pager opens on gets no scroll-state change, so the current page starts its
        // own load here (a page loads only once).
        ((LeaderboardChildFragment) object).loadRanking();
    }
}
