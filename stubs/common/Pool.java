// Stand-in for a shrunk Firebase Storage helper of ExponentialBackoffSender, built with a kind (10).
package common;

public final class Pool {
    public final int kind;

    public Pool(int kind) {
        this.kind = kind;
    }
}
