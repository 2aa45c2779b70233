// Stand-in for Firestore's QuerySnapshot under its shrunk name bb.x_2: the documents of a query, in order.
package bb;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class x_2 implements Iterable<w_2> {
    private final List<w_2> documents;

    public x_2(List<w_2> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public int size() {
        return documents.size();
    }

    @Override
    public Iterator<w_2> iterator() {
        return documents.iterator();
    }
}
