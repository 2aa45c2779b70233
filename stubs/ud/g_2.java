// Stand-in for kotlin.coroutines.Continuation (shrunk).
package ud;

public interface g_2 {
    kotlin.coroutines.l_2 getContext();
}
