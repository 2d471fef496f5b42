/*
 * Replaces Kotlin's ClosedRange (kotlin.ranges.ClosedRange): a range from start to endInclusive;
 * empty when start is greater than endInclusive.
 */
package unnamed;

public interface ClosedBounds {
    Comparable getStart();

    Comparable getEndInclusive();

    default boolean contains(Comparable value) {
        return value.compareTo(getStart()) >= 0 && value.compareTo(getEndInclusive()) <= 0;
    }

    default boolean isEmpty() {
        return getStart().compareTo(getEndInclusive()) > 0;
    }
}
