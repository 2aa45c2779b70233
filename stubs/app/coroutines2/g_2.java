// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (internal in kotlin-stdlib).
package app.coroutines2;

public abstract class g_2 extends a_2 {
    public g_2(ud.g_2 completion) {
        // kotlin-stdlib also requires the completion's context to be EmptyCoroutineContext; this
        // stub does not check it.
        super(completion);
    }
}
