/*
 * Stand-in for a renamed Jetpack Compose class (TextLayoutResult).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextLayoutResult {
    public LineSet lines;
    public int getLineForOffset(int p0) { return 0; }
    public float getLineTop(int p0) { return 0f; }
    public <R> R getLineForVertical(float p0) { return null; }
    public int getLineIndex(int p0) { return 0; }
    public TextDirection getDirection(int p0) { return null; }
}
