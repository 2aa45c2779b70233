// Stand-in for kotlin.coroutines.CoroutineContext under its other shrunk name (see ud.l_2).
package kotlin.coroutines;

public interface l_2 extends ud.l_2 {
}
