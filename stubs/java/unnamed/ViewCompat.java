/*
 * Plain stand-in: replaces androidx.core ViewCompat (renamed library code);
 * only the members its callers use, with empty or default answers.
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
