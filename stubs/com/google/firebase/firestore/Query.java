// Stand-in for com.google.firebase.firestore.Query (in-memory Firestore): orderBy and limit, answered from
// the documents held; as in Firestore, a document without an ordered field is left out.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collection, List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.orders = orders;
        this.limit = limit;
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[]{field, direction});
        return new Query(firestore, collection, more, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query limit(long limit) {
        // Any limit is accepted here, and a negative one means no limit, unlike Firestore, which
        // throws when the limit is not positive.
        return new Query(firestore, collection, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        synchronized (firestore) {
            next:
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents(collection).entrySet()) {
                for (Object[] order : orders) {
                    if (e.getValue().get((String) order[0]) == null) {
                        continue next;
                    }
                }
                docs.add(new QueryDocumentSnapshot(e.getKey(), new HashMap<>(e.getValue())));
            }
        }
        docs.sort((x, y) -> {
            for (Object[] order : orders) {
                int c = compare(x.data.get((String) order[0]), y.data.get((String) order[0]));
                if (c != 0) {
                    return order[1] == Direction.DESCENDING ? -c : c;
                }
            }
            return x.getId().compareTo(y.getId());
        });
        if (limit >= 0 && docs.size() > limit) {
            docs = new ArrayList<>(docs.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(docs));
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() != b.getClass()) {
            // Values of different types are ordered by Java class name here, not by Firestore's
            // fixed order of value types.
            return a.getClass().getName().compareTo(b.getClass().getName());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
