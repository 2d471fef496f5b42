/*
 * Stand-in for a renamed Jetpack Compose class (ColorSpace).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class qy {
    /** The packed color model (ColorModels.RGB for an Rgb space). */
    public long model;
    public long toPackedXy(float p0, float p1, float p2) { return 0L; }
    public float zOf(float p0, float p1, float p2) { return 0f; }
    public <R> R fromXyza(float p0, float p1, float p2, float p3, Object p4) { return null; }
}
