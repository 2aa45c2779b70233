package app.callbacks;

import sd.a_2;

/**
 * Callback that takes one argument and returns an Object result.
 */
public interface UnaryAction extends a_2 {
    Object invoke(Object p0);
}
