/*
 * GEN stand-in for BackCallbackDispatcher
 */
package unnamed;

public class BackCallbackDispatcher {

    public BackCallbackDispatcher(BackCallbackRegistry p0) {
    }

    protected BackCallbackDispatcher() {
    }
}
