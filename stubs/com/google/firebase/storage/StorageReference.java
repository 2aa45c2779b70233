// Stand-in for com.google.firebase.storage.StorageReference (shrunk names: a(path) = child(path),
// b(file) = getFile(file)): copies the object from the folder named by the system property
// "firebase.storage.dir", or fails when no folder is set or the object is not there.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class StorageReference {
    public static final String FOLDER_PROPERTY = "firebase.storage.dir";

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference a(String childPath) {
        return new StorageReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    public FileDownloadTask b(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        String folder = System.getProperty(FOLDER_PROPERTY);
        File source = folder == null ? null : new File(folder, path);
        if (source == null || !source.isFile()) {
            // Failures are plain Java exceptions here, where Firebase Storage reports a
            // StorageException, for example with its object-not-found code.
            task.fail(new FileNotFoundException("Object does not exist at location: " + path));
            return task;
        }
        try {
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            task.succeed(new b_2(destination.length()));
        } catch (IOException e) {
            task.fail(e);
        }
        return task;
    }
}
