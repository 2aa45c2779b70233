/*
 * Builds a v0_2 around an Executor fetched from c, with kind choosing the marker class that keys
 * the lookup. Four shared instances cover kinds 0 to 3. The f_2 method a returns provide(c) for
 * every kind.
 */
package injection.executors;

import ea.f_2;
import ea.u_2;

import j.z3_2;

import java.util.concurrent.Executor;

import me.v0_2;

import x9.a_2;
import x9.b_2;
import x9.c_2;
import x9.d_2;

public final class ExecutorFactory implements f_2 {

    public static final ExecutorFactory first = new ExecutorFactory(0);
    public static final ExecutorFactory second = new ExecutorFactory(1);
    public static final ExecutorFactory third = new ExecutorFactory(2);
    public static final ExecutorFactory fourth = new ExecutorFactory(3);

    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(z3_2 c) {
        // Every case is identical; the branching by kind happens in provide.
        switch (kind) {
            case 0:
                return provide(c);
            case 1:
                return provide(c);
            case 2:
                return provide(c);
            default:
                return provide(c);
        }
    }

    /**
     * kind maps 0 to a_2, 1 to c_2, 2 to b_2, and any other value to d_2, so second, built with 1,
     * uses c_2 rather than b_2. The fetched object is checked non-null, throwing if it is null,
     * then cast to Executor, which throws ClassCastException for any other type.
     */
    public final v0_2 provide(z3_2 c) {
        switch (kind) {
            case 0: {
                Object service = c.d(new u_2(a_2.class, Executor.class));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor exe = (Executor) service;
                return new v0_2(exe);
            }
            case 1: {
                Object service = c.d(new u_2(c_2.class, Executor.class));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor exe = (Executor) service;
                return new v0_2(exe);
            }
            case 2: {
                Object service = c.d(new u_2(b_2.class, Executor.class));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor exe = (Executor) service;
                return new v0_2(exe);
            }
            default: {
                Object service = c.d(new u_2(d_2.class, Executor.class));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor exe = (Executor) service;
                return new v0_2(exe);
            }
        }
    }
}
