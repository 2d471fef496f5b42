/*
 * Value object for a quadratic path segment holding two coordinate pairs and passing 1 to
 * PathSegment; equality, hashing and text form all use the four floats.
 */
package unnamed;

public final class QuadToSegment
extends PathSegment {
    public final float controlX1;
    public final float controlY1;
    public final float controlX2;
    public final float controlY2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.controlX1 = x1;
        this.controlY1 = y1;
        this.controlX2 = x2;
        this.controlY2 = y2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment)object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // floatToIntBits values used in hashCode, so equal segments always hash alike.
        if (Float.compare(this.controlX1, quadToSegment.controlX1) != 0) {
            return false;
        }
        if (Float.compare(this.controlY1, quadToSegment.controlY1) != 0) {
            return false;
        }
        if (Float.compare(this.controlX2, quadToSegment.controlX2) != 0) {
            return false;
        }
        return Float.compare(this.controlY2, quadToSegment.controlY2) == 0;
    }

    @Override
    public int hashCode() {
        int n = Float.floatToIntBits(this.controlX1);
        n = n * 31 + Float.floatToIntBits(this.controlY1);
        n = n * 31 + Float.floatToIntBits(this.controlX2);
        return n * 31 + Float.floatToIntBits(this.controlY2);
    }

    @Override
    public String toString() {
        // The builder, the last value and the closing parenthesis are handed to appendAndBuild
        // together.
        return RegexUtils.appendAndBuild(new StringBuilder("QuadTo(x1=").append(this.controlX1).append(", y1=").append(this.controlY1).append(", x2=").append(this.controlX2).append(", y2="), this.controlY2, ')');
    }
}
