/*
 * Mutable, serializable holder for any object; toString prints "null" when empty.
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectBox implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
