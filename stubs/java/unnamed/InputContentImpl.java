/*
 * Plain stand-in: replaces androidx.core InputContentInfoCompat impl (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentImpl {

    public Uri getContentUri() {
        return null;
    }

    public ClipDescription getDescription() {
        return null;
    }

    public Uri getLinkUri() {
        return null;
    }

    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }
}
