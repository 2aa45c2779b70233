package app.game.callbacks;

/**
 * One no-op handler serves both implemented interfaces, so earning a reward changes nothing.
 */
public final class RewardListener implements n6.r_2, e9.x_2 {
    @Override
    public final void onUserEarnedReward(f7.b_2 reward) {
        // Nothing to do once the reward is earned.
    }
}
