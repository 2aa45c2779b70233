// Stand-in for the Firebase start-up initialiser (FirebaseApp.initializeApp(Context)) that the app runs
// in MainApplication.onCreate.
package startup;

import android.app.Application;

import appinfo.AppHandle;

public final class StartupInitializer {
    private StartupInitializer() {
    }

    public static void initialize(Application application) {
        AppHandle.initialize(application);
    }
}
