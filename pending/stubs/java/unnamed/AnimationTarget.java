/*
 * Stand-in for a renamed Jetpack Compose class (Animatable being animated): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AnimationTarget {
    public Object getCurrentValue() { return null; }
    public Releasable getReleasable() { return null; }
}
