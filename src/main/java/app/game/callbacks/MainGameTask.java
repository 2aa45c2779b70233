package app.game.callbacks;

import androidx.fragment.app.m0_2;

import app.gameover.WebViewFragment;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;

/**
 * A Runnable for MainGame. Kind 0 shows the keyword WebViewFragment; any other kind reveals the
 * zoom panel.
 */
public final class MainGameTask implements Runnable {
    public final int kind;
    public final MainGame game;

    public MainGameTask(MainGame game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MainGame mainGame = this.game;
        switch (kind) {
            case 0:
                try {
                    m0_2 fragmentManager = mainGame.F.b();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    // A new WebViewFragment is created and passed to f only when B returns null
                    // for this tag.
                    mainGame.webFragment = (WebViewFragment) fragmentManager.B("searchkeyword_fragment");
                    if (mainGame.webFragment == null) {
                        mainGame.webFragment = new WebViewFragment();
                        transaction.f(R.id.mainLayout, mainGame.webFragment, "searchkeyword_fragment", 1);
                    }
                    WebViewFragment webViewFragment = mainGame.webFragment;
                    // The listener is set on every run, including when the fragment already
                    // existed.
                    webViewFragment.listener = mainGame;
                    WebViewFragment shownFragment = mainGame.webFragment;
                    transaction.j(shownFragment);
                    transaction.d(true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // 0 is View.VISIBLE. Both views are shown before the zoom animation starts.
                mainGame.binding.zoomPanel.setVisibility(0);
                mainGame.binding.panelBackground.setVisibility(0);
                mainGame.binding.zoomPanel.startAnimation(mainGame.zoomOutAnim);
                return;
        }
    }
}
