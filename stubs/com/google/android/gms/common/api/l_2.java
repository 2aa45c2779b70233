// Stand-in for Google Play services' CredentialsClient (a GoogleApi) under its shrunk name
// com.google.android.gms.common.api.l_2.
package com.google.android.gms.common.api;

public final class l_2 {
    public Object asGoogleApiClient() {
        // Returns this object, not a GoogleApiClient.
        return this;
    }
}
