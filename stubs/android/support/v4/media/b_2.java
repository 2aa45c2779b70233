// Stand-in for the shrunk SDK object whose d() gives the registry that QuizBank forwards to.
package android.support.v4.media;

import registry.IndexedRegistry;

public final class b_2 {
    public final IndexedRegistry registry;

    public b_2(IndexedRegistry registry) {
        this.registry = registry;
    }

    public IndexedRegistry d() {
        return registry;
    }
}
