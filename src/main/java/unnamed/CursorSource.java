/*
 * Source of Cursor rows for a content Uri that must be closed when done.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
