/*
 * Replaces the Compose slot table's anchor search (renamed SlotTableKt.locationOf): the index in
 * the location-sorted anchor list where an anchor for index is or would be inserted. An anchor
 * after the gap keeps a negative location counted from the end (effectiveSize + location).
 */
package unnamed;

import java.util.ArrayList;

public final class j92 {
    private j92() {
    }

    public static int a(ArrayList<Anchor> anchors, int index, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = anchors.get(mid).a;
            if (location < 0) {
                location += effectiveSize;
            }
            if (location < index) {
                low = mid + 1;
            } else if (location > index) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }
}
