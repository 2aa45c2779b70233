/*
 * Scrolls the leaderboard list of a LeaderboardChildFragment to the player's own row when clicked.
 * Both branches of the switch run the same code, so the position given to the constructor does not
 * change what a click does.
 */
package app.gameover;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollClickListener implements View.OnClickListener {

    public final int position;
    public final LeaderboardChildFragment holder;

    public ScrollClickListener(LeaderboardChildFragment roomListAdapter, int position) {
        this.position = position;
        holder = roomListAdapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (position) {

            case 0:
                {
                    int tabType = LeaderboardChildFragment.DEFAULT_TAB_TYPE;
                    int rankPosition = holder.getMyRankPosition();
                    // A rank of -1 is taken to mean the player has no rank, and the list is left
                    // where it is.
                    if (rankPosition != -1) {
                        RecyclerView recyclerView = holder.recyclerView;
                        // The rank is 1-based; the player's row is at adapter position rank - 1.
                        recyclerView.smoothScrollToPosition(rankPosition - 1);
                    }
                    return;
                }
            default:
                {
                    int tabType = LeaderboardChildFragment.DEFAULT_TAB_TYPE;
                    int rankPosition = holder.getMyRankPosition();
                    if (rankPosition != -1) {
                        RecyclerView recyclerView = holder.recyclerView;
                        recyclerView.smoothScrollToPosition(rankPosition - 1);
                    }
                    return;
                }
        }
    }
}
