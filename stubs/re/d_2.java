// Stand-in for kotlinx.coroutines.internal.ConcurrentLinkedListKt (shrunk): a is the CLOSED marker.
package re;

public final class d_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };
}
