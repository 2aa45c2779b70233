/*
 * Keeps a lazily created singleton that exposes three native integer getters and caches a string
 * computed from the app's first signing signature.
 */
package com.lanlavia.doccauhoi.data;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bumptech.glide.c_2;
import com.lanlavia.doccauhoi.MainApplication;

public class DataManager {
    public static DataManager instance = null;

    public String signature;

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
            // Starting empty makes the first getSignature call compute the value.
            instance.signature = "";
        }
        return instance;
    }

    public native int getC();

    public native int getB();

    public native int getA();

    public final String getSignature() {
        // An empty cache means compute again, so after a failed lookup or a package with no
        // signatures the next call retries.
        if (TextUtils.isEmpty(signature)) {
            String ret = "";
            try {
                @SuppressLint("PackageManagerGetSignatures")
                PackageInfo packageInfo = MainApplication.getAppContext().getPackageManager().getPackageInfo(MainApplication.getAppContext().getPackageName(), PackageManager.GET_SIGNATURES);
                if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    // Only the first signature is used.
                    ret = c_2.v(packageInfo.signatures[0].toCharsString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            signature = ret;
        }
        return signature;
    }
}
