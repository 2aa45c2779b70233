// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt (shrunk): b is the REUSABLE_CLAIMED marker.
package re;

public final class j_2 {
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };
}
