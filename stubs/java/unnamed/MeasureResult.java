/*
 * Stand-in for a renamed Jetpack Compose class (compose MeasureResult).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Map;

public interface MeasureResult {
    default <R> R getWidth() { return null; }
    default long getHeight() { return 0L; }
    default Map getAlignmentLines() { return null; }
    default <R> R placeChildren() { return null; }
}
