// Stand-in for FirebaseUI's com.firebase.ui.auth.AuthUI (called here as authui.AuthUiHelper):
// forApp(app) = AuthUI.getInstance(FirebaseApp); app and auth are the app and its FirebaseAuth.
package authui;

import com.google.firebase.auth.FirebaseAuth;

import appinfo.AppHandle;

public final class AuthUiHelper {
    private static AuthUiHelper instance;

    public final AppHandle app;
    public final FirebaseAuth auth;

    private AuthUiHelper(AppHandle app) {
        this.app = app;
        this.auth = FirebaseAuth.getInstance();
    }

    public static synchronized AuthUiHelper forApp(AppHandle app) {
        // Only the last app's instance is kept; FirebaseUI keeps one per app.
        if (instance == null || instance.app != app) {
            instance = new AuthUiHelper(app);
        }
        return instance;
    }
}
