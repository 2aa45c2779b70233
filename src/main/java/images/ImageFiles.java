/*
 * Writes a bitmap as a PNG into the app cache's images folder so that it can be shared as a file.
 */
package images;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Image files the app writes to share them (under cache/images, offered by the FileProvider). */
public final class ImageFiles {
    private ImageFiles() {}

    /** Writes the bitmap as a PNG named name and returns the file, or null if it could not be written. */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = new File(context.getCacheDir(), "images");
        // Runs on every call, and an existing folder is left as it is.
        dir.mkdirs();
        File file = new File(dir, name);
        // FileOutputStream truncates any file of the same name, so saving under one name twice
        // keeps only the latest image; try-with-resources closes the stream on both paths.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
