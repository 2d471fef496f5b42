/*
 * GEN stand-in for AnimationGroup
 */
package unnamed;

public class AnimationGroup {
    public Object animators;
    public AnimationListener listener;
    public boolean started;
}
