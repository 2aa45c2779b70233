package app.gameover;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recyclerlayout.ListLayoutManager;

/**
 * Both positions do the same thing: smoothly scroll the leaderboard to the player's own row.
 */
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
                    // -1 means the player has no row in the list, so nothing scrolls.
                    if (rankPosition != -1) {
                        RecyclerView recyclerView = holder.recyclerView;
                        // same checks as a smooth scroll on the RecyclerView itself
                        if (!recyclerView.H) {
                            ListLayoutManager layoutManager = recyclerView.y;
                            if (layoutManager == null) {
                                Log.e("RecyclerView",
                                        "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                            } else {
                                // rankPosition is an adapter position in the list the RecyclerView
                                // shows.
                                layoutManager.smoothScrollToPosition(recyclerView, rankPosition);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    int tabType = LeaderboardChildFragment.DEFAULT_TAB_TYPE;
                    int rankPosition = holder.getMyRankPosition();
                    if (rankPosition != -1) {
                        RecyclerView recyclerView = holder.recyclerView;
                        // same checks as a smooth scroll on the RecyclerView itself
                        if (!recyclerView.H) {
                            ListLayoutManager layoutManager = recyclerView.y;
                            if (layoutManager == null) {
                                Log.e("RecyclerView",
                                        "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                            } else {
                                layoutManager.smoothScrollToPosition(recyclerView, rankPosition);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
