/*
 * A fold callback that writes each entry it receives into the elements array at the shared counter
 * position, then advances the counter.
 */
package kotlin.coroutines;

import app.callbacks.BinaryAction;

import kotlin.jvm.internal.Lambda;

import app.reflect.IntBox;

import kotlin.Unit;

// Copies each folded entry into the next free slot of elements.
public final class ContextCopier extends Lambda implements BinaryAction {
    public final ExecutionContext[] elements;
    public final IntBox index;

    public ContextCopier(ExecutionContext[] elements, IntBox index) {
        super(2);
        this.elements = elements;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextEntry element = (ContextEntry) obj2;
        IntBox counter = this.index;
        // This is a post-increment: with index.value at 2 the entry goes to elements[2] and the
        // counter becomes 3, so the array needs room for every folded entry.
        int i = counter.value;
        counter.value = i + 1;
        this.elements[i] = element;
        return Unit.INSTANCE;
    }
}
