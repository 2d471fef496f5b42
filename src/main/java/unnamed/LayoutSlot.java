/*
 * Immutable value describing where a view is placed, with position, size, spread and two flags. It
 * defines equality, hashing and a readable form over all eight fields. The short constructor
 * derives the flags from an int of bits.
 */
package unnamed;

import android.view.View;

public final class LayoutSlot {
    public final View view;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float spread;
    public final boolean fill;
    public final boolean primary;

    /**
     * fill is always false here, and primary is true exactly when bit 128 of kind is clear. For
     * example, kind 0 or 1 gives primary true, while kind 128 or 129 gives primary false.
     */
    public LayoutSlot(View view, float x, float y, float width, float height, float spread, int kind) {
        this(view, x, y, width, height, spread, false, (kind & 128) == 0);
    }

    /**
     * Float.compare is used for the float fields, so two NaN values count as equal while 0.0 and
     * -0.0 do not. This keeps equals consistent with a bit-based hash.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutSlot)) {
            return false;
        }
        LayoutSlot slot = (LayoutSlot) o;
        if (!TypefaceCompatBase.equalsNullSafe(this.view, slot.view)) {
            return false;
        }
        if (Float.compare(this.x, slot.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, slot.y) != 0) {
            return false;
        }
        if (Float.compare(this.width, slot.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, slot.height) != 0) {
            return false;
        }
        if (Float.compare(this.spread, slot.spread) != 0) {
            return false;
        }
        if (this.fill != slot.fill) {
            return false;
        }
        return this.primary == slot.primary;
    }

    @Override
    public final int hashCode() {
        // The view's hash times 31 seeds a chain that folds in x, y, width, height and spread in
        // that order. A null view throws here, although equals accepts null views through
        // equalsNullSafe.
        int x = JsonUtils.mixFloat(this.spread, JsonUtils.mixFloat(this.height, JsonUtils.mixFloat(this.width, JsonUtils.mixFloat(this.y, JsonUtils.mixFloat(this.x, this.view.hashCode() * 31, 31), 31), 31), 31), 31);
        int i = 1231;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. fill is mixed in
        // with a further multiply by 31, then primary is added.
        int i2 = (x + (this.fill ? 1231 : 1237)) * 31;
        if (!this.primary) {
            i = 1237;
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "Slot(view=" + this.view + ", x=" + this.x + ", y=" + this.y + ", w=" + this.width + ", h=" + this.height + ", spread=" + this.spread + ", fill=" + this.fill + ", primary=" + this.primary + ")";
    }

    public LayoutSlot(View view, float f, float f2, float f3, float f4, float f5, boolean z, boolean z2) {
        this.view = view;
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
        this.spread = f5;
        this.fill = z;
        this.primary = z2;
    }
}
