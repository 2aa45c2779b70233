// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key: the key of the entry kept outermost.
package kotlin.coroutines;

public final class MarkerKey implements EntryKey {
    public static final MarkerKey INSTANCE = new MarkerKey();
}
