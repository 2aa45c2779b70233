package kotlin.coroutines;

import app.callbacks.BinaryAction;

import defaults.ElementDefaults;

import runtime.Internals;

/**
 * An element of the [ExecutionContext]. An element of the context is a singleton context by itself.
 */
public abstract class ContextElement implements ContextEntry {
    /**
     * A key of this coroutine context element.
     */
    public final EntryKey key;

    /**
     * An element is a context that holds just itself, under this key.
     */
    public ContextElement(EntryKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, BinaryAction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ExecutionContext minusKey(EntryKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final EntryKey getKey() {
        return key;
    }

    @Override
    public ContextEntry get(EntryKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return Internals.plusContext(this, context);
    }
}
