// Stand-in for kotlin.coroutines.CoroutineContext.Element (shrunk).
package ud;

public interface j_2 extends l_2 {
    Object getKey();
}
