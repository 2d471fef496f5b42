/*
 * GEN stand-in for Transition
 */
package unnamed;

public class Transition {

    public void removeListener(ViewGroupTransitionListener p0) {
    }

    public void removeListener(VisibilityAnimatorListener p0) {
    }
}
