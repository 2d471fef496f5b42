/*
 * Stand-in for Compose's AndroidViewsHandler (renamed): the holder views of a composition's
 * embedded Android views by layout node. Nothing is composed in this app, so the map stays empty.
 */
package unnamed;

import java.util.HashMap;

public class qa {
    public final HashMap<Object, Object> layoutNodeToHolder = new HashMap<>();
}
