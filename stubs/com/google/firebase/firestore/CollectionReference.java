// Stand-in for com.google.firebase.firestore.CollectionReference (in-memory Firestore); c(id) is the
// shrunk name of document(id).
package com.google.firebase.firestore;

public final class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new java.util.ArrayList<>(), -1);
    }

    public DocumentReference document(String id) {
        // The id is not checked; Firestore rejects a null or empty path.
        return new DocumentReference(firestore, collection, id);
    }

    public DocumentReference c(String id) {
        return document(id);
    }
}
