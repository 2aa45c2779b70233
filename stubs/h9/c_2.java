// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. ReviewInfo: the confirmation
// intent (a) and whether the flow needs no UI (b).
package h9;

import android.app.PendingIntent;

public final class c_2 {
    public final PendingIntent a;
    public final boolean b;

    public c_2(PendingIntent a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
