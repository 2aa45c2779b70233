/*
 * Read-only property reference that reflects itself. Its value is not a stored field: it is the
 * simple class name of the bound receiver.
 */
package app.reflect;

import app.callbacks.ValueProvider;
import app.members.CallableMember;

/**
 * getValue reads the receiver that this reference is bound to.
 */
public abstract class SyntheticPropertyBase extends PropertyReference implements ValueProvider {

    @Override
    public final Object getValue() {
        // For example, a String receiver gives "String". An unbound reference has a null receiver,
        // so this throws NullPointerException.
        return ((CallableReference) this).receiver.getClass().getSimpleName();
    }

    @Override
    public final CallableMember computeReflected() {
        return this;
    }

    public SyntheticPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
