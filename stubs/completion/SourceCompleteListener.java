// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. Drops a finished request from the
// connection's pending list.
package completion;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import reviewconnection.ServiceBinder;

public final class SourceCompleteListener implements OnCompleteListener {
    public final ServiceBinder binder;
    public final TaskCompletionSource source;
    public final int kind;

    public SourceCompleteListener(ServiceBinder binder, TaskCompletionSource source, int kind) {
        this.binder = binder;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (binder.lock) {
            binder.pendingRequests.remove(source);
        }
    }
}
