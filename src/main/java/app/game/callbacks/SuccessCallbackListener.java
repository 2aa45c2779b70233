/*
 * Passes the result of a successful Play services task unchanged to a UnaryAction; each branch of
 * the switch, including the default, calls callback.invoke(result), so kind does not change the
 * outcome.
 */
package app.game.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import app.callbacks.UnaryAction;

public final class SuccessCallbackListener implements OnSuccessListener {
    /**
     * Any int is accepted; all four branches do the same work.
     */
    public final int kind;
    public final UnaryAction callback;

    public SuccessCallbackListener(int kind, UnaryAction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                callback.invoke(result);
                return;
            case 1:
                callback.invoke(result);
                return;
            case 2:
                callback.invoke(result);
                return;
            default:
                callback.invoke(result);
                return;
        }
    }
}
