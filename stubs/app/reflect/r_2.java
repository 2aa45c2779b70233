// Stand-in for ReflectionFactory.renderLambdaToString (shrunk to a static call).
package app.reflect;

import kotlin.jvm.internal.FunctionBase;

public final class r_2 {
    public static String a(Object lambda) {
        return q_2.a.renderLambdaToString((FunctionBase) lambda);
    }
}
