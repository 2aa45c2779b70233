// Stand-in for the value type of the shrunk SDK registry (see registry.IndexedRegistry).
package values;

public interface Value {
}
