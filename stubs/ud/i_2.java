// Stand-in for kotlin.coroutines.ContinuationInterceptor (shrunk).
package ud;

public interface i_2 extends j_2 {
}
