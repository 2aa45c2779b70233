// Stand-in for kotlinx.coroutines.CompletedExceptionally (shrunk): a is the cause.
package me;

public final class r_2 {
    public final boolean handled;
    public final Throwable a;

    public r_2(boolean handled, Throwable a) {
        this.handled = handled;
        this.a = a;
    }
}
