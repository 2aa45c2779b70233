/*
 * Chooses and plays an answer sound when the current clip finishes. Mode 0 picks from the
 * correct-answer clips and any other mode picks from the wrong-answer clips. Within each set, one
 * of three clips is chosen by the question index. The clip is played through
 * SoundPlayer.playAsset, which is handed the stored listener so the caller hears when the answer
 * clip ends.
 */
package app.core;

import android.media.MediaPlayer;

import app.game.callbacks.PlaybackCompletionListener;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerSoundListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 selects the ans_true clips; every other value selects the ans_false clips.
     */
    public final int mode;
    /**
     * Question index that decides which of the three clips in the set is used.
     */
    public final int index;
    public final SoundPlayer parent;
    public final MediaPlayer.OnCompletionListener listener;

    public AnswerSoundListener(int i, SoundPlayer soundPlayer, PlaybackCompletionListener playbackCompletionListener, int i2) {
        this.mode = i2;
        this.index = i;
        this.parent = soundPlayer;
        this.listener = playbackCompletionListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.mode;
        MediaPlayer.OnCompletionListener onCompletionListener = this.listener;
        int i2 = this.index;
        SoundPlayer soundPlayer = this.parent;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(soundPlayer, "this$0");
                String string = "sounds/system/ans_true_1.mp3";
                // Index 1–5 keeps clip 1, 6–10 gives clip 2 and 11–15 gives clip 3; for example, 7
                // gives ans_true_2. Any index outside 1–15, such as 0, a negative number or 16,
                // falls back to clip 1.
                if (!(1 <= i2 && i2 < 6)) {
                    if (6 <= i2 && i2 < 11) {
                        string = "sounds/system/ans_true_2.mp3";
                    } else if (11 <= i2 && i2 < 16) {
                        string = "sounds/system/ans_true_3.mp3";
                    }
                }
                soundPlayer.playAsset(string, onCompletionListener);
                // Looping is turned off on the player passed to this callback, after the new clip
                // has started.
                mediaPlayer.setLooping(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(soundPlayer, "this$0");
                String string2 = "sounds/system/ans_false_1.mp3";
                // Same index ranges as the correct-answer branch, applied to the ans_false clips.
                if (!(1 <= i2 && i2 < 6)) {
                    if (6 <= i2 && i2 < 11) {
                        string2 = "sounds/system/ans_false_2.mp3";
                    } else if (11 <= i2 && i2 < 16) {
                        string2 = "sounds/system/ans_false_3.mp3";
                    }
                }
                soundPlayer.playAsset(string2, onCompletionListener);
                mediaPlayer.setLooping(false);
                return;
        }
    }
}
