package app.game.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * One no-op handler serves both implemented interfaces, so earning a reward changes nothing.
 */
public final class RewardListener implements OnUserEarnedRewardListener, e9.x_2 {
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        // Nothing to do once the reward is earned.
    }
}
