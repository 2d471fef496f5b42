/*
 * GEN stand-in for TransitionItem
 */
package unnamed;

public class TransitionItem {

    public void removeListener(ViewGroupRemover p0) {
    }
}
