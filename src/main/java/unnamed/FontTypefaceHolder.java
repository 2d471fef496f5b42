package unnamed;

/**
 * Holds a rounded rectangle, and a path for it only when its corners differ; equality, hashing and
 * bounds come from the rectangle.
 */
public final class FontTypefaceHolder extends ProvinceUtils {

    public final RoundRect fontRequest;
    public final DrawPath typefaceCache;

    public FontTypefaceHolder(RoundRect roundRect) {
        this.fontRequest = roundRect;
        // When all corner radii are equal the path stays null, so any code reading this field must
        // handle null.
        this.typefaceCache = UiHelpers.allCornerRadiiEqual(roundRect)
                ? null
                : PathFactory.create();

        if (typefaceCache != null) {
            CommonHelpers.setRoundRectPath(typefaceCache, roundRect);
        }
    }

    public final boolean equals(Object obj) {
        return this == obj ||
                (obj instanceof FontTypefaceHolder && fontRequest.equals(((FontTypefaceHolder) obj).fontRequest));
    }

    public final int hashCode() {
        return fontRequest.hashCode();
    }

    @Override
    public final FloatRect getScope() {
        // Bounds are copied from the rectangle's four edges into a new rect on every call.
        return new FloatRect(
                fontRequest.left,
                fontRequest.top,
                fontRequest.right,
                fontRequest.bottom
        );
    }
}
