/*
 * GEN stand-in for LifecycleDispatcher
 */
package unnamed;

public class LifecycleDispatcher {

    public void handleEvent(Object p0) {
    }
}
