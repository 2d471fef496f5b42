/*
 * Walks a hash trie depth first, keeping one cursor per level in parts. next() always reads from
 * the cursor at index. The constructor points level 0 at the root's data entries and calls advance
 * to find the first level that has an unread entry. findNextLeaf goes down through child nodes
 * stored after the data slots, loading each child into the next level's cursor. advance climbs
 * back up when a level runs out and sets hasMore to false once the root has nothing left.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, IteratorMarker {
    public final TrieNodeCursor[] parts;
    public boolean hasMore;
    public int index;

    public TrieIterator(TrieNode trieNode, TrieNodeCursor[] consumableArray) {
        this.parts = consumableArray;
        this.hasMore = true;
        // Data entries take the first bitCount(dataMap) * 2 slots, two slots per entry; a dataMap
        // with three bits set limits the cursor to 6 slots.
        consumableArray[0].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, 0);
        this.index = 0;
        this.advance();
    }

    public final void advance() {
        TrieNodeCursor[] consumableArray;

        TrieNodeCursor consumable;

        int index = this.index;

        consumableArray = this.parts;
        consumable = consumableArray[index];
        if (consumable.end < consumable.index) {
            return;
        }

        // Works from the current level up toward the root. Each pass first searches this level and
        // its subtrees, and only when that fails moves the parent on by one slot and empties this
        // level.
        for (; -1 < index; index--) {
            int nextLeaf = this.findNextLeaf(index);
            if (nextLeaf == -1) {
                consumable = consumableArray[index];
                int position = consumable.end;
                Object[] items = consumable.buffer;

                // A -1 while slots remain means the child at this position is used up, so the
                // search skips to the next slot and tries again.
                if (position < items.length) {
                    int length = items.length;

                    position++;
                    consumable.end = position;
                    nextLeaf = this.findNextLeaf(index);
                }
            }
            if (nextLeaf != -1) {
                this.index = nextLeaf;
                return;
            }
            // Nothing left at this level: step the parent forward and clear this level.
            if (index > 0) {
                consumable = consumableArray[index - 1];
                int position = consumable.end;
                int length = consumable.buffer.length;

                consumable.end = position + 1;
            }
            // Resetting to the shared empty node stops an exhausted level from being read again.
            consumableArray[index].reset(TrieNode.EMPTY.buffer, 0, 0);
        }

        this.hasMore = false;
    }

    public final int findNextLeaf(int i) {
        TrieNodeCursor consumable;
        int position;

        consumable = this.parts[i];
        position = consumable.end;

        if (position < consumable.index) {
            return i;
        } else {
            int length;
            Object[] items = consumable.buffer;

            if (position < items.length) {
                length = items.length;
                Object obj = items[position];

                TrieNode node = (TrieNode) obj;
                // At level 6 the next cursor covers the child's whole buffer and not just its data
                // slots, so level 7 reads its node as a flat run of entries with no subnodes.
                if (i == 6) {
                    TrieNodeCursor child = this.parts[i + 1];
                    Object[] nodeBuffer = node.buffer;

                    child.reset(nodeBuffer, nodeBuffer.length, 0);
                } else {
                    this.parts[i + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
                }
                // Recursion returns the deepest level that has an unread entry, or -1 when this
                // subtree has none.
                return this.findNextLeaf(i + 1);
            } else {
                return -1;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object next = this.parts[this.index].next();
            // Advancing after the read keeps hasMore true only while another element exists.
            this.advance();
            return next;
        } else {
            ErrorReporter.failNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        // The trie is read-only through this iterator, so removal always fails.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
