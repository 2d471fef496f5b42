/*
 * Stand-in for a renamed Jetpack Compose class (Animatable being animated): only the members the
 * app's files use; it does no drawing, layout or composing work. Its short-named members are
 * Compose's Animation (value b and velocity f at a play time, converter d, target e, duration c,
 * finished g, infinite a): the stand-in animation has no duration and is finished at once.
 */
package unnamed;

public class AnimationTarget {
    public Object getCurrentValue() { return null; }
    public uy1 getReleasable() { return d(); }
    public boolean a() { return false; }
    public Object b(long playTimeNanos) { return e(); }
    public long c() { return 0L; }
    public uy1 d() { return null; }
    public Object e() { return getCurrentValue(); }
    public gb f(long playTimeNanos) { return new gb(); }
    public boolean g(long playTimeNanos) { return true; }
}
