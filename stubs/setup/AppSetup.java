// Stand-in for the Facebook SDK start-up (FacebookSdk.sdkInitialize / AppEventsLogger.activateApp) that
// the app runs in MainApplication.onCreate: it keeps the application context the Facebook stand-ins use.
package setup;

import android.app.Application;
import android.content.Context;

public final class AppSetup {
    public static Context applicationContext;

    private AppSetup() {
    }

    public static void setUp(Application application) {
        // Only keeps the context; the SDK start-up also reads the app's Facebook settings.
        applicationContext = application.getApplicationContext();
    }

    /** FacebookSdk.getApplicationContext(). */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }
}
