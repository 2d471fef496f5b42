/*
 * Stand-in for Compose ui-graphics' shrunk graphicsLayer helper; nothing is drawn in this app, so
 * it returns the given modifier.
 */
package androidx.compose.ui.graphics;

import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /** Modifier.graphicsLayer(...) with defaults picked by mask */
    public static UiModifier a(UiModifier modifier, Object shape, int mask) {
        return modifier;
    }
}
