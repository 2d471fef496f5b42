/*
 * Stand-in for a renamed Jetpack Compose class (Compose graphics Rgb color space).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RgbColorSpace extends qy {
    public zs2 whitePoint;
}
