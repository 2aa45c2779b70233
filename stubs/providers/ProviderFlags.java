// Stand-in for FirebaseUI's ProviderAvailability (called here as providers.ProviderFlags):
// facebookAvailable = the Facebook login SDK (here its stand-in) is present.
package providers;

public final class ProviderFlags {
    public static final boolean facebookAvailable = exists("com.facebook.login.LoginManager");

    private ProviderFlags() {
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className, false, ProviderFlags.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
