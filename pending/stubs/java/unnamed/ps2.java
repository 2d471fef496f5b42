/*
 * Replaces statics R8 merged into one renamed class: androidx.lifecycle's
 * SavedStateHandle.createHandle (k) and androidx.core's PathParser.createNodesFromPathData (l).
 * Both are written in MiscUtils (createStateHandle, parsePathData); these hand on to them.
 */
package unnamed;

import android.os.Bundle;

public final class ps2 {
    private ps2() {
    }

    public static w22 k(Bundle restoredState, Bundle defaultState) {
        return MiscUtils.INSTANCE.createStateHandle(restoredState, defaultState);
    }

    public static op1[] l(String pathData) {
        return MiscUtils.INSTANCE.parsePathData(pathData);
    }
}
