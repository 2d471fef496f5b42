/*
 * Holds one indexed entry with optional start and end values and anchors, and reports itself
 * attached while the shared list it was given still contains it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListEntry implements Attachable {
    public final int index;
    public final List siblings;
    public Float startValue;
    public Float endValue;
    public ScrollAxisRange startAnchor;
    public ScrollAxisRange endAnchor;

    public ListEntry(int index, ArrayList siblings) {
        this.index = index;
        this.siblings = siblings;
        this.startValue = null;
        this.endValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isAttached() {
        // contains uses equals, which this class does not override, so only this exact instance
        // counts.
        return this.siblings.contains(this);
    }
}
