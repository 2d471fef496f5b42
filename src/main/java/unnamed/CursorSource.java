/*
 * Source of Cursor rows for a content Uri that must be closed when done.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    // query and d are one call under two names (d is the shipped build's); each reaches the one
    // the implementer wrote.
    default Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        return d(uri, projection, selectionArgs);
    }

    default Cursor d(Uri uri, String[] projection, String[] selectionArgs) {
        return query(uri, projection, selectionArgs);
    }

    void close();
}
