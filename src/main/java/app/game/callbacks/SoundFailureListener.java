/*
 * Handles a failed download by printing the exception message to standard output. When a
 * completion listener was given, it is then called with a null MediaPlayer, so the sound chain
 * moves on as if the clip had finished.
 */
package app.game.callbacks;

import android.media.MediaPlayer;

import com.google.android.gms.tasks.OnFailureListener;
import com.lanlavia.doccauhoi.activities.MainGame;

public final class SoundFailureListener implements OnFailureListener {

    public final MediaPlayer.OnCompletionListener onCompletionListener;
    public final int type;

    /**
     * The listener may be null, in which case only the message is printed; both type branches
     * behave the same.
     */
    public SoundFailureListener(int type, SoundCompletionListener onCompletionListener) {
        this.type = type;
        this.onCompletionListener = onCompletionListener;
    }

    @Override
    public final void onFailure(Exception it) {
        switch (this.type) {
            case 0:
                int i = MainGame.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String printable = "Error downloading file: " + it.getMessage();
                System.out.println(printable);
                if (this.onCompletionListener != null) {
                    // Receivers must accept a null player; SoundCompletionListener's steps never
                    // read the argument.
                    this.onCompletionListener.onCompletion((MediaPlayer) null);
                }
                break;
            default:
                i = MainGame.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                printable = "Error downloading file: " + it.getMessage();
                System.out.println(printable);
                if (this.onCompletionListener != null) {
                    this.onCompletionListener.onCompletion((MediaPlayer) null);
                }
        }

    }
}
