// Stand-in for Google Play services' Auth.CredentialsApi (called here as authapi.AuthApis.credentialsApi):
// no Smart Lock credentials are kept here, so disabling auto sign-in succeeds at once.
package authapi;

import com.google.android.gms.common.api.Status;

public final class AuthApis {
    public static final CredentialsApi credentialsApi = new CredentialsApi();

    public static final class CredentialsApi {
        /** Returns the pending result's status. */
        public Status disableAutoSignIn(Object googleApiClient) {
            return Status.RESULT_SUCCESS;
        }
    }
}
