/*
 * Replaces Material's ShapeAppearanceModel (renamed) as the text boxes use it: the four corner
 * radii, copied into a builder to change them.
 */
package unnamed;

public final class BoxShapeModel {
    public final ShapeCorner topLeftCorner;
    public final ShapeCorner topRightCorner;
    public final ShapeCorner bottomLeftCorner;
    public final ShapeCorner bottomRightCorner;

    public BoxShapeModel(ShapeCorner topLeft, ShapeCorner topRight, ShapeCorner bottomLeft, ShapeCorner bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
    }

    /**
     * Copies only the four corner sizes; Material's ShapeAppearanceModel.toBuilder also copies the
     * corner and edge treatments, which this stub does not carry.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.bottomRightCorner = bottomRightCorner;
        return builder;
    }

    public static final class Builder {
        public ShapeCorner topLeftCorner = new FixedCornerSize(0.0f);
        public ShapeCorner topRightCorner = new FixedCornerSize(0.0f);
        public ShapeCorner bottomLeftCorner = new FixedCornerSize(0.0f);
        public ShapeCorner bottomRightCorner = new FixedCornerSize(0.0f);

        public BoxShapeModel build() {
            return new BoxShapeModel(topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner);
        }
    }
}
