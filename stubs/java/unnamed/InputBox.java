/*
 * Stand-in for Material's TextInputLayout as the factory's text fields use it (InputLayout does
 * the box, hint, error and helper work): it also keeps a corner shape model, applied to the
 * field's box background, and accepts the focused-stroke, hint-colour and error-icon settings.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

public class InputBox extends TextInputContainer {
    private BoxShapeModel boxShapeModel = new BoxShapeModel.Builder().build();
    private boolean cornerRadiiRtl;
    private int boxStrokeWidthFocused;
    private ColorStateList boxStrokeColors;
    private ColorStateList hintTextColor;
    private Drawable errorIconDrawable;

    public InputBox(Context context) {
        super(context);
    }

    public BoxShapeModel getBoxShapeModel() {
        return boxShapeModel;
    }

    public void setBoxShapeModel(BoxShapeModel model) {
        boxShapeModel = model;
    }

    public boolean getCornerRadiiRtl() {
        return cornerRadiiRtl;
    }

    public void setCornerRadiiRtl(boolean rtl) {
        cornerRadiiRtl = rtl;
    }

    /** The box background's shape, or null before the field exists. */
    public BoxBackground getBoxBackground() {
        EditText field = getEditText();
        if (field == null) {
            return null;
        }
        return new BoxBackground(boxShapeModel, new RectF(0, 0, field.getWidth(), field.getHeight()));
    }

    public void setBoxStrokeWidthFocused(int width) {
        boxStrokeWidthFocused = width;
    }

    public void setBoxStrokeColorStateList(ColorStateList colors) {
        boxStrokeColors = colors;
        if (colors != null) {
            setBoxStrokeColor(colors.getDefaultColor());
        }
    }

    public void setHintTextColor(ColorStateList colors) {
        hintTextColor = colors;
        EditText field = getEditText();
        if (field != null && colors != null) {
            field.setHintTextColor(colors);
        }
    }

    public void setErrorIconDrawable(Drawable drawable) {
        errorIconDrawable = drawable;
    }

    /** Redraws the box, then gives its background the model's corner radii (mirrored when RTL). */
    public void applyBoxAttributes() {
        updateDecorations();
        EditText field = getEditText();
        if (field == null || !(field.getBackground() instanceof GradientDrawable)) {
            return;
        }
        RectF bounds = new RectF(0, 0, field.getWidth(), field.getHeight());
        float topLeft = boxShapeModel.topLeftCorner.resolve(bounds);
        float topRight = boxShapeModel.topRightCorner.resolve(bounds);
        float bottomRight = boxShapeModel.bottomRightCorner.resolve(bounds);
        float bottomLeft = boxShapeModel.bottomLeftCorner.resolve(bounds);
        if (cornerRadiiRtl) {
            float t = topLeft;
            topLeft = topRight;
            topRight = t;
            float b = bottomLeft;
            bottomLeft = bottomRight;
            bottomRight = b;
        }
        ((GradientDrawable) field.getBackground()).setCornerRadii(new float[]{
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }
}
