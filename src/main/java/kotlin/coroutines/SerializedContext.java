/*
 * Stores contexts as an array and, on deserialization, rebuilds one context by adding each element
 * in order to the empty context; an empty array yields EmptyContext.INSTANCE.
 */
package kotlin.coroutines;

import java.io.Serializable;

/**
 * Used to serialize an [ExecutionContext] of the coroutine.
 */
public final class SerializedContext implements Serializable {
    private static final long serialVersionUID = 0L;
    public final ExecutionContext[] elements;

    public SerializedContext(ExecutionContext[] elements) {
        this.elements = elements;
    }

    private Object readResolve() {
        ExecutionContext result = EmptyContext.INSTANCE;
        for (ExecutionContext element : this.elements) {
            result = result.plus(element);
        }
        return result;
    }
}
