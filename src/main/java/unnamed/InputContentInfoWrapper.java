/*
 * Wraps the platform InputContentInfo behind the ContentInfoCompat interface. Every accessor and
 * requestPermission pass straight to the wrapped object, and unwrap gives back that same instance.
 * It can wrap an existing platform object or build a new one from a content URI, a clip
 * description and a link URI.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfoCompat {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Object obj) {
        // The argument must be an InputContentInfo, or the cast throws ClassCastException.
        this.info = (InputContentInfo) obj;
    }

    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override // unnamed.ContentInfoCompat
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // unnamed.ContentInfoCompat
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // unnamed.ContentInfoCompat
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // unnamed.ContentInfoCompat
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // unnamed.ContentInfoCompat
    public final Object unwrap() {
        return this.info;
    }
}
