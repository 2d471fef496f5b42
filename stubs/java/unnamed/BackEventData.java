/*
 * GEN stand-in for BackEventData
 */
package unnamed;

import android.window.BackEvent;

public class BackEventData {

    public BackEventData(int p0, float p1, float p2, float p3, long p4) {
    }

    public BackEventData(BackEvent p0) {
    }

    protected BackEventData() {
    }
}
