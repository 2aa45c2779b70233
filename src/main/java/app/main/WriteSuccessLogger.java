/*
 * Provides a shared one-argument callback that ignores its Void argument, logs a debug message
 * that a document write succeeded, and returns Unit.
 */
package app.main;

import android.util.Log;

import app.callbacks.UnaryAction;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class WriteSuccessLogger extends Lambda implements UnaryAction {
    public static final WriteSuccessLogger INSTANCE = new WriteSuccessLogger(1);

    public WriteSuccessLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        Void ignored = (Void) p0;
        Log.d("a", "DocumentSnapshot successfully written!");
        return Unit.INSTANCE;
    }
}
