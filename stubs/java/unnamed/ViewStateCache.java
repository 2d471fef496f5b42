/*
 * Plain stand-in: replaces ViewCompat static WeakHashMap of view states (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewStateCache {
    public static WeakHashMap entries;
}
