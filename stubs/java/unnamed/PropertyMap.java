/*
 * Stand-in for a renamed Jetpack Compose class (Compose semantics configuration property map).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PropertyMap {
    public boolean contains(Object p0) { return false; }
    public Object get(Object p0) { return null; }
    /** get under its renamed name. */
    public Object g(Object p0) { return get(p0); }
}
