package app.callbacks;

import sd.a_2;

/**
 * Single-method contract that supplies a value and takes no argument.
 */
public interface ValueProvider extends a_2 {
    Object getValue();
}
