package app.callbacks;

import sd.a_2;

/**
 * Callback that takes two arguments and returns an Object result.
 */
public interface BinaryAction extends a_2 {
    Object invoke(Object p0, Object p1);
}
