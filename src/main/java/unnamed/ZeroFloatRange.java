/*
 * Stands for the float range 0.0..0.0. Both bounds are 0, isEmpty is always false, and every
 * instance is equal to every other, with one fixed hash.
 */
package unnamed;

public final class ZeroFloatRange implements vx {
    @Override
    public final Comparable a() {
        return Float.valueOf(0.0f);
    }

    @Override
    public final Comparable b() {
        return Float.valueOf(0.0f);
    }

    public final boolean c(Comparable comparable, Comparable comparable2) {
        // Compares as floats, so c(0.0f, 1.5f) is true; an argument that is not a Number throws
        // ClassCastException.
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ZeroFloatRange)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = Float.hashCode(0.0f) * 31;
        i = Float.hashCode(0.0f);
        return hashCode + i;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
