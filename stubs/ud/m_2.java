// Stand-in for kotlin.coroutines.EmptyCoroutineContext (shrunk): a is the empty context.
package ud;

import kotlin.jvm.functions.Function2;

public final class m_2 implements l_2 {
    public static final m_2 a = new m_2();

    @Override
    public Object d(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public j_2 j(Object key) {
        return null;
    }

    @Override
    public l_2 n(l_2 context) {
        return context;
    }

    @Override
    public l_2 minusKey(Object key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
