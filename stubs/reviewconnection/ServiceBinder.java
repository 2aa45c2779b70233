// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. The service connection: the requests
// waiting on it and the handler its work runs on.
package reviewconnection;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayCoreLogger;

public final class ServiceBinder {
    public final Object lock = new Object();
    public final List<Object> pendingRequests = new ArrayList<>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ServiceBinder : ");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
