/*
 * Stand-in for a renamed Jetpack Compose class (ColorSpace DoubleFunction (transfer function, e.g. sRGB)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface DoubleMapper {
    double mapDouble(double value);
}
