/*
 * Joins sound path pieces: either the player's mc folder followed by a suffix, or two plain
 * strings.
 */
package db;

import app.core.SoundPlayer;

/** Builds sound asset paths: the player's mc folder followed by a suffix. */
public final class AudioPaths {
    private AudioPaths() {}

    public static String buildPath(SoundPlayer player, StringBuilder sb, String suffix) {
        // Appends to sb in place, so any earlier text in sb stays in front of the result.
        return sb.append(player.getMcPath()).append(suffix).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
