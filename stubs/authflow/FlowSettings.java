// Stand-in for FirebaseUI's FlowParameters (called here as authflow.FlowSettings): the sign-in flow's settings.
package authflow;

import java.io.Serializable;
import java.util.List;

import authui.ProviderConfig;

public final class FlowSettings implements Serializable {
    public final String appName;
    public final List<ProviderConfig> providers;
    public final ProviderConfig defaultProvider;
    public final int themeId;
    public final int logoId;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;
    public final boolean enableCredentials;
    public final boolean enableHints;
    public final boolean enableAnonymousUpgrade;
    public final boolean alwaysShowProviderChoice;
    public final boolean lockOrientation;
    public final String emailLink;

    public FlowSettings(String appName, List<ProviderConfig> providers, ProviderConfig defaultProvider, int themeId,
                        int logoId, String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials,
                        boolean enableHints, boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice,
                        boolean lockOrientation, String emailLink, Object passwordResetSettings, Object pickerLayout) {
        // FirebaseUI's FlowParameters rejects a null appName or provider list and wraps the list
        // as unmodifiable; this stub stores what it gets and drops the password-reset settings and
        // picker layout.
        this.appName = appName;
        this.providers = providers;
        this.defaultProvider = defaultProvider;
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.enableCredentials = enableCredentials;
        this.enableHints = enableHints;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
        this.alwaysShowProviderChoice = alwaysShowProviderChoice;
        this.lockOrientation = lockOrientation;
        this.emailLink = emailLink;
    }
}
