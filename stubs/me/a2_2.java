// Stand-in for kotlinx.coroutines.UndispatchedMarker (shrunk): a is its key.
package me;

public final class a2_2 {
    public static final a2_2 a = new a2_2();
}
