// Stand-in for a shrunk kotlinx.coroutines internal built with a size (17 at its one use).
package r9;

public final class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
