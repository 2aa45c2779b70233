// Stand-in for kotlin.coroutines.CoroutineContext as the shrunk code calls it: fold = d, get = j, plus = n.
package ud;

import kotlin.jvm.functions.Function2;

public interface l_2 {
    Object d(Object initial, Function2 operation);

    j_2 j(Object key);

    l_2 n(l_2 context);

    l_2 minusKey(Object key);
}
