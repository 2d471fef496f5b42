/*
 * Stand-in for a renamed Jetpack Compose class (the restart lambda of Image): recomposing the
 * scope calls AdMakerHelpers.paintedBox again with the values of the last pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaintedBoxRestart implements Function2<Object, Object, Object> {
    public final Painter painter;
    public final UiModifier modifier;
    public final AlignmentPoint alignment;
    public final UiContentScale contentScale;
    public final float alpha;
    public final ColorFilterHolder colorFilter;
    public final int changed;

    public PaintedBoxRestart(Painter painter, UiModifier modifier, AlignmentPoint alignment, UiContentScale contentScale,
                             float alpha, ColorFilterHolder colorFilter, int changed) {
        this.painter = painter;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AdMakerHelpers.paintedBox(painter, modifier, alignment, contentScale, alpha, colorFilter, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
