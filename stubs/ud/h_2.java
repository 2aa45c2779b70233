// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (shrunk): a is the key.
package ud;

public final class h_2 {
    public static final h_2 a = new h_2();
}
