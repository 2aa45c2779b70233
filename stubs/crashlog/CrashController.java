// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsController (shrunk): its
// background worker and the log that the log-write tasks fill.
package crashlog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<String> log = new ArrayList<>();
}
