package kotlin.coroutines;

/**
 * Entry type looked up under MarkerKey; it is kept outermost when contexts are combined.
 */
public interface ContextElementMarker extends ContextEntry {
    int NONE = 0;
}
