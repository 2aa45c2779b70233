// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore (shrunk).
package crashlog;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
}
