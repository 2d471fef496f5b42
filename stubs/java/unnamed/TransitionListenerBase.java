/*
 * GEN stand-in for TransitionListenerBase
 */
package unnamed;

public class TransitionListenerBase {

    public void onChildRemoved(TransitionItem p0) {
    }
}
