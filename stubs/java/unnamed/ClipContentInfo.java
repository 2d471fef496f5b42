/*
 * GEN stand-in for ClipContentInfo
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
