/*
 * Thin static wrappers that each forward one call to a newer Android platform API: job
 * constraints, canvas clipping, configuration color mode, strict-mode checks, broadcast receiver
 * registration, a notification channel and autofill. Keeping these calls here lets other classes
 * reach them through one place.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;

import receiver.PurchaseReceiver;

public abstract class PlatformCompat {

    public static void requireStorageNotLow(JobInfo.Builder b, boolean require) {
        b.setRequiresStorageNotLow(require);
    }

    public static void requireBatteryNotLow(JobInfo.Builder b, boolean require) {
        b.setRequiresBatteryNotLow(require);
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF out) {
        // clipOutRect removes the rectangle from the current clip, so later drawing skips that
        // area until the canvas state is restored.
        canvas.clipOutRect(out);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void noOp() {
    }

    public static void detectUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder b) {
        b.detectUnbufferedIo();
    }

    public static Intent registerNotExportedReceiver(Context context, IntentFilter filter) {
        // A null receiver registers nothing and only returns the last sticky broadcast matching
        // the filter, or null if none; the not-exported flag keeps other apps' broadcasts out.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createDailyPromoteChannel() {
        // Notifications and the user's settings for this channel are keyed by its id, so the id
        // must stay stable; high importance lets them appear as heads-up alerts.
        NotificationChannel s = new NotificationChannel(
                "DAILY_PROMOTE",
                "Hàng Ngày",
                NotificationManager.IMPORTANCE_HIGH
        );
        return s;
    }

    public static void registerExportedReceiver(Context context, PurchaseReceiver purchaseReceiver, IntentFilter filter) {
        // Exported, so broadcasts from other apps reach purchaseReceiver; the caller keeps
        // ownership and must unregister it on the same context.
        context.registerReceiver(purchaseReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void disableAutofill(EditText editText) {
        // Affects only this field: autofill services skip it, other fields keep their own setting.
        editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
