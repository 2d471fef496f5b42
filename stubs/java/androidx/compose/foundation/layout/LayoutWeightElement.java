/*
 * Stand-in for Compose's LayoutWeightElement (Row/Column weight modifier element); it keeps the
 * weight and fill flag, nothing is measured with them here.
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class LayoutWeightElement extends UiModifier implements unnamed.Modifier2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
