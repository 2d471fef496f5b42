/*
 * Stand-in for a renamed Jetpack Compose class (animation Easing curve): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Easing {
    public float ease(float p0) { return 0f; }
}
