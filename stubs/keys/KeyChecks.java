// Stand-in for the protobuf key guard (shrunk): a key must be Comparable.
package keys;

public final class KeyChecks {
    public static void checkKey(Object key) {
        if (!(key instanceof Comparable)) {
            throw new ClassCastException("Key is not Comparable: " + key);
        }
    }
}
