/*
 * GEN stand-in for ViewCompat
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap a;
    public static WeakHashMap animatorMap;

    public static Object performReceiveContent(TextField p0, Object p1) {
        return null;
    }
}
