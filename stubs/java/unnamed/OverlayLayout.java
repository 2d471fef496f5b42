/*
 * GEN stand-in for OverlayLayout
 */
package unnamed;

public class OverlayLayout {

    public void setHideOnContentScrollEnabled(Object p0) {
    }
}
