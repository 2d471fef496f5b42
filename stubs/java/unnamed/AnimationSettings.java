/*
 * Stand-in for a renamed Jetpack Compose class (AnimationSpec used by Animatable flow): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AnimationSettings {
    /** AnimationState's shipped short names: d the value, e the velocity, f the last frame time, g the finished time, h running. */
    public final do1 d = new ObservableValue(null, Pool.POLICY);
    public gb e = new gb();
    public long f = Long.MIN_VALUE;
    public long g = Long.MIN_VALUE;
    public boolean h;
}
