/*
 * Replaces ContentInfoCompat's BuilderCompat interface (renamed library code): a builds in the
 * link uri, c the flags, setExtras the extras, and build makes the ContentInfoCompat (Matrix2D).
 * The tag-11 TaggedHolder implements it over the platform ContentInfo.Builder (API 31 and above),
 * ContentInfoBuilderCompat below that.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {

    void a(Uri linkUri);

    Matrix2D build();

    void c(int flags);

    void setExtras(Bundle extras);

    /** The name MultiModeHandler calls a by. */
    default void setLinkUri(Uri linkUri) {
        a(linkUri);
    }
}
