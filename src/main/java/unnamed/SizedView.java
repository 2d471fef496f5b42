/*
 * Three values kept together (Kotlin's Triple as the code uses it): an icon with its width and
 * height, a stat label with its count and icon, or a text role with its JSON key and label. The
 * values are read under the names that fit each use.
 */
package unnamed;

import java.util.Objects;

public class SizedView {
    public final Object first;
    public final Object key;
    public final Object second;
    public final Object jsonKey;
    public final Object third;
    public final Object label;

    public SizedView(Object first, Object second, Object third) {
        this.first = first;
        this.key = first;
        this.second = second;
        this.jsonKey = second;
        this.third = third;
        this.label = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizedView)) {
            return false;
        }
        SizedView that = (SizedView) other;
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
