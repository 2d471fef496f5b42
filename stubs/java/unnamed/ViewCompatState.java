/*
 * GEN stand-in for ViewCompatState
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewCompatState {
    public static WeakHashMap tagMap;
}
