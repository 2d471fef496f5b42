/*
 * Plain stand-in: replaces emoji metadata stored in metadata trie node (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class KeyedItem {

    public int keyAt(int p0) {
        return 0;
    }
}
