/*
 * Plain stand-in: replaces ViewPropertyAnimatorListener for animation set (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AnimationListener {

    public void onEnd() {
    }

    public void onStart() {
    }
}
