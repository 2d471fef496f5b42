/*
 * A Sequence that can also produce another Sequence for a given integer index.
 */
package unnamed;

public interface IndexedDelegate extends Sequence {
   Sequence forIndex(int index);
}
