// Stand-in for Play Core in-app review's ReviewException as the app's inlined
// requestReviewFlow() code names it (see h9.a_2).
package reviewservice;

import com.google.android.gms.common.api.Status;

public final class ReviewFailure extends h9.a_2 {
    public ReviewFailure(Status status) {
        super(status);
    }
}
