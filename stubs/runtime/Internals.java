// Stand-in for kotlin.coroutines.CoroutineContext.DefaultImpls.plus.
package runtime;

import kotlin.coroutines.ContextFunction;
import kotlin.coroutines.EmptyContext;
import kotlin.coroutines.ExecutionContext;

public final class Internals {
    public static ExecutionContext plusContext(ExecutionContext self, ExecutionContext context) {
        return context == EmptyContext.INSTANCE ? self : (ExecutionContext) context.fold(self, ContextFunction.plusFn);
    }
}
