/*
 * Completion hook that SoundPlayer.playDescriptor installs on its player. When a clip ends, it
 * resets the player, removes itself as the completion listener, and then forwards the event to the
 * wrapped listener if there is one. Both branches of the mode switch do the same thing.
 */
package app.core;

import android.media.MediaPlayer;

public final class PlayerResetListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final MediaPlayer.OnCompletionListener listener;

    public PlayerResetListener(int i, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.mode = i;
        this.listener = onCompletionListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.mode;
        MediaPlayer.OnCompletionListener onCompletionListener = this.listener;
        switch (i) {
            case 0:
                // The reset comes before the forwarded callback, so the wrapped listener finds an
                // idle player and can start the next clip on it, as AnswerSoundListener does.
                mediaPlayer.reset();
                mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener)null);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mediaPlayer);
                    return;
                }
                return;
            default:
                mediaPlayer.reset();
                mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener)null);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mediaPlayer);
                    return;
                }
                return;
        }
    }
}
