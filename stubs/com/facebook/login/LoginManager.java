// Stand-in for the Facebook SDK's com.facebook.login.LoginManager; c is its shared preferences
// ("com.facebook.loginManager").
package com.facebook.login;

import android.content.Context;
import android.content.SharedPreferences;

import setup.AppSetup;

public final class LoginManager {
    private static LoginManager instance;

    private final Context context;
    public final SharedPreferences c;

    private LoginManager(Context context) {
        this.context = context;
        c = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static synchronized LoginManager getInstance() {
        Context context = AppSetup.getApplicationContext();
        // Rebuilt whenever the application context changes; the Facebook SDK makes its instance
        // once.
        if (instance == null || instance.context != context) {
            instance = new LoginManager(context);
        }
        return instance;
    }
}
