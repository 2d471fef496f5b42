/*
 * Plain stand-in: replaces ViewCompat static view tag/animator WeakHashMap (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewCompatState {
    public static WeakHashMap tagMap;
}
