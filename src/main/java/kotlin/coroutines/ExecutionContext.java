package kotlin.coroutines;

import app.callbacks.BinaryAction;

/**
 * A keyed collection of context entries that can be combined and reduced.
 */
public interface ExecutionContext {

    /**
     * Folds the entries of this context into [initial] using [operation].
     */
    Object fold(Object initial, BinaryAction operation);

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    ContextEntry get(EntryKey key);

    /**
     * Returns a context containing elements from this context and elements from other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    ExecutionContext plus(ExecutionContext context);

    /**
     * Returns a context containing elements from this context, but the element with
     * the given [key] is removed if it is present.
     */
    ExecutionContext minusKey(EntryKey key);
}
