/*
 * Plain stand-in: replaces ViewPropertyAnimatorCompatSet (animation set with listener) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AnimationGroup {
    public Object animators;
    public AnimationListener listener;
    public boolean started;
}
