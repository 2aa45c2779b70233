// Stand-in for the record type of the shrunk SDK registry (see registry.IndexedRegistry).
package records;

public interface Record {
}
