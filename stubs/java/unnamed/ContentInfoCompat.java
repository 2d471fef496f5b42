/*
 * GEN stand-in for ContentInfoCompat
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoCompat {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();

    Object unwrap();
}
