package androidx.emoji2.text;

/** A mutable millisecond count: a() reads it, b(long) sets it. */
public final class y_2 {
    public long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
