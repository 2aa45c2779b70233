// Stand-in for FirebaseUI's GoogleApiUtils.getCredentialsClient (called here as credentials.CredentialsHelper).
package credentials;

import android.content.Context;

import com.google.android.gms.common.api.l_2;

public final class CredentialsHelper {
    private CredentialsHelper() {
    }

    public static l_2 getClient(Context context) {
        return new l_2();
    }
}
