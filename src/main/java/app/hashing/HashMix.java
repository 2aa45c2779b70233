/*
 * For example, mix("a", 0, 31) = (0 + 97) * 31 = 3007; overflow wraps.
 */
package app.hashing;

/** Hash step outlined by the shrinker: (h + s.hashCode()) * m. */
public final class HashMix {
    public static int mix(String s, int h, int m) {
        return (h + s.hashCode()) * m;
    }
}
