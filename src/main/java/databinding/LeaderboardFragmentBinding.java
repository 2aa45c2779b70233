/*
 * Holds the leaderboard screen's views, which the caller finds and passes in, so the binding does
 * no lookup of its own.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlavia.doccauhoi.views.AlphaClickImageView;

/**
 * View binding of leaderboard_fragment; container is the root looked up by its own id (the backdrop).
 */
public final class LeaderboardFragmentBinding {
    public final RelativeLayout root;
    public final AlphaClickImageView btnExitGame;
    public final RelativeLayout container;
    public final ViewPager pager;
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final LinearLayout tabContainer;

    public LeaderboardFragmentBinding(RelativeLayout root, AlphaClickImageView btnExitGame, RelativeLayout container,
            ViewPager pager, TextView tab1, TextView tab2, TextView tab3, LinearLayout tabContainer) {
        // Nothing is checked here, so a null argument leaves its field null.
        this.root = root;
        this.btnExitGame = btnExitGame;
        this.container = container;
        this.pager = pager;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tabContainer = tabContainer;
    }
}
