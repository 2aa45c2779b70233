// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. Play Core's logger.
package logging;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String prefix;

    public PlayCoreLogger(String prefix) {
        this.prefix = prefix;
    }

    public void info(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }

    public static String format(String prefix, String message, Object[] args) {
        return prefix + (args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
