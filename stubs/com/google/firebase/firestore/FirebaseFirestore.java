// Stand-in for com.google.firebase.firestore.FirebaseFirestore: documents are kept in memory, per
// collection, for the life of the app. a() is the app's own collection (its name was lost in the shrunk
// build); the menu's read, the leaderboard query and the rank write all go through it.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

import appinfo.AppHandle;

public final class FirebaseFirestore {
    public static final String RANKING = "ranking";
    private static FirebaseFirestore instance;

    private final AppHandle app;
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore(AppHandle app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance() {
        AppHandle app = AppHandle.getDefault();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        // No path check is made here, unlike Firestore, which throws for a null path or for one
        // that names a document rather than a collection.
        return new CollectionReference(this, path);
    }

    public CollectionReference a() {
        return collection(RANKING);
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            collections.put(collection, docs);
        }
        return docs;
    }
}
