/*
 * Static entry point returning whatever Set<int[]> IntArraySetFactory.create produces.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
   public static Set<int[]> getIntArraySet() {
      return IntArraySetFactory.create();
   }
}
