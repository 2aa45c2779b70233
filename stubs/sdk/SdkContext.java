// Stand-in for com.facebook.FacebookSdk (shrunk): the SDK's application context (kept by the start-up
// stand-in setup.AppSetup) and its limit-event setting.
package sdk;

import android.content.Context;

import setup.AppSetup;

public final class SdkContext {
    public static Context getApplicationContext() {
        return AppSetup.getApplicationContext();
    }

    /** FacebookSdk.getLimitEventAndDataUsage: whether the app limits event and data usage. */
    public static boolean isInitialized(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
