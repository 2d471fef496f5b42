/*
 * Plain stand-in: replaces fragment FragmentManager (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.ArrayList;

public class PanelHolder {
    public CallbackOwner primaryChild;

    public boolean popImmediate() {
        return false;
    }

    public boolean popState(ArrayList p0, ArrayList p1, int p2, int p3) {
        return false;
    }
}
