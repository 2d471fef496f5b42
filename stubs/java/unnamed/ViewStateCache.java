/*
 * GEN stand-in for ViewStateCache
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewStateCache {
    public static WeakHashMap entries;
}
