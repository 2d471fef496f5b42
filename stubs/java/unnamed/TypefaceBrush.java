/*
 * Stand-in for a renamed Jetpack Compose class (brush text foreground style).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TypefaceBrush extends Brush implements lg2 {
    public float weight;
    public Object typeface;
    public TypefaceBrush() {
    }
    public TypefaceBrush(Object p0, float p1) {
        this.typeface = p0;
        this.weight = p1;
    }
}
