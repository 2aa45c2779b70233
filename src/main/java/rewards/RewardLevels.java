/*
 * Precomputes the background drawable of each of the 15 ladder rows in a static table.
 */
package rewards;

import com.lanlavia.doccauhoi.R;

/** The normal background of each ladder row; the milestones 5, 10 and 15 stand out. */
public final class RewardLevels {
    private RewardLevels() {}

    public static final int[] backgrounds = new int[15];

    static {
        for (int i = 0; i < 15; i++) {
            // Index i is row i+1, so indexes 4, 9 and 14 get the milestone drawable.
            backgrounds[i] = (i % 5 == 4) ? R.drawable.reward_milestone : R.drawable.reward_normal;
        }
    }
}
