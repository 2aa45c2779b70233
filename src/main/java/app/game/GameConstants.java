package app.game;

import com.lanlavia.doccauhoi.R;

/** The prize ladder and its views. */
public interface GameConstants {
    /** The prize in VND after N correct answers; [15] is the win. */
    Long[] REWARDS_VALUE = {0L, 200_000L, 400_000L, 600_000L, 1_000_000L, 2_000_000L, 3_000_000L,
            6_000_000L, 10_000_000L, 14_000_000L, 22_000_000L, 30_000_000L, 40_000_000L,
            80_000_000L, 150_000_000L, 250_000_000L};

    /** The 15 ladder rows, question 1 first. */
    int[] ANSWER_BUTTON_IDS = {R.id.reward_show1, R.id.reward_show2, R.id.reward_show3,
            R.id.reward_show4, R.id.reward_show5, R.id.reward_show6, R.id.reward_show7,
            R.id.reward_show8, R.id.reward_show9, R.id.reward_show10, R.id.reward_show11,
            R.id.reward_show12, R.id.reward_show13, R.id.reward_show14, R.id.reward_show15};

    /** The 15 "got" markers beside the rows. */
    int[] REWARD_BUTTON_IDS = {R.id.reward_got1, R.id.reward_got2, R.id.reward_got3,
            R.id.reward_got4, R.id.reward_got5, R.id.reward_got6, R.id.reward_got7,
            R.id.reward_got8, R.id.reward_got9, R.id.reward_got10, R.id.reward_got11,
            R.id.reward_got12, R.id.reward_got13, R.id.reward_got14, R.id.reward_got15};
}
