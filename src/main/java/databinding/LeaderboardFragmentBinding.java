package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlavia.doccauhoi.views.AlphaClickImageView;

/**
 * View binding of leaderboard_fragment: a the root, b the exit button, c the root looked up by its
 * own id (the backdrop), d the pager, e to g the three tab labels, h the tab row.
 */
public final class LeaderboardFragmentBinding {
    public final RelativeLayout a;
    public final AlphaClickImageView b;
    public final RelativeLayout c;
    public final ViewPager d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final LinearLayout h;

    public LeaderboardFragmentBinding(RelativeLayout root, AlphaClickImageView btnExitGame, RelativeLayout container,
            ViewPager pager, TextView tab1, TextView tab2, TextView tab3, LinearLayout tabContainer) {
        this.a = root;
        this.b = btnExitGame;
        this.c = container;
        this.d = pager;
        this.e = tab1;
        this.f = tab2;
        this.g = tab3;
        this.h = tabContainer;
    }
}
