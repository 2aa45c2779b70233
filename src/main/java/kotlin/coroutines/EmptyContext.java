/*
 * A context with no entries that acts as the identity when combining: fold returns initial, get
 * gives null, minusKey returns itself and plus returns the other context.
 */
package kotlin.coroutines;

import app.callbacks.BinaryAction;

import java.io.Serializable;

/**
 * An empty coroutine context.
 */
public final class EmptyContext implements ExecutionContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object fold(Object initial, BinaryAction operation) {
        return initial;
    }

    @Override
    public ContextEntry get(EntryKey key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(EntryKey key) {
        return this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return context;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    // preserve singleton-ness upon deserialization
    private Object readResolve() {
        // Returning INSTANCE keeps a single instance after deserialization, so identity checks
        // against EmptyContext.INSTANCE, such as the one in ContextFunction, still hold.
        return INSTANCE;
    }

    private static final long serialVersionUID = 0L;
}
