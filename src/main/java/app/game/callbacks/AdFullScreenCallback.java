/*
 * Reacts to full-screen ad lifecycle events for the game activity, with type selecting the ad
 * slot: 0 means the interstitial, any other value the rewarded ad. Failure and dismissal clear the
 * game's stored reference for that slot, so a spent ad object is not shown again, and dismissal
 * also starts a new load. Shown, clicked and impression events only log, with the same message in
 * both branches.
 */
package app.game.callbacks;

import android.util.Log;
import android.widget.Toast;

import ads.AdShowError;
import ads.FullScreenAdListener;

import com.lanlavia.doccauhoi.activities.MainGame;

/**
 * Chạy lệnh Quảng cáo
 */
public final class AdFullScreenCallback extends FullScreenAdListener {
    /**
     * Slot selector. Only 0 is tested, so every other value, not just 1, takes the rewarded-ad
     * path.
     */
    public final int type;
    public final MainGame game;

    public AdFullScreenCallback(MainGame game, int type) {
        this.type = type;
        this.game = game;
    }

    @Override
    public final void onShowFailed(AdShowError error) {
        switch (this.type) {
            case 0: {
                Log.e("GameLog", "Ad failed to show fullscreen content.");
                // Only the reference is cleared here; unlike dismissal, no reload is started.
                this.game.interstitialAd = null;
                return;
            }
            default: {
                Log.e("GameLog", "Ad failed to show fullscreen content.");
                this.game.rewardedAd = null;
                return;
            }
        }
    }

    @Override
    public final void onDismissed() {
        switch (this.type) {
            case 0: {
                Log.d("GameLog", "Ad dismissed fullscreen content.");
                this.game.interstitialAd = null;
                // The reload comes after the null assignment, so an ad that the load stores is not
                // wiped by it.
                this.game.loadInterstitialAd();
                return;
            }
            default: {
                Log.d("GameLog", "Ad dismissed fullscreen content.");
                this.game.rewardedAd = null;
                // Dismissing the rewarded ad is treated as the reward. The flag blocks a second
                // use, the sound stops, and play moves to the next question before another
                // rewarded ad is requested.
                this.game.canShowRewardAd = false;
                Toast toast = Toast.makeText(this.game, "Chúc mừng bạn đã được Giải Cứu thành công!", Toast.LENGTH_SHORT);
                toast.show();
                this.game.soundPlayer.stop();
                this.game.loadNextQuestion();
                this.game.loadRewardedAd();
                return;
            }
        }
    }

    @Override
    public final void onShown() {
        switch (this.type) {
            case 0: {
                Log.d("GameLog", "Ad showed fullscreen content.");
                return;
            }
            default: {
                Log.d("GameLog", "Ad showed fullscreen content.");
                return;
            }
        }
    }
    @Override
    public final void onClicked() {
        switch (this.type) {
            case 0: {
                Log.d("GameLog", "Ad was clicked.");
                return;
            }
            default: {
                Log.d("GameLog", "Ad was clicked.");
                return;
            }
        }
    }

    @Override
    public final void onImpression() {
        switch (this.type) {
            case 0: {
                Log.d("GameLog", "Ad recorded an impression.");
                return;
            }
            default: {
                Log.d("GameLog", "Ad recorded an impression.");
                return;
            }
        }
    }
}
