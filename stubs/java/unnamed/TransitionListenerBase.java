/*
 * Plain stand-in: replaces TransitionListenerAdapter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TransitionListenerBase {

    public void onChildRemoved(TransitionItem p0) {
    }
}
