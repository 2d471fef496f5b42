/*
 * An immutable path command that holds three points, each stored as a separate x and y, and passes
 * 2 to PathCommand. It has value equality over all six floats.
 */
package unnamed;

public final class CurveTo extends PathCommand {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches the
        // bit-based hashCode, so equal curves always hash alike.
        return Float.compare(this.x1, curveTo.x1) == 0 && Float.compare(this.y1, curveTo.y1) == 0 && Float.compare(this.x2, curveTo.x2) == 0 && Float.compare(this.y2, curveTo.y2) == 0 && Float.compare(this.x3, curveTo.x3) == 0 && Float.compare(this.y3, curveTo.y3) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from x1's bits times 31. RegexUtils.mixHash then folds in y1, x2, y2 and
        // x3 in order, each call taking 31, and y3's bits are added last.
        return Float.floatToIntBits(this.y3) + RegexUtils.mixHash(this.x3, RegexUtils.mixHash(this.y2, RegexUtils.mixHash(this.x2, RegexUtils.mixHash(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        // RegexUtils.finish is given y3 and the closing parenthesis to complete the text.
        return RegexUtils.finish(sb, this.y3, ')');
    }
}
