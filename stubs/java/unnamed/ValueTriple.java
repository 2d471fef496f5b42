/*
 * Replaces Kotlin's Triple (kotlin.Triple) under the name some callers use: three values kept
 * together, equal when all three are. SizedView is the same triple under its other name (R8 made
 * them one class), so a SizedView is read as a ValueTriple too.
 */
package unnamed;

import java.util.Objects;

public class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple that = (ValueTriple) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
