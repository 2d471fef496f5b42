/*
 * Stand-in for Compose ui's shrunk Modifier.paint helper; nothing is drawn in this app, so it
 * returns the given modifier.
 */
package androidx.compose.ui.draw;

import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /** Modifier.paint(painter, alpha, colorFilter) */
    public static UiModifier a(UiModifier modifier, Object painter, float alpha, Object colorFilter) {
        return modifier;
    }
}
