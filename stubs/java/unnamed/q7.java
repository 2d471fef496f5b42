/*
 * Replaces the renamed androidx.core ContentInfoCompat API 31 helpers (obfuscated name): static
 * wrappers around the platform ContentInfo.Builder that the tag-11 TaggedHolder builds on.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class q7 {
    private q7() {
    }

    /** A new builder for the clip and source. */
    public static ContentInfo.Builder e(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void w(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void v(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void x(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
