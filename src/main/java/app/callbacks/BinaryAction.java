/*
 * Declares a two-argument callback that takes two objects and returns an object.
 */
package app.callbacks;

import kotlin.Function;

public interface BinaryAction extends Function {
    Object invoke(Object p0, Object p1);
}
