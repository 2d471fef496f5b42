/*
 * GEN stand-in for OverlayTransition
 */
package unnamed;

public class OverlayTransition {

    public void cancel() {
    }
}
