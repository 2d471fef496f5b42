/*
 * Replaces Kotlin's Pair (kotlin.Pair) under the name the callers use: two values, equal when
 * both parts are equal, printed as "(first, second)".
 */
package unnamed;

import java.io.Serializable;

public final class sn1 implements Serializable {
    public final Object d;
    public final Object e;

    public sn1(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof sn1)) {
            return false;
        }
        sn1 o = (sn1) other;
        return java.util.Objects.equals(d, o.d) && java.util.Objects.equals(e, o.e);
    }

    @Override
    public int hashCode() {
        return (d == null ? 0 : d.hashCode()) * 31 + (e == null ? 0 : e.hashCode());
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
