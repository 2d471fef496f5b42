/*
 * GEN stand-in for AnimationListener
 */
package unnamed;

public class AnimationListener {

    public void onEnd() {
    }

    public void onStart() {
    }
}
