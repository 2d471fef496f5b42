/*
 * Answers item-identity questions for a list diff by comparing entries of two ItemArray snapshots,
 * with both read from the same offset into their backing arrays.
 */
package unnamed;

public final class ListDiffer {
    public ItemArray oldList;
    public ItemArray newList;
    public AbstractValueProvider callback;
    public boolean detectMoves;
    public int offset;
    public final DiffHost owner;

    public ListDiffer(DiffHost owner, AbstractValueProvider callback, int offset, ItemArray oldList, ItemArray newList, boolean detectMoves) {
        this.owner = owner;
        this.callback = callback;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    // Items match when they are equal or of the same class.
    public final boolean isSameItem(int oldPosition, int newPosition) {
        ItemArray list = this.oldList;
        int start = this.offset;
        // The offset shifts both lists alike, so with offset 3, old position 2 reads items[5].
        // Entries must be ListItem or the cast throws.
        ListItem old = (ListItem) list.items[oldPosition + start];
        ListItem latest = (ListItem) this.newList.items[start + newPosition];
        return Intrinsics.b(old, latest) || old.getClass() == latest.getClass();
    }
}
