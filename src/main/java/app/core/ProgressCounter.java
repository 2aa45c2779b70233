/*
 * For example, stored 8 with offset 5 gives getValue() 3.
 */
package app.core;

/** A level counter kept as stored minus offset; writers store offset + level. */
public final class ProgressCounter {
    public int stored;
    public int offset;

    public int getValue() {
        return stored - offset;
    }
}
