/*
 * Reports a failed Play services task: kind 0 prints the download error's message to standard
 * output, and any other kind logs a write failure as a warning with tag a and the exception
 * attached.
 */
package app.game.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureLogListener implements OnFailureListener {
    public final int kind;

    public FailureLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 0:
                String message = "Error downloading file: " + e.getMessage();
                System.out.println(message);
                return;
            default:
                Log.w("a", "Error writing document", e);
                return;
        }
    }
}
