/*
 * Plays short clips from assets or raw resources through one MediaPlayer that is reused between
 * clips. Every play call ends in playDescriptor, which resets the player, loads the clip
 * synchronously, wraps the caller's listener in a PlayerResetListener and starts playback. pause
 * records the playback position and resume seeks back to it. Paths under sounds/mc/ need mcFolder
 * to be set before getMcPath is called.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import db.AudioPaths;
import kotlin.jvm.internal.Intrinsics;

import com.lanlavia.doccauhoi.R;

import java.io.IOException;
import java.util.Random;

public final class SoundPlayer {
    /**
     * resetPlayer may swap in a new instance, so references to this player should not be kept
     * across plays.
     */
    public MediaPlayer player;
    /**
     * Holds -1 until pause saves a position; release sets it back to -1.
     */
    public int position;
    public final Context context;
    public String mcFolder;

    public SoundPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.player = new MediaPlayer();
        this.position = -1;
    }

    /**
     * Picks uniformly at random. An empty array makes nextInt throw IllegalArgumentException.
     */
    public static String pickRandom(String[] strArr) {
        return strArr[new Random().nextInt(strArr.length)];
    }

    /**
     * Returns "sounds/mc/" followed by mcFolder; for example, a folder of "a" gives "sounds/mc/a".
     * If mcFolder is unset, it throws an uninitialized-property exception naming "mc".
     */
    public final String getMcPath() {
        StringBuilder sb2 = new StringBuilder("sounds/mc/");
        String str = this.mcFolder;
        if (str != null) {
            sb2.append(str);
            return sb2.toString();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mc");
        throw null;
    }

    public final void pause() {
        if (this.player.isPlaying()) {
            this.player.pause();
            // The position is saved only while a clip is actually playing, so calling pause again
            // on a stopped player keeps the earlier position.
            this.position = this.player.getCurrentPosition();
        }
    }

    public final void playButtonClick() {
        AssetFileDescriptor openRawResourceFd = this.context.getResources().openRawResourceFd(R.raw.button_click);
        playDescriptor(openRawResourceFd, null);
        this.player.setLooping(false);
    }

    public final void playEndSound() {
        // Plays one of three end-of-game clips, chosen at random, with no completion listener.
        playAsset(pickRandom(new String[]{AudioPaths.buildPath(this, new StringBuilder(), "/sound_end_1.mp3"), AudioPaths.buildPath(this, new StringBuilder(), "/sound_end_2.mp3"), AudioPaths.buildPath(this, new StringBuilder(), "/sound_end_3.mp3")}), null);
        this.player.setLooping(false);
    }

    public final void playDescriptor(AssetFileDescriptor assetFileDescriptor, MediaPlayer.OnCompletionListener onCompletionListener) {
        // The reset puts the player in the idle state that setDataSource requires. If the
        // descriptor is null, the player stays reset and silent and the listener is never called.
        resetPlayer();
        if (assetFileDescriptor != null) {
            try {
                this.player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                // The descriptor can be closed right after setDataSource because the player no
                // longer needs it once that call has returned.
                assetFileDescriptor.close();
                // prepare blocks the calling thread until the clip is loaded.
                this.player.prepare();
                this.player.setOnCompletionListener(new PlayerResetListener(0, onCompletionListener));
                this.player.start();
            } catch (IOException e) {
                // On an I/O failure the descriptor is closed and the listener is called with a
                // null player, so the caller's chain still moves on even though nothing played.
                try {
                    assetFileDescriptor.close();
                } catch (IOException ignored) {
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(null);
                }
                e.printStackTrace();
            }
        }
    }

    public final void playAsset(String str, MediaPlayer.OnCompletionListener onCompletionListener) {
        try {
            Intrinsics.checkNotNullParameter(str, "assetPath");
            // openFd raises an IOException for a missing or compressed asset. The catch below
            // rethrows it unchecked, so callers receive it without any throws clause.
            AssetFileDescriptor openFd = this.context.getAssets().openFd(str);
            Intrinsics.checkNotNullExpressionValue(openFd, "context.assets.openFd(assetPath)");
            playDescriptor(openFd, onCompletionListener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void playHelpSound(int i, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Picks one of four variants for index i at random; for example, i = 2 can give
        // sounds/audiences/help_3_2.mp3.
        playAsset(pickRandom(new String[]{"sounds/audiences/help_1_" + i + ".mp3", "sounds/audiences/help_2_" + i + ".mp3", "sounds/audiences/help_3_" + i + ".mp3", "sounds/audiences/help_4_" + i + ".mp3"}), onCompletionListener);
        this.player.setLooping(false);
    }

    public final void release() {
        if (this.player.isPlaying()) {
            this.player.stop();
        }
        // No new player is created here. A later play call will hit IllegalStateException inside
        // resetPlayer, which then builds a fresh MediaPlayer.
        this.player.release();
        this.position = -1;
    }

    public final void resetPlayer() {
        try {
            if (this.player.isPlaying()) {
                this.player.stop();
            }
            this.player.reset();
        } catch (IllegalStateException unused) {
            this.player.release();
            this.player = new MediaPlayer();
        }
    }

    public final void resume() {
        int i = this.position;
        // Does nothing if pause never saved a position. The position is not cleared here, so a
        // second resume seeks back to the same spot.
        if (i != -1) {
            this.player.seekTo(i);
            this.player.start();
        }
    }

    public final void stop() {
        if (this.player.isPlaying()) {
            this.player.stop();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // return type only lets callers write "throw" in front of the call.
        throw (T) thrown;
    }
}
