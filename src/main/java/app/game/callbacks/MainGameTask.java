/*
 * Runnable that performs one of two UI jobs on MainGame, chosen by kind. Kind 0 builds a single
 * fragment transaction that attaches the WebViewFragment to mainLayout under the tag
 * searchkeyword_fragment, reusing an instance already held by the fragment manager, sets MainGame
 * as its listener and hides it. Any other kind makes the question layout and container visible and
 * starts zoomOutAnim on the layout.
 */
package app.game.callbacks;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gameover.WebViewFragment;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;

public final class MainGameTask implements Runnable {
    public final int kind;
    public final MainGame game;

    public MainGameTask(MainGame game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final void run() {
        MainGame mainGame = this.game;
        switch (kind) {
            case 0:
                try {
                    FragmentManager fragmentManager = mainGame.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // A new WebViewFragment is created and passed to add only when findFragmentByTag returns null
                    // for this tag.
                    mainGame.webFragment = (WebViewFragment) fragmentManager.findFragmentByTag("searchkeyword_fragment");
                    if (mainGame.webFragment == null) {
                        mainGame.webFragment = new WebViewFragment();
                        transaction.add(R.id.mainLayout, mainGame.webFragment, "searchkeyword_fragment");
                    }
                    WebViewFragment webViewFragment = mainGame.webFragment;
                    webViewFragment.listener = mainGame;
                    WebViewFragment shownFragment = mainGame.webFragment;
                    transaction.hide(shownFragment);
                    // commitAllowingStateLoss does not throw if the activity has already saved its
                    // state, where commit would; the hide may then be lost if the activity is
                    // restored.
                    transaction.commitAllowingStateLoss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Both views are shown before the zoom animation starts.
                mainGame.binding.layoutQuestion.setVisibility(View.VISIBLE);
                mainGame.binding.questionContainer.setVisibility(View.VISIBLE);
                mainGame.binding.layoutQuestion.startAnimation(mainGame.zoomOutAnim);
                return;
        }
    }
}
