/*
 * Mutable, serializable holder for an int; toString prints the value.
 */
package app.reflect;

import java.io.Serializable;

public final class IntBox implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
