package app.reflect;

import app.runtime.RuntimeChecks;

/**
 * Equality and hash depend only on the wrapped class, so two references to the same class are
 * equal.
 */
public final class ClassReference implements ClassOwner {
    public final Class jClass;

    public ClassReference(Class jClass) {
        RuntimeChecks.requireParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && RuntimeChecks.areEqual(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // The suffix marks that only this lightweight class reference is available.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
