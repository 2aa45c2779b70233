/*
 * Keys derived from a base key, storing the base's own root so that nested ContextKeys collapse to
 * one level.
 */
package kotlin.coroutines;

import app.callbacks.UnaryAction;

import keys.KeyMapper;

public abstract class ContextKey implements EntryKey {
    public final EntryKey key;
    public final UnaryAction context;

    public ContextKey(EntryKey baseKey, KeyMapper context) {
        this.context = context;
        this.key = baseKey instanceof ContextKey ? ((ContextKey) baseKey).key : baseKey;
    }
}
