/*
 * Two fold operations for contexts, chosen by kind. Kind 0 joins entries into a comma-separated
 * string, and any other kind adds an entry to an accumulated context.
 */
package kotlin.coroutines;

import app.callbacks.BinaryAction;

import kotlin.jvm.internal.Lambda;

public final class ContextFunction extends Lambda implements BinaryAction {
    public static final ContextFunction toStringFn = new ContextFunction(0);
    public static final ContextFunction plusFn = new ContextFunction(1);
    public final int kind;

    public ContextFunction(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ContextEntry element = (ContextEntry) other;
                return str.length() == 0 ? element.toString() : str + ", " + element;
            default:
                // Adds the entry to acc, keeping a marker entry outermost.
                ExecutionContext acc = (ExecutionContext) obj;
                ContextEntry added = (ContextEntry) other;
                // Removing the added key first lets the newer entry replace any older entry with
                // the same key.
                ExecutionContext remaining = acc.minusKey(added.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (remaining == emptyContext) {
                    return added;
                }
                MarkerKey markerKey = MarkerKey.INSTANCE;
                ContextElementMarker marker = (ContextElementMarker) remaining.get(markerKey);
                if (marker == null) {
                    return new ChainedContext(added, remaining);
                }
                ExecutionContext rest = remaining.minusKey(markerKey);
                // For example, acc holds marker M and entry A, and added is B. Then remaining is M
                // and A and rest is A, giving ChainedContext(M, ChainedContext(B, A)), so M stays
                // outermost.
                return rest == emptyContext ? new ChainedContext(marker, added) : new ChainedContext(marker, new ChainedContext(added, rest));
        }
    }
}
