// Stand-in for the Facebook SDK's current-token statics (called here as sessions.SessionState):
// isTokenActive() = AccessToken.isCurrentAccessTokenActive(), setCurrentToken =
// AuthenticationToken.setCurrentAuthenticationToken.
package sessions;

import auth.TokenInfo;
import fbsdk.TokenStore;

public final class SessionState {
    public static Object currentAuthenticationToken;

    private SessionState() {
    }

    public static boolean isTokenActive() {
        TokenInfo token = TokenStore.holder.getInstance().currentToken;
        return token != null && !token.isExpired();
    }

    public static void setCurrentToken(Object authenticationToken) {
        currentAuthenticationToken = authenticationToken;
    }
}
