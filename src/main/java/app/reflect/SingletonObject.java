/*
 * Serializable singleton. readResolve replaces any deserialized copy with the shared instance, so
 * identity checks against instance still hold after a serialization round trip.
 */
package app.reflect;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SingletonObject implements Serializable {
    public static final SingletonObject instance = new SingletonObject();

    private Object readResolve() throws ObjectStreamException {
        return instance;
    }
}
