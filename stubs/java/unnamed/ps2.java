/*
 * Replaces statics R8 merged into one renamed class: androidx.lifecycle's
 * SavedStateHandle.createHandle (k) and androidx.core's PathParser.createNodesFromPathData (l),
 * both written in MiscUtils (createStateHandle, parsePathData), which these hand on to; and
 * Compose's awaitEachGesture (d), a stand-in: no pointer input reaches this app, so it returns at
 * once.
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

    public static Object d(Object scope, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        return kotlin.Unit.INSTANCE;
    }
}
