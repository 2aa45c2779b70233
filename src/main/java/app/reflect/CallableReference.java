/*
 * Base for a reference to a named member of an owner class, optionally bound to a receiver object.
 * Subclasses supply computeReflected, and the result may be cached in the transient reflected
 * field, which is therefore left out of serialization. getOwner wraps the owner class for use in
 * equality and hashing.
 */
package app.reflect;

import app.members.CallableMember;

import java.io.Serializable;

public abstract class CallableReference implements CallableMember, Serializable {
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public transient CallableMember reflected;

    public abstract CallableMember computeReflected();

    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class ownerClass,
                             String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final ClassOwner getOwner() {
        if (ownerClass == null) return null;
        // Returns null when there is no owner class. Otherwise both paths produce a new
        // ClassReference; Reflection.createClassReference also just builds one.
        return isTopLevel ? new ClassReference(ownerClass) : Reflection.createClassReference(ownerClass);
    }
}
