// Stand-in for FirebaseUI's AuthUI.IdpConfig (called here as authui.ProviderConfig): one sign-in provider.
package authui;

import java.io.Serializable;

public final class ProviderConfig implements Serializable {
    public final String providerId;

    ProviderConfig(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProviderConfig && providerId.equals(((ProviderConfig) o).providerId);
    }

    @Override
    public int hashCode() {
        return providerId.hashCode();
    }
}
