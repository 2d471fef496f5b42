/*
 * Immutable rectangle with four corner radii, each radius a long packing two float bit patterns.
 * Equality compares edges with Float.compare and radii bit for bit, hashCode folds the same eight
 * fields, and toString picks the shortest of three forms depending on whether the corners match
 * and whether each corner's two halves are equal.
 */
package unnamed;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeftRadius;
    public final long topRightRadius;

    static {
        // Runs once when the class loads; the result of the call is not kept.
        UiHelpers.createCornerRadii(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    /** Compose's RoundRect.isSimple: four equal corners, each with equal x and y radii. */
    public static boolean hasEqualCorners(RoundRect r) {
        long c = r.topLeftRadius;
        return (int) (c >>> 32) == (int) c && c == r.topRightRadius && c == r.bottomRightRadius && c == r.bottomLeftRadius;
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.left, roundRect.left) != 0 || Float.compare(this.top, roundRect.top) != 0 || Float.compare(this.right, roundRect.right) != 0 || Float.compare(this.bottom, roundRect.bottom) != 0 || !AppHelpers3.sameBits(this.topLeftRadius, roundRect.topLeftRadius) || !AppHelpers3.sameBits(this.topRightRadius, roundRect.topRightRadius) || !AppHelpers3.sameBits(this.bottomRightRadius, roundRect.bottomRightRadius) || !AppHelpers3.sameBits(this.bottomLeftRadius, roundRect.bottomLeftRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Edges are folded first, left through Float.floatToIntBits, then top, right and bottom
        // through RegexUtils.combineHash with multiplier 31.
        int combineHash = RegexUtils.combineHash(this.bottom, RegexUtils.combineHash(this.right, RegexUtils.combineHash(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31);
        long topLeft = this.topLeftRadius;
        // Each radius long is folded to an int by xoring its high and low halves, the same mixing
        // Long.hashCode uses, then added and multiplied by 31.
        int hash = (((int) (topLeft ^ (topLeft >>> 32))) + combineHash) * 31;
        long topRight = this.topRightRadius;
        hash = (((int) (topRight ^ (topRight >>> 32))) + hash) * 31;
        long bottomRight = this.bottomRightRadius;
        hash = (((int) (bottomRight ^ (bottomRight >>> 32))) + hash) * 31;
        long bottomLeft = this.bottomLeftRadius;
        return ((int) (bottomLeft ^ (bottomLeft >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder rectBuilder = new StringBuilder();
        rectBuilder.append(AppHelpers.roundToString(this.left));
        rectBuilder.append(", ");
        rectBuilder.append(AppHelpers.roundToString(this.top));
        rectBuilder.append(", ");
        rectBuilder.append(AppHelpers.roundToString(this.right));
        rectBuilder.append(", ");
        rectBuilder.append(AppHelpers.roundToString(this.bottom));
        // The edge list is built once and reused by whichever of the three forms is returned.
        String rect = rectBuilder.toString();
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        // Three chained comparisons cover all four corners: if every neighbour pair matches, all
        // corners are identical and one radius can stand for them.
        if (!AppHelpers3.sameBits(topLeft, topRight) || !AppHelpers3.sameBits(topRight, this.bottomRightRadius) || !AppHelpers3.sameBits(this.bottomRightRadius, this.bottomLeftRadius)) {
            StringBuilder cornersBuilder = new StringBuilder("RoundRect(rect=");
            cornersBuilder.append(rect);
            cornersBuilder.append(", topLeft=");
            cornersBuilder.append(AppHelpers3.cornerRadiusToString(this.topLeftRadius));
            cornersBuilder.append(", topRight=");
            cornersBuilder.append(AppHelpers3.cornerRadiusToString(this.topRightRadius));
            cornersBuilder.append(", bottomRight=");
            cornersBuilder.append(AppHelpers3.cornerRadiusToString(this.bottomRightRadius));
            cornersBuilder.append(", bottomLeft=");
            cornersBuilder.append(AppHelpers3.cornerRadiusToString(this.bottomLeftRadius));
            cornersBuilder.append(")");
            return cornersBuilder.toString();
        }
        long radius = this.topLeftRadius;
        // the radius packs x in the high 32 bits and y in the low 32 bits
        if (Float.intBitsToFloat((int) (radius >> 32)) == Float.intBitsToFloat((int) (radius & 4294967295L))) {
            StringBuilder radiusBuilder = new StringBuilder("RoundRect(rect=");
            radiusBuilder.append(rect);
            radiusBuilder.append(", radius=");
            radiusBuilder.append(AppHelpers.roundToString(Float.intBitsToFloat((int) (radius >> 32))));
            radiusBuilder.append(")");
            return radiusBuilder.toString();
        }
        StringBuilder axesBuilder = new StringBuilder("RoundRect(rect=");
        axesBuilder.append(rect);
        axesBuilder.append(", x=");
        // Only topLeftRadius is read because this branch is reached only when all corners share
        // its bits.
        axesBuilder.append(AppHelpers.roundToString(Float.intBitsToFloat((int) (this.topLeftRadius >> 32))));
        axesBuilder.append(", y=");
        axesBuilder.append(AppHelpers.roundToString(Float.intBitsToFloat((int) (this.topLeftRadius & 4294967295L))));
        axesBuilder.append(")");
        return axesBuilder.toString();
    }
}
