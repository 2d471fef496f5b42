/*
 * Stand-in for a renamed Jetpack Compose class (compose Paint).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PaintWrapper {
    public Object nativePaint;
    public void setStyle(int p0) { }
    public void setColor(Object p0) { }
}
