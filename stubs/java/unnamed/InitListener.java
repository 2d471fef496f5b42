/*
 * GEN stand-in for InitListener
 */
package unnamed;

public class InitListener {

    public void onFailed() {
    }

    public void onInitialized() {
    }
}
