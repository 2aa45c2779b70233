// Stand-in for kotlin.coroutines.Continuation under its other shrunk name (see ud.g_2).
package wd;

public interface c_2 extends ud.g_2 {
}
