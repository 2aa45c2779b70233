// Stand-in for the Facebook SDK's AccessTokenManager (called here as fbsdk.TokenStore; holder = its
// companion): keeps the current access token.
package fbsdk;

import auth.TokenInfo;

public final class TokenStore {
    public static final Holder holder = new Holder();

    public TokenInfo currentToken;

    /**
     * The save flag is ignored; the Facebook SDK saves or clears the cached token by it and
     * broadcasts a change.
     */
    public void setCurrentToken(TokenInfo token, boolean save) {
        currentToken = token;
    }

    public static final class Holder {
        private TokenStore instance;

        public synchronized TokenStore getInstance() {
            if (instance == null) {
                instance = new TokenStore();
            }
            return instance;
        }
    }
}
