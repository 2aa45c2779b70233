// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (shrunk): a continuation run through its dispatcher.
package re;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds the dispatcher but never resumes or dispatches through it, unlike kotlinx's
 * DispatchedContinuation.
 */
public final class i_2 implements ud.g_2 {
    public static final AtomicReferenceFieldUpdater u =
            AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "reusableCancellableContinuation");

    public volatile Object reusableCancellableContinuation;
    public final me.w_2 dispatcher;
    public final ud.g_2 continuation;

    public i_2(me.w_2 dispatcher, ud.g_2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public kotlin.coroutines.l_2 getContext() {
        return continuation.getContext();
    }
}
