/*
 * GEN stand-in for KeyedItem
 */
package unnamed;

public class KeyedItem {

    public int keyAt(int p0) {
        return 0;
    }
}
