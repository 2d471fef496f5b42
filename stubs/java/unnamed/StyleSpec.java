/*
 * Stand-in for a renamed Jetpack Compose class (SpanStyle).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StyleSpec {
    public long color() { return 0L; }
    public Object fontFamily() { return null; }
    public float alpha() { return 0f; }
    public Brush copy(Brush p0) { return null; }
}
