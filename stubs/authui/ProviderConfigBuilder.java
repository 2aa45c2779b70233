// Stand-in for FirebaseUI's AuthUI.IdpConfig builders (called here as authui.ProviderConfigBuilder(kind)):
// kind 0 = EmailBuilder (FirebaseUI's fallback provider), kind 2 = the provider the app offers (Google).
package authui;

public final class ProviderConfigBuilder {
    private final int kind;

    public ProviderConfigBuilder(int kind) {
        this.kind = kind;
    }

    public ProviderConfig build() {
        // Any kind other than 0 gives Google's provider id.
        return new ProviderConfig(kind == 0 ? "password" : "google.com");
    }
}
