/*
 * Declares a no-argument callback whose getValue supplies an object on demand.
 */
package app.callbacks;

import kotlin.Function;

public interface ValueProvider extends Function {
    Object getValue();
}
