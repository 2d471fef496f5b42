/*
 * Contract giving a spacing value and arranging item sizes into output positions.
 */
package unnamed;

public interface ScrollDelegate {
   float spacing();

   void arrange(int totalSize, LayoutHost host, int[] sizes, int[] outPositions);
}
