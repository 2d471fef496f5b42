/*
 * Class initialization creates a weakly keyed set backed by a WeakHashMap and keeps no reference
 * to it.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSets {
   static {
      Collections.newSetFromMap(new WeakHashMap<>());
   }
}
