// Stand-in for the Facebook SDK's AccessToken (called here as auth.TokenInfo). No Facebook login exists
// here, so no token is ever made; REFERENCE_DATE is AccessToken's "never expires" date.
package auth;

import java.util.Date;

public final class TokenInfo {
    public static final Date REFERENCE_DATE = new Date(Long.MAX_VALUE);

    public final Date expires;

    public TokenInfo(Date expires) {
        this.expires = expires;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
