package a3;

import kotlin.jvm.functions.Function0;

/** Runs optional callbacks. */
public final class e_2 {
    private e_2() {}

    /** Invokes action (a () -> Unit) unless it is null. */
    public static void r(Object action) {
        if (action != null) {
            ((Function0<?>) action).invoke();
        }
    }
}
