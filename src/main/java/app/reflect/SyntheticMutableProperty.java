/*
 * Mutable property reference taking two receivers, which reflects itself because computeReflected
 * returns this. Calling invoke never returns. With fallback set, it throws
 * UnsupportedOperationException. Without fallback, the resolved member is this object, so it
 * throws KotlinReflectionNotSupportedError.
 */
package app.reflect;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import app.members.CallableMember;
import app.members.TwoReceiverProperty;

public final class SyntheticMutableProperty extends PropertyReference implements TwoReceiverProperty {

    public SyntheticMutableProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final CallableMember computeReflected() {
        return this;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // invokeDelegate always throws, so the throw null after it is never reached; it only
        // satisfies the return type.
        invokeDelegate();
        throw null;
    }

    public final void invokeDelegate() {
        if (useFallback) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }

        // With fallback off, resolveReflected caches and returns computeReflected's result, which
        // is this, so the check below always throws.
        CallableMember reflected = resolveReflected();
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticMutableProperty) reflected).invokeDelegate();
    }
}
