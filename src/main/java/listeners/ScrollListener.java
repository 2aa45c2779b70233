/*
 * Forwards scroll events of a RecyclerView to its owner according to kind.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.gameover.LeaderboardChildFragment;

/**
 * Scroll listener of a list. kind 1: a leaderboard tab, which pins or unpins the player's own row
 * after every scroll and layout.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public ScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also calls onScrolled with a dx and dy of 0 after a layout changes the
        // visible range, which is why this runs after layouts too; owner must be a
        // LeaderboardChildFragment here.
        if (kind == 1) {
            ((LeaderboardChildFragment) owner).updateMyRankVisibility();
        }
    }
}
