/*
 * Replaces Material's MaterialShapeDrawable (renamed) as the text boxes expose it: the shape
 * model in its drawable state, and the bounds the corners resolve against.
 */
package unnamed;

import android.graphics.RectF;

public final class BoxBackground {
    /** The drawable state: the shape model the box is drawn with. */
    public static final class State {
        public final BoxShapeModel shapeModel;

        State(BoxShapeModel shapeModel) {
            this.shapeModel = shapeModel;
        }
    }

    public final State drawableState;
    private final RectF bounds;

    public BoxBackground(BoxShapeModel shapeModel, RectF bounds) {
        this.drawableState = new State(shapeModel);
        this.bounds = bounds;
    }

    public RectF boundsRectF() {
        return new RectF(bounds);
    }

    public float topLeftCornerResolvedSize() {
        return drawableState.shapeModel.topLeftCorner.resolve(boundsRectF());
    }
}
