// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. The connection to the
// stand-in Play Store review service, which is always there.
package reviewservice;

import android.content.Context;

import logging.PlayCoreLogger;
import reviewconnection.ServiceBinder;

public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService : ");
    public final String packageName;
    public final ServiceBinder connection = new ServiceBinder();

    public ReviewService(Context context) {
        // Binds to nothing and never checks for the Play Store, unlike Play Core.
        packageName = context.getPackageName();
    }
}
