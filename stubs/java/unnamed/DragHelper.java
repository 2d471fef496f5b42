/*
 * GEN stand-in for DragHelper
 */
package unnamed;

public class DragHelper {

    public boolean continueSettling() {
        return false;
    }
}
