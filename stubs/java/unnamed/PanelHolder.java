/*
 * GEN stand-in for PanelHolder
 */
package unnamed;

import java.util.ArrayList;

public class PanelHolder {
    public CallbackOwner primaryChild;

    public boolean popState(ArrayList p0, ArrayList p1, int p2, int p3) {
        return false;
    }
}
