/*
 * Replaces Compose's SnapshotIdSet: an immutable set of snapshot ids. Ids from base to base + 63
 * are bits of upper, ids from base + 64 to base + 127 are bits of lower, and ids below base are
 * kept sorted in extra (null when there are none). add returns a new set and never changes this
 * one; an id past the window moves the window up and the ids that fall below it go to extra.
 */
package unnamed;

import java.util.TreeSet;

public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(0L, 0L, 0L, null);

    public final long upper;
    public final long lower;
    public final long base;
    public final long[] extra;

    public SnapshotIdSet(long upper, long lower, long base, long[] extra) {
        this.upper = upper;
        this.lower = lower;
        this.base = base;
        this.extra = extra;
    }

    public boolean get(long id) {
        long offset = id - this.base;
        if (offset >= 0 && offset < 64) {
            return (this.upper & (1L << offset)) != 0;
        }
        if (offset >= 64 && offset < 128) {
            return (this.lower & (1L << (offset - 64))) != 0;
        }
        if (offset < 0 && this.extra != null) {
            return java.util.Arrays.binarySearch(this.extra, id) >= 0;
        }
        return false;
    }

    public SnapshotIdSet add(long id) {
        if (get(id)) {
            return this;
        }
        long offset = id - this.base;
        if (offset >= 0 && offset < 64) {
            return new SnapshotIdSet(this.upper | (1L << offset), this.lower, this.base, this.extra);
        }
        if (offset >= 64 && offset < 128) {
            return new SnapshotIdSet(this.upper, this.lower | (1L << (offset - 64)), this.base, this.extra);
        }
        TreeSet<Long> ids = toSet();
        ids.add(id);
        long newBase = this.base;
        if (offset >= 128) {
            // The window moves up in steps of 64 until the id fits in it.
            newBase = this.base + ((offset - 128) / 64 + 1) * 64;
        }
        return build(ids, newBase);
    }

    public SnapshotIdSet clear(long id) {
        if (!get(id)) {
            return this;
        }
        TreeSet<Long> ids = toSet();
        ids.remove(id);
        return build(ids, this.base);
    }

    private TreeSet<Long> toSet() {
        TreeSet<Long> ids = new TreeSet<>();
        if (this.extra != null) {
            for (long e : this.extra) {
                ids.add(e);
            }
        }
        for (int i = 0; i < 64; i++) {
            if ((this.upper & (1L << i)) != 0) {
                ids.add(this.base + i);
            }
            if ((this.lower & (1L << i)) != 0) {
                ids.add(this.base + 64 + i);
            }
        }
        return ids;
    }

    private static SnapshotIdSet build(TreeSet<Long> ids, long base) {
        long upper = 0L;
        long lower = 0L;
        int below = 0;
        for (long id : ids) {
            if (id < base) {
                below++;
            }
        }
        long[] extra = below == 0 ? null : new long[below];
        int i = 0;
        for (long id : ids) {
            long offset = id - base;
            if (offset < 0) {
                extra[i++] = id;
            } else if (offset < 64) {
                upper |= 1L << offset;
            } else {
                lower |= 1L << (offset - 64);
            }
        }
        return new SnapshotIdSet(upper, lower, base, extra);
    }
}
