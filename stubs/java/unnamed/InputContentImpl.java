/*
 * GEN stand-in for InputContentImpl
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
