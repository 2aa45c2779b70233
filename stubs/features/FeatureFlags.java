// Stand-in for com.facebook.internal.Utility.isDataProcessingRestricted (shrunk): the "LDU" processing option.
package features;

import android.content.Context;

import sdk.SdkContext;

public final class FeatureFlags {
    public static boolean isRestricted() {
        String options = SdkContext.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.DataProcessingOptions", Context.MODE_PRIVATE)
                .getString("data_processing_options", null);
        return options != null && options.toLowerCase().contains("\"ldu\"");
    }
}
