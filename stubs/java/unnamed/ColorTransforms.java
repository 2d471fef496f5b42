/*
 * Stand-in for a renamed Jetpack Compose class (ColorSpaces connector cache): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorTransforms {
    public static TransformCache cache;
}
