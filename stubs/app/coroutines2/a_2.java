// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (internal in kotlin-stdlib).
package app.coroutines2;

public abstract class a_2 implements ud.g_2 {
    private final ud.g_2 completion;

    public a_2(ud.g_2 completion) {
        this.completion = completion;
    }

    public final ud.g_2 getCompletion() {
        return completion;
    }

    public void releaseIntercepted() {
    }

    @Override
    public String toString() {
        // kotlin-stdlib shows the debug-metadata source line instead, when there is one.
        return "Continuation at " + getClass().getName();
    }
}
