/*
 * Stand-in for Compose foundation's shrunk modifier helpers (background, clickable, verticalScroll
 * as R8 left them). Nothing is drawn or touched in this app, so each returns the given modifier.
 */
package androidx.compose.foundation;

import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /** Modifier.background(color, shape) */
    public static UiModifier a(UiModifier modifier, long color, Object shape) {
        return modifier;
    }

    /** Modifier.clickable(onClick) */
    public static UiModifier b(UiModifier modifier, unnamed.ActionSupplier onClick) {
        return modifier;
    }

    /** Modifier.clickable(onClick) from Kotlin callers */
    public static UiModifier b(UiModifier modifier, kotlin.jvm.functions.Function0<?> onClick) {
        return modifier;
    }

    /** Modifier.verticalScroll(state) */
    public static UiModifier d(UiModifier modifier, Object scrollState) {
        return modifier;
    }
}
