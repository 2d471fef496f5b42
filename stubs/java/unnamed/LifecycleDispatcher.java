/*
 * Plain stand-in: replaces LifecycleRegistry (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class LifecycleDispatcher {

    public void handleEvent(Object p0) {
    }
}
