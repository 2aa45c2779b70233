// Stand-in for Firebase Remote Config under its shrunk name ub.b_2 (a(key) = getString(key)); the object
// is a com.google.firebase.remoteconfig.FirebaseRemoteConfig.
package ub;

public abstract class b_2 {
    public abstract String a(String key);
}
