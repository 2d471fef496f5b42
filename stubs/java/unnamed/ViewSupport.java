/*
 * GEN stand-in for ViewSupport
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap registry;
}
