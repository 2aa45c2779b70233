// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. Kind 0 connects and runs the
// request (payload); kind 2 is the review-info request, answered with a ReviewInfo that needs no UI.
package reviewconnection;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public final class RequestTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object payload;
    public final int kind;

    public RequestTask(Object owner, TaskCompletionSource source, Object payload, int kind) {
        this.owner = owner;
        this.source = source;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) payload).run();
        } else {
            // Any kind but 0 is answered at once, without calling the Play Store service as Play
            // Core does.
            source.trySetResult(new ReviewInfo(null, true));
        }
    }
}
