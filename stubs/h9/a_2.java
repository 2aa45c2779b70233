// Stand-in for Play Core in-app review's ReviewException under its shrunk name h9.a_2: a failed
// review request with its error code.
package h9;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public final Status status;

    public a_2(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }

    public int getErrorCode() {
        return status.getStatusCode();
    }
}
