// Stand-in for kotlin.coroutines.CombinedContext: an entry in front of the rest of a context.
package kotlin.coroutines;

import app.callbacks.BinaryAction;

import runtime.Internals;

/**
 * Two chains holding the same entries compare by identity here, unlike the library's
 * CombinedContext, which overrides equals and hashCode.
 */
public final class ChainedContext implements ExecutionContext {
    public final ContextEntry element;
    public final ExecutionContext left;

    public ChainedContext(ContextEntry element, ExecutionContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object fold(Object initial, BinaryAction operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextEntry get(EntryKey key) {
        ContextEntry found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return Internals.plusContext(this, context);
    }

    @Override
    public ExecutionContext minusKey(EntryKey key) {
        if (element.get(key) != null) {
            return left;
        }
        ExecutionContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new ChainedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextFunction.toStringFn) + "]";
    }
}
