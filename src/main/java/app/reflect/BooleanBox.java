/*
 * Mutable, serializable holder for a boolean; toString prints the value.
 */
package app.reflect;

import java.io.Serializable;

public final class BooleanBox implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
