// Stand-in for Play Core in-app review's ReviewException as the app's inlined
// requestReviewFlow() code names it (see ReviewException).
package reviewservice;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;

public final class ReviewFailure extends ReviewException {
    public ReviewFailure(Status status) {
        super(status);
    }
}
