/*
 * Stand-in for a renamed Jetpack Compose class (Integer pixel rectangle (IntRect) from rounding layout coordinates bounds).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PixelRect {
    public Object left;
    public Object right;
    public Object top;
    public Object bottom;
}
