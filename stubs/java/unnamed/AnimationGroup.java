/*
 * Plain stand-in: replaces ViewPropertyAnimatorCompatSet (animation set with listener) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AnimationGroup {
    public final java.util.ArrayList<Object> animators = new java.util.ArrayList<>();
    public AnimationListener listener;
    public boolean started;
}
