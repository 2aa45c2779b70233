package app.reflect;

import app.bindings.BoundProperty;
import app.callbacks.ValueProvider;
import app.members.CallableMember;

/**
 * getValue requires the instance to also be a BoundProperty; otherwise the cast throws
 * ClassCastException.
 */
public abstract class SyntheticPropertyBase extends PropertyReference implements ValueProvider {

    @Override
    public final Object getValue() {
        // The value is the simple class name of the bound receiver.
        return ((BoundProperty) this).receiver.getClass().getSimpleName();
    }

    @Override
    public final CallableMember computeReflected() {
        return this;
    }

    public SyntheticPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
