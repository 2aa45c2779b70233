// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: hands every call on to an
// android.database.sqlite.SQLiteDatabase (no encryption: the password given to the open helper is taken
// and not applied).
package net.sqlcipher.database;

import android.content.Context;

import net.sqlcipher.Cursor;
import net.sqlcipher.CursorWrapper;

public final class SQLiteDatabase {
    /** SQLCipher's cursor factory type (only null is passed). */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native engine here; this stand-in's engine is android.database.sqlite. */
    public static synchronized void loadLibs(Context context) {
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return new CursorWrapper(db.rawQuery(sql, args));
    }

    public Cursor query(String sql) {
        return rawQuery(sql, null);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        if (db.isOpen()) {
            db.close();
        }
    }
}
