/*
 * Wraps a private SharedPreferences file named "SharePrefs" that stores boolean and int values
 * under string keys. getInstance builds one shared store lazily and takes its context from
 * MainApplication.appContext. The Context constructor instead keeps the application context of
 * whatever context it is given. Every write uses commit, so it runs synchronously on the calling
 * thread.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.lanlavia.doccauhoi.MainApplication;

public final class PreferenceStore {
    public static PreferenceStore instance;
    public Context context;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        this.context = applicationContext;
    }

    public PreferenceStore() {}

    /**
     * Created on the first call and reused afterwards; the context comes from the application
     * class, not from the caller.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            PreferenceStore store = new PreferenceStore();
            store.context = MainApplication.appContext;
            instance = store;
        }

        return instance;
    }

    public void putBoolean(String name, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("SharePrefs", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(name, value);

        // commit writes to disk before returning and reports success as a boolean, which is
        // ignored here.
        editor.commit();
    }

    /**
     * The value comes before the key here, unlike in putBoolean.
     */
    public void putInt(int value, String name) {
        SharedPreferences preferences = context.getSharedPreferences("SharePrefs", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(name, value);

        editor.commit();
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("SharePrefs", context.MODE_PRIVATE);
        return preferences.getBoolean(name, defaultValue);
    }

    /**
     * value is the default returned when name is absent. As in putInt, the default comes first and
     * the key second.
     */
    public int getInt(int value, String name) {
        SharedPreferences preferences = context.getSharedPreferences("SharePrefs", context.MODE_PRIVATE);
        return preferences.getInt(name, value);
    }
}
