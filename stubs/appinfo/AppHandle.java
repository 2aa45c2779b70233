// Stand-in for com.google.firebase.FirebaseApp (called here as appinfo.AppHandle): the default app that
// StartupInitializer.initialize makes at app start; the Firebase stand-ins keep their state per app.
package appinfo;

import android.content.Context;

public final class AppHandle {
    private static AppHandle defaultApp;

    public final String name;
    public final Context applicationContext;

    private AppHandle(String name, Context applicationContext) {
        this.name = name;
        this.applicationContext = applicationContext;
    }

    /** FirebaseApp.initializeApp(Context): a new process (or test) starts a fresh default app. */
    public static synchronized AppHandle initialize(Context context) {
        // FirebaseApp returns the existing default app when one exists; this stub always makes a
        // new one.
        defaultApp = new AppHandle("[DEFAULT]", context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized AppHandle getDefault() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** An app is never deleted here, so there is nothing to refuse. */
    public void checkNotDeleted() {
    }
}
