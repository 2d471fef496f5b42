/*
 * Plain stand-in: replaces emoji2 MetadataRepo (renamed library code);
 * only the members its callers use, with empty or default answers.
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
