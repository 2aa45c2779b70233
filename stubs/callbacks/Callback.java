// Stand-in for the callback type of the shrunk SDK registry (see registry.IndexedRegistry).
package callbacks;

public interface Callback {
}
