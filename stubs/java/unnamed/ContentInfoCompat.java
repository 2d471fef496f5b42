/*
 * Plain stand-in: replaces ContentInfoCompat compat interface (renamed library code);
 * only the members its callers use, with empty or default answers.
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
