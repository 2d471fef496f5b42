/*
 * Plain stand-in: replaces androidx.core ContentInfoCompat compat impl (getSource) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.ClipData;

public class ClipContentInfo {

    public ClipData getClip() {
        return null;
    }

    public int getFlags() {
        return 0;
    }

    public int getSource() {
        return 0;
    }
}
