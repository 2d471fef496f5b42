/*
 * GEN stand-in for MetadataHolder
 */
package unnamed;

import android.graphics.Typeface;

public class MetadataHolder {
    public Object executor;

    public MetadataHolder(Typeface p0, Object p1) {
    }

    protected MetadataHolder() {
    }
}
