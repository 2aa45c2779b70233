/*
 * Moves used-question state out of an older encrypted file. If thumb6.dat exists, the constructor
 * opens it with the DataManager signature, puts every id with used = 1 into usedQuestionIds and
 * deletes the file. QuestionDatabase's constructor takes such a set and marks those ids in its own
 * file. Without the old file the set stays empty.
 */
package app.quiz.db;

import android.content.Context;
import android.database.Cursor;

import com.lanlavia.doccauhoi.data.DataManager;

import java.io.File;
import java.util.TreeSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class UsedQuestionIdStore extends SQLiteOpenHelper {
    public TreeSet usedQuestionIds;
    /**
     * Set only when the old file exists.
     */
    public SQLiteDatabase db;



    public UsedQuestionIdStore(Context context) {
        super(context, "thumb6.dat", null, 1);
        this.usedQuestionIds = new TreeSet();
        File databasePath = context.getDatabasePath("thumb6.dat");
        // Read the used question ids from the old database, then delete its file
        if (databasePath.exists()) {
            db = super.getReadableDatabase(DataManager.getInstance().getSignature());
            Cursor cursor = db.query("SELECT id FROM tbl_questions WHERE used = 1");
            try {
                this.usedQuestionIds = new TreeSet();
                if (cursor.moveToFirst()) {
                    do {
                        // The TreeSet keeps ids unique and ascending, so rows 7, 2, 7 give {2, 7}.
                        this.usedQuestionIds.add(cursor.getInt(0));
                    } while (cursor.moveToNext());
                }
                databasePath.delete();
            } catch (Throwable th) {
                // On failure the cursor is closed, any error from closing it is attached to the
                // original exception, and that exception is rethrown.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
        }

    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public final synchronized void close() {
        super.close();
        db.close();
    }

}
