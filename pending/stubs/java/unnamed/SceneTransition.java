/*
 * GEN stand-in for SceneTransition
 */
package unnamed;

public class SceneTransition {

    public void removeListener(OverlayAnimatorListener p0) {
    }
}
