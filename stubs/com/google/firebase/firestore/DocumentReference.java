// Stand-in for com.google.firebase.firestore.DocumentReference (in-memory Firestore): get, set and update
// answer at once through play-services Tasks (listeners run on the main thread).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;


public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            Map<String, Object> data = firestore.documents(collection).get(id);
            return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : new HashMap<>(data)));
        }
    }

    public Task<Void> set(Map<String, Object> data) {
        synchronized (firestore) {
            firestore.documents(collection).put(id, stored(data));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> fields) {
        synchronized (firestore) {
            Map<String, Object> data = firestore.documents(collection).get(id);
            if (data == null) {
                // Firestore fails with FirebaseFirestoreException code NOT_FOUND, not
                // IllegalStateException.
                return Tasks.forException(new IllegalStateException(
                        "NOT_FOUND: No document to update: " + collection + "/" + id));
            }
            // Dotted keys are not read as nested field paths, and FieldValue sentinels are stored
            // as they are.
            data.putAll(stored(fields));
        }
        return Tasks.forResult(null);
    }

    /** Firestore keeps whole numbers as Long and other numbers as Double. */
    private static Map<String, Object> stored(Map<String, Object> data) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            // Only top-level values convert; numbers inside nested maps or lists stay as given.
            if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
                v = ((Number) v).longValue();
            } else if (v instanceof Float) {
                v = ((Number) v).doubleValue();
            }
            copy.put(e.getKey(), v);
        }
        return copy;
    }
}
