// Stand-in for kotlinx.coroutines.JobSupportKt (shrunk): b is COMPLETING_WAITING_CHILDREN, a unboxes a state.
package me;

public final class l1_2 {
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    /** x1_2 keeps its states unboxed, so a state is its own value. */
    public static Object a(Object state) {
        return state;
    }
}
