package app.game.callbacks;

import com.lanlavia.doccauhoi.activities.MainGame;

/**
 * Giữ tham chiếu tới MainGame
 */
public final class MainGameHolder {
    /**
     * Final, so the holder always refers to the game it was built with.
     */
    public final MainGame game;
    public MainGameHolder(MainGame game) {
        this.game = game;
    }
}
