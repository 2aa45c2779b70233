// Stand-in for kotlin.coroutines.jvm.internal.CompletedContinuation (internal in kotlin-stdlib).
package app.coroutines2;

/**
 * A shared continuation that has already finished; asking for its context throws.
 */
public final class b_2 implements ud.g_2 {
    public static final b_2 a = new b_2();

    @Override
    public kotlin.coroutines.l_2 getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
