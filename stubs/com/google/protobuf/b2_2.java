// Stand-in for com.google.protobuf.SmallSortedMap.Entry (package-private in protobuf-java): a = key, b = value.
package com.google.protobuf;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry keyed by a; unlike protobuf's entry, which also compares entries by key, it is not
 * Comparable.
 */
public final class b2_2 implements Map.Entry {
    public final x1_2 map;
    public final Comparable a;
    public Object b;

    public b2_2(x1_2 map, Comparable a, Object b) {
        this.map = map;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object getKey() {
        return a;
    }

    @Override
    public Object getValue() {
        return b;
    }

    @Override
    public Object setValue(Object value) {
        map.b();
        Object old = b;
        b = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(a, ((Map.Entry) o).getKey())
                && Objects.equals(b, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) ^ Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return a + "=" + b;
    }
}
