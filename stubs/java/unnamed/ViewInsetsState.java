/*
 * GEN stand-in for ViewInsetsState
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewInsetsState {
    public static WeakHashMap VIEWS;
}
