/*
 * Source of Cursor rows for a content Uri that must be closed when done.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    /** query under the shipped build's name (d), which implementers write. */
    default Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        return d(uri, projection, selectionArgs);
    }

    Cursor d(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
