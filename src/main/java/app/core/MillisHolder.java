/*
 * A plain long box: the field and the get/set pair read the same value.
 */
package app.core;

/** A mutable millisecond count: get() reads it, set(long) sets it. */
public final class MillisHolder {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
