/*
 * A download-complete callback that swaps the temporary file into place. The snapshot argument is
 * ignored, and Unit is returned for the Kotlin side.
 */
package app.worker;

import app.callbacks.UnaryAction;

import java.io.File;

/** On a finished download: moves the temporary file to its final name, replacing any old file. */
public final class FileMover implements UnaryAction {
    public final File dest;
    public final File temp;

    public FileMover(int kind, File dest, File temp) {
        this.dest = dest;
        this.temp = temp;
    }

    @Override
    public Object invoke(Object snapshot) {
        // Deleted first so the rename does not meet an existing file.
        dest.delete();
        temp.renameTo(dest);
        return kotlin.Unit.INSTANCE;
    }
}
