// Stand-in for SmallSortedMap.EntrySet (shrunk, datastore copy of protobuf): the sorted entries, then the overflow.
package androidx.datastore.preferences.protobuf;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import com.google.protobuf.x1_2;

public final class r1_2 extends AbstractSet {
    public final x1_2 map;

    public r1_2(x1_2 map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        ArrayList entries = new ArrayList(map.b);
        for (Object entry : map.i()) {
            entries.add(entry);
        }
        // A snapshot iterator whose remove() throws, unlike protobuf's live, removable one.
        return Collections.unmodifiableList(entries).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
