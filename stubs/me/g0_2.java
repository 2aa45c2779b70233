// Stand-in for kotlinx.coroutines.DispatchedCoroutine (shrunk).
package me;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class g0_2 implements CoroutineStackFrame {
}
