// Stand-in for kotlinx.coroutines.UndispatchedCoroutine (shrunk): T saves the thread context to restore.
package me;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class z1_2 implements CoroutineStackFrame {
    public final ThreadLocal<Object[]> threadStateToRecover = new ThreadLocal<>();

    public final void T(ud.l_2 context, Object oldValue) {
        threadStateToRecover.set(new Object[]{context, oldValue});
    }
}
