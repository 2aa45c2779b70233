// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy.LOG (shrunk): logs the throwable.
package errors;

import android.util.Log;

import app.worker.ErrorHandler;

public final class LoggingErrorHandler implements ErrorHandler {
    public final int kind;

    public LoggingErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handleError(Throwable t) {
        if (t != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }
}
