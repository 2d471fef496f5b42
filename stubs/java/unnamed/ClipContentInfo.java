/*
 * Replaces androidx.core ContentInfoCompat's compat impl (renamed library code): the clip, its
 * source, the flags, and the link uri and extras that came with it. The API 31 form (TaggedValue
 * over a platform ContentInfo) reads them from the platform object instead.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ClipContentInfo {
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    public ClipContentInfo(ClipData clip, int source, int flags, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    protected ClipContentInfo() {
        this(null, 0, 0, null, null);
    }

    public ClipData getClip() {
        return clip;
    }

    public int getFlags() {
        return flags;
    }

    public int getSource() {
        return source;
    }
}
