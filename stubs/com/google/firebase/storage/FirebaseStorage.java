// Stand-in for com.google.firebase.storage.FirebaseStorage (shrunk names: a() = getInstance(),
// c() = getReference()). Files are served from the folder named by the system property
// "firebase.storage.dir"; with none set (the default) every download fails.
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage a() {
        return INSTANCE;
    }

    public StorageReference c() {
        return new StorageReference("");
    }
}
