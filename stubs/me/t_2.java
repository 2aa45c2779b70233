// Stand-in for the kotlinx.coroutines fold lambdas over copyable thread-context elements (shrunk):
// c tells whether a context holds one; b adds each element, the copyable ones as a copy for the child.
package me;

import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2 {
    /** A context element that gives a child coroutine its own copy (CopyableThreadContextElement). */
    public interface Copyable extends ud.j_2 {
        ud.j_2 copyForChild();

        ud.j_2 mergeForChild(ud.j_2 overwriting);
    }

    public static final t_2 b = new t_2(true);
    public static final t_2 c = new t_2(false);
    private final boolean adds;

    private t_2(boolean adds) {
        this.adds = adds;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (!adds) {
            return (Boolean) acc || element instanceof Copyable;
        }
        return ((ud.l_2) acc).n(element instanceof Copyable ? ((Copyable) element).copyForChild() : (ud.j_2) element);
    }
}
