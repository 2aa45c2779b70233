// Stand-in for kotlin.jvm.internal.Reflection (shrunk; its factory field is private in kotlin-stdlib).
package app.reflect;

import kotlin.jvm.internal.ReflectionFactory;

public final class q_2 {
    public static final ReflectionFactory a = Reflection.factory;
}
