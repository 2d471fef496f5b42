/*
 * Stand-in for a renamed Jetpack Compose class (compose MeasureResult).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Map;

public class MeasureResult {
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public Map getAlignmentLines() { return null; }
    public <R> R placeChildren() { return null; }
}
