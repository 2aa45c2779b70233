// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. The error texts by code.
package reviewerrors;

import java.util.HashMap;

public final class ReviewErrors {
    public static final HashMap<Integer, String> descriptions = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        // Only code -1 is listed, where Play Core also has other error codes.
        descriptions.put(-1, "The Play Store app is either not installed or not the official version.");
        anchors.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
    }
}
