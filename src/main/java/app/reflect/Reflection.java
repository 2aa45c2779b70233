/*
 * Picks the reflection factory once, at class initialization. It loads the full Kotlin
 * implementation by name when it is on the classpath and otherwise uses the default
 * ReflectionFactory. createClassReference ignores that choice and always builds a new
 * ClassReference.
 */
package app.reflect;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        try {
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Full reflection is unavailable; the default factory is used instead
        }

        // A failed lookup leaves loaded as null, which selects the default factory.
        factory = loaded == null ? new ReflectionFactory() : loaded;
    }

    public static ClassReference createClassReference(Class tClass) {
        return new ClassReference(tClass);
    }
}
