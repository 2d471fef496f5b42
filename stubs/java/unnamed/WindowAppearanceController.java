/*
 * GEN stand-in for WindowAppearanceController
 */
package unnamed;

public class WindowAppearanceController {

    public void setEdgeToEdge(boolean p0) {
    }
}
