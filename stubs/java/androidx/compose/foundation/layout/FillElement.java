/*
 * Stand-in for Compose's FillElement (fillMaxWidth/fillMaxHeight/fillMaxSize modifier element).
 * Nothing is laid out in this app; the element only keeps its direction and fraction.
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class FillElement extends UiModifier implements unnamed.Modifier2 {
    /** 0 vertical, 1 horizontal, 2 both, as in Compose's Direction. */
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
