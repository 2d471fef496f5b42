/*
 * Collects extras, flags and a data Uri, then produces a Matrix2D through build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {
    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setData(Uri uri);

    Matrix2D build();
}
