/*
 * Replaces Compose's geometry Rect: a float rectangle with left a, top b, right c and bottom d.
 * d(dx, dy) gives the rectangle moved by an offset (Rect.translate).
 */
package unnamed;

public final class kx1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public kx1(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public final kx1 d(float dx, float dy) {
        return new kx1(this.a + dx, this.b + dy, this.c + dx, this.d + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof kx1)) {
            return false;
        }
        kx1 r = (kx1) other;
        return Float.compare(a, r.a) == 0 && Float.compare(b, r.b) == 0 && Float.compare(c, r.c) == 0 && Float.compare(d, r.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ')';
    }
}
