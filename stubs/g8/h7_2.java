// Stand-in for Play Core in-app review's ReviewManager (com.google.android.play:review) under its
// shrunk name g8.h7_2: c is the main-thread handler the review flow answers on.
package g8;

import android.os.Handler;
import android.os.Looper;

public class h7_2 {
    public final Handler c = new Handler(Looper.getMainLooper());
}
