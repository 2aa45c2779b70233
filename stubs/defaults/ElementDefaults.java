// Stand-in for kotlin.coroutines.CoroutineContext.Element.DefaultImpls (get and minusKey of one entry).
package defaults;

import kotlin.coroutines.ContextEntry;
import kotlin.coroutines.EmptyContext;
import kotlin.coroutines.EntryKey;
import kotlin.coroutines.ExecutionContext;

public final class ElementDefaults {
    public static ContextEntry get(ContextEntry element, EntryKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static ExecutionContext minusKey(ContextEntry element, EntryKey key) {
        return element.getKey().equals(key) ? EmptyContext.INSTANCE : element;
    }
}
