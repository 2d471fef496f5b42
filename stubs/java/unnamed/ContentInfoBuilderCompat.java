/*
 * Replaces ContentInfoCompat's BuilderCompatImpl (renamed library code), the builder used below
 * API 31: it keeps the clip, source, flags, link uri and extras, and build wraps them in a
 * ContentInfoCompat (Matrix2D).
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentInfoBuilderCompat implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void a(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public Matrix2D build() {
        return new Matrix2D(new ClipContentInfo(clip, source, flags, linkUri, extras));
    }

    @Override
    public void c(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
