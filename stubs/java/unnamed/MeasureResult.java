/*
 * Stand-in for a renamed Jetpack Compose class (compose MeasureResult).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Map;

public class MeasureResult {
    public <R> R getWidth() { return null; }
    public long getHeight() { return 0L; }
    public Map getAlignmentLines() { return null; }
    public <R> R placeChildren() { return null; }
}
