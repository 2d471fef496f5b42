/*
 * Stand-in for Compose foundation-layout's shrunk size/padding helpers (SizeKt/PaddingKt as R8 left
 * them): the fillMax* elements and the height, width, size and padding modifiers. Nothing is laid
 * out in this app, so each helper hands back the modifier it was given (or a plain one).
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class a {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement(1, 1.0f);
    /** fillMaxHeight() */
    public static final FillElement b = new FillElement(0, 1.0f);
    /** fillMaxSize() */
    public static final FillElement c = new FillElement(2, 1.0f);

    private a() {
    }

    /** Modifier.height(height) */
    public static UiModifier a(UiModifier modifier, float height) {
        return modifier;
    }

    /** Modifier.padding(all) */
    public static UiModifier b(UiModifier modifier, float all) {
        return modifier;
    }

    /** Modifier.padding(all) on an empty modifier */
    public static UiModifier c(float all) {
        return new UiModifier();
    }

    /** Modifier.padding(start, top, end, bottom) with defaults picked by mask */
    public static UiModifier d(UiModifier modifier, float start, float top, float end, int mask) {
        return modifier;
    }

    /** Modifier.size(size) on an empty modifier */
    public static UiModifier e(float size) {
        return new UiModifier();
    }

    /** Modifier.width(width) on an empty modifier */
    public static UiModifier f(float width) {
        return new UiModifier();
    }

    /** Modifier.heightIn(max) on an empty modifier */
    public static UiModifier g(float max) {
        return new unnamed.CompositeShape();
    }
}
