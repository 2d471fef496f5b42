/*
 * A text span that paints with a shader at a fixed alpha. The shader comes from a derived state
 * whose factory is a TaskRunner built over this span, so it is computed from state rather than
 * fixed at construction. updateDrawState applies the alpha first and then sets whatever shader the
 * derived state currently yields.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpanStyle extends CharacterStyle implements UpdateAppearance {

    public final TypefaceResolver brush;

    public final float alpha;

    public final DerivedStateImpl shader;

    public final StateHolder owner;

    public ShaderSpanStyle(TypefaceResolver abstractBrush, float f) {
        this.brush = abstractBrush;
        this.alpha = f;
        this.owner = AppHelpers3.wrapWithDefault(new PackedSize(9205357640488583168L));
        TaskRunner factory = new TaskRunner(25, this);
        FieldInfo descriptor = Descriptors.primaryDescriptor;
        this.shader = new DerivedStateImpl(factory);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        AppHelpers3.setTextAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
