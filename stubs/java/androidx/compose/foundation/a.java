/*
 * Stand-in for Compose foundation's shrunk modifier helpers (background, clickable, verticalScroll
 * as R8 left them). background and clickable add an element that the Compose host (UiComposer)
 * turns into the view's background colour and click listener; verticalScroll adds nothing.
 */
package androidx.compose.foundation;

import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /** Modifier.background's element: a packed sRGB Color (the ARGB int in the high 32 bits). */
    public static final class Background extends UiModifier {
        public final long color;

        Background(long color) {
            this.color = color;
        }
    }

    /** Modifier.clickable's element. */
    public static final class Clickable extends UiModifier {
        public final kotlin.jvm.functions.Function0<?> onClick;

        Clickable(kotlin.jvm.functions.Function0<?> onClick) {
            this.onClick = onClick;
        }
    }

    /** Modifier.background(color, shape) */
    public static UiModifier a(UiModifier modifier, long color, Object shape) {
        return modifier.then(new Background(color));
    }

    /** Modifier.clickable(onClick) */
    public static UiModifier b(UiModifier modifier, unnamed.ActionSupplier onClick) {
        return modifier.then(new Clickable(onClick));
    }

    /** Modifier.clickable(onClick) from Kotlin callers */
    public static UiModifier b(UiModifier modifier, kotlin.jvm.functions.Function0<?> onClick) {
        return modifier.then(new Clickable(onClick));
    }

    /** Modifier.verticalScroll(state) */
    public static UiModifier d(UiModifier modifier, Object scrollState) {
        return modifier;
    }
}
