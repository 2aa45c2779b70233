/*
 * Declares a one-argument callback that takes an object and returns an object.
 */
package app.callbacks;

import kotlin.Function;

public interface UnaryAction extends Function {
    Object invoke(Object p0);
}
