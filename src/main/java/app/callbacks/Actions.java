/*
 * Lets Java code fire an optional Kotlin callback held as a plain Object. Anything that is not a
 * Function0 fails the cast.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

/** Runs optional callbacks. */
public final class Actions {
    private Actions() {}

    /** Invokes action (a () -> Unit) unless it is null. */
    public static void runIfSet(Object action) {
        if (action != null) {
            ((Function0<?>) action).invoke();
        }
    }
}
