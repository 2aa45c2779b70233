/*
 * Dismisses the clicked dialog whatever button was pressed. The type given at construction is kept
 * as a public field, but the 0–5 branch and the branch for every other value both end in the same
 * dismiss call.
 */
package app.game.callbacks;

import android.content.DialogInterface;

import com.lanlavia.doccauhoi.activities.MainGame;
import com.lanlavia.doccauhoi.activities.MainMenu;

public final class DismissDialogListener implements DialogInterface.OnClickListener {


    public final int type;

    public DismissDialogListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Types 0 to 5 belong to the game screen, the rest to the menu.
        if (this.type >= 0 && this.type <= 5) {
            int i1 = MainGame.REQUEST_CODE;
            dialogInterface.dismiss();
        } else {
            int i1 = MainMenu.INITIAL_STATE;
            dialogInterface.dismiss();
        }

    }
}
