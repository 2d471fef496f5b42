/*
 * GEN stand-in for ViewRegistry
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static WeakHashMap viewMap;
}
