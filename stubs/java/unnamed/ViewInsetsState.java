/*
 * Plain stand-in: replaces static WeakHashMap of views for insets handling (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.WeakHashMap;

public class ViewInsetsState {
    public static WeakHashMap VIEWS;
}
