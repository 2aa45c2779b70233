/*
 * Wraps a Class as an owner reference. Equality and hashing depend only on the wrapped class, so
 * two wrappers of the same class are interchangeable as map keys.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassOwner {
    public final Class jClass;

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && Intrinsics.areEqual(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // Appends a note that Kotlin reflection is not available to the class's own toString text.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
