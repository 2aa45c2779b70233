/*
 * Resumes play when a dialog closes by calling MainGame.startTimer on dismissal.
 */
package app.game.callbacks;

import android.content.DialogInterface;

import com.lanlavia.doccauhoi.activities.MainGame;

public final class GameDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final MainGame game;

    public GameDismissListener(MainGame game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainGame mainGame = this.game;
        // Both branches call startTimer, so the kind given to the constructor does not change what
        // happens.
        switch (kind) {
            case 0:
                mainGame.startTimer();
                return;
            default:
                mainGame.startTimer();
                return;
        }
    }
}
