/*
 * One close-button listener for three game dialogs. It forwards the click as BUTTON_POSITIVE to
 * the DialogInterface.OnClickListener each dialog holds; where that listener sits in a and b
 * depends on kind.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.dialog.QuizController;
import app.dialog.PhoneCallHelper;

/**
 * The close button of a game dialog hands the click to the dialog's listener: kind 4 the audience
 * poll (a = dialog, b = listener), kind 5 the phone call (a = helper, b = dialog), kind 6 the
 * advice panel (a = controller, b = dialog).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public ClickListener(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((DialogInterface.OnClickListener) b).onClick((DialogInterface) a, DialogInterface.BUTTON_POSITIVE);
                return;
            case 5:
                ((DialogInterface.OnClickListener) ((PhoneCallHelper) a).listener)
                        .onClick((DialogInterface) b, DialogInterface.BUTTON_POSITIVE);
                return;
            // Every kind other than 4 and 5 arrives here, so a must be a QuizController.
            default:
                ((QuizController) a).onChoose.onClick((DialogInterface) b, DialogInterface.BUTTON_POSITIVE);
        }
    }
}
