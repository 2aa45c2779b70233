// Stand-in for SQLCipher's net.sqlcipher.CursorWrapper: an android.database.sqlite cursor seen as a
// net.sqlcipher.Cursor.
package net.sqlcipher;

public class CursorWrapper extends android.database.CursorWrapper implements Cursor {
    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
