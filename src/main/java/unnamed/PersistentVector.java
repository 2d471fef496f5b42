/*
 * An immutable list of more than 32 elements, kept as a trie of 32-slot arrays plus a separate
 * tail array that holds the last 1 to 32 elements. Every update copies only the arrays on the path
 * it touches, so the old and new vectors share all other nodes. Appends fill the tail, and a full
 * tail is pushed into the trie by pushRoot and newPath, adding a root level when needed. Inserts
 * and removes in the middle pass a carried element from leaf to leaf through a SyncLock: assocTree
 * and insertTail for inserts, removeFromTree and sliceTrie for removes. Bulk appends and transient
 * edits go through a PersistentVectorBuilder seeded with this vector's root, tail and shift.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList {
    public final Object[] root;
    /**
     * Only the first size - tailOffset() slots are in use. Methods here copy the array before
     * writing to it.
     */
    public final Object[] tail;
    public final int size;
    /**
     * Bit shift of the root level, in steps of 5. Leaves sit at shift 0, so with shift 5 the root
     * holds leaves directly, and get descends shift / 5 levels.
     */
    public final int shift;

    /**
     * Fails through Preconditions.fail unless size is at least 33, so tailOffset() is always at
     * least 32 and the trie is never empty.
     */
    public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        boolean z;
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        if (size() > 32) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            Preconditions.fail("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        int length = tail.length;
    }

    // Index of the first element stored in the tail buffer.
    public final int tailOffset() {
        // Rounds size - 1 down to a multiple of 32, so the tail holds 1 to 32 elements. Size 33
        // gives 32 with one tail element, size 64 gives 32 with 32 tail elements, and size 65
        // gives 64.
        return ((size() - 1) & (~31));
    }

    // Inserts value at index of the tail; an overflowing last element is pushed into a new tail.
    public final PersistentVector insertTail(Object[] root, int index, Object value) {
        int tailOffset = tailOffset();
        int size = this.size;
        // i is the number of elements now in the tail.
        int i = size - tailOffset;
        Object[] objArr = this.tail;
        Object[] copyOf = Arrays.copyOf(objArr, 32);
        // There is room, so the tail grows in place and the trie root passed in is kept.
        if (i < 32) {
            ArrayUtil.copyInto(objArr, copyOf, index + 1, index, i);
            copyOf[index] = value;
            return new PersistentVector(root, copyOf, size + 1, this.shift);
        }
        // The tail is full, so its last element is saved before the shift pushes it out. The
        // shifted copy goes into the trie and the saved element starts the new tail. For example,
        // at size 64 the old element 63 becomes the only element of the new tail, and the new size
        // is 65.
        Object obj = objArr[31];
        ArrayUtil.copyInto(objArr, copyOf, index + 1, index, i - 1);
        copyOf[index] = value;
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return pushRoot(root, copyOf, objArr2);
    }

    // Removes the last leaf of the trie and hands it out through ref.
    public static Object[] popLeaf(Object[] node, int shift, int index, SyncLock ref) {
        int extractBits = AdMakerHelpers2.extractBits(index, shift);
        Object[] popLeaf;
        // At shift 5 the children are leaves, so the leaf itself is handed out and this slot
        // becomes null.
        if (shift == 5) {
            ref.lock = node[extractBits];
            popLeaf = null;
        } else {
            Object obj = node[extractBits];
            // Throws NullPointerException if the path to index is missing.
            obj.getClass();
            popLeaf = popLeaf((Object[]) obj, shift - 5, index, ref);
        }
        // Returns null only when slot 0 was just emptied, meaning this node has no children left.
        // Empty nodes are thereby pruned all the way up, and a null reaching the caller means the
        // whole trie became empty.
        if (popLeaf != null || extractBits != 0) {
            Object[] copyOf = Arrays.copyOf(node, 32);
            copyOf[extractBits] = popLeaf;
            return copyOf;
        }
        return null;
    }

    // Moves the full tail into the trie, growing the trie by one level when the root is full.
    public final PersistentVector pushRoot(Object[] root, Object[] tail, Object[] newTail) {
        int size = this.size;
        // shiftBy counts full 32-element blocks including the full tail, and 1 << shift is how
        // many leaves the current root can reach. At shift 5 and size 1056 the trie already holds
        // 32 leaves, so 33 > 32 adds a level and shift becomes 10.
        int shiftBy = size >> 5;
        int shiftBy2 = 1 << this.shift;
        Object[] newPath;
        int shftBy;
        if (shiftBy > shiftBy2) {
            newPath = new Object[32];
            newPath[0] = root;
            shftBy = this.shift + 5;
            root = newPath(shftBy, newPath, tail);
        } else {
            shftBy = this.shift;
            root = newPath(shftBy, root, tail);
        }
        // The size grows by one because the new tail already holds the element that triggered the
        // push.
        return new PersistentVector(root, newTail, size + 1, shftBy);
    }

    /**
     * Copies each node on the path to the leaf slot of index size() - 1, which is the last index
     * of the full tail being pushed. Missing nodes are created empty, and the tail is stored as
     * the leaf at the shift-5 level.
     */
    public final Object[] newPath(int shift, Object[] newRoot, Object[] tail) {
        int extractBits = AdMakerHelpers2.extractBits(size() - 1, shift);
        Object[] copyOf = newRoot != null ? Arrays.copyOf(newRoot, 32) : new Object[32];
        if (shift == 5) {
            copyOf[extractBits] = tail;
        } else {
            copyOf[extractBits] = newPath(shift - 5, (Object[]) copyOf[extractBits], tail);
        }
        return copyOf;
    }

    // Removes the element at index from the trie, shifting later elements left; ref carries the element moved in from the right.
    public final Object[] removeFromTree(Object[] root, int shift, int index, SyncLock ref) {
        Object[] removeFromTree;
        int extractBits = AdMakerHelpers2.extractBits(index, shift);
        if (shift == 0) {
            // At a leaf, the elements after the removed slot move left. The carried element fills
            // slot 31, and the removed element becomes the new carry.
            removeFromTree = extractBits == 0 ? new Object[32] : Arrays.copyOf(root, 32);
            ArrayUtil.copyInto(root, removeFromTree, extractBits, extractBits + 1, 32);
            removeFromTree[31] = ref.lock;
            ref.lock = root[extractBits];
        } else {
            int i;
            // The last child in use is slot 31 when that slot is filled; otherwise it is the slot
            // holding index tailOffset() - 1.
            if (root[31] == null) {
                i = AdMakerHelpers2.extractBits(tailOffset() - 1, shift);
            } else {
                i = 31;
            }
            int i2 = i;
            removeFromTree = Arrays.copyOf(root, 32);
            int i3 = extractBits + 1;
            if (i3 <= i2) {
                // Walks from the last used child down to the one after index, removing each
                // child's first element. The carry therefore moves right to left: tail[0] ends at
                // the end of the last leaf, that leaf's first element goes to the previous leaf,
                // and so on.
                while (true) {
                    removeFromTree[i2] = removeFromTree((Object[]) removeFromTree[i2], shift - 5, 0, ref);
                    if (i2 == i3) {
                        break;
                    }
                    i2--;
                }
            }
            // Only after that does the child holding index lose its element, so ref finally holds
            // the removed value.
            removeFromTree[extractBits] = removeFromTree((Object[]) removeFromTree[extractBits], shift - 5, index, ref);
        }
        return removeFromTree;
    }

    @Override 
    public final int size() {
        return this.size;
    }

    @Override 
    public final PersistentList insertAt(int index, Object element) {
        // index may equal size(), which is handled as an append.
        MiscUtils.checkPositionIndex(index, size());
        if (index == size()) {
            return append(element);
        }
        int tailOffset = tailOffset();
        Object[] objArr = this.root;
        if (index >= tailOffset) {
            return insertTail(objArr, index - tailOffset, element);
        }
        SyncLock ref = new SyncLock(null);
        // The element pushed out of the last trie leaf is inserted at position 0 of the tail.
        return insertTail(assocTree(objArr, this.shift, index, element, ref), 0, ref.lock);
    }

    // Inserts value into the trie, shifting later elements right; ref carries the element pushed out of each leaf.
    public static Object[] assocTree(Object[] node, int shift, int index, Object value, SyncLock ref) {
        Object[] copyOf;
        int extractBits = AdMakerHelpers2.extractBits(index, shift);
        if (shift == 0) {
            // At a leaf, the elements from the slot onward move right and value goes into the
            // slot. The old slot-31 element is pushed out through ref.
            copyOf = extractBits == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayUtil.copyInto(node, copyOf, extractBits + 1, extractBits, 31);
            ref.lock = node[31];
            copyOf[extractBits] = value;
        } else {
            copyOf = Arrays.copyOf(node, 32);
            int i = shift - 5;
            Object objArr = node[extractBits];
            objArr.getClass();
            copyOf[extractBits] = assocTree((Object[]) objArr, i, index, value, ref);
            int i2 = extractBits + 1;
            if (i2 < 32) {
                // Stops at the first empty child slot, which marks the end of the used children.
                while (copyOf[i2] != null) {
                    Object objArr2 = node[i2];
                    objArr2.getClass();
                    // Each later child receives the carried element at position 0 and passes its
                    // own last element on to the next child.
                    copyOf[i2] = assocTree((Object[]) objArr2, i, 0, ref.lock, ref);
                    if (i2 == 31) {
                        break;
                    }
                    i2++;
                }
            }
        }
        return copyOf;
    }

    @Override 
    public final PersistentList append(Object element) {
        int tailOffset = tailOffset();
        int size = this.size - tailOffset;
        Object[] objArr2 = this.root;
        Object[] objArr3 = this.tail;
        // The tail has room. Otherwise the full tail is pushed into the trie and the element
        // starts a fresh tail.
        if (size < 32) {
            Object[] copyOf = Arrays.copyOf(objArr3, 32);
            copyOf[size] = element;
            return new PersistentVector(objArr2, copyOf, this.size + 1, this.shift);
        }
        Object[] objArr4 = new Object[32];
        objArr4[0] = element;
        return pushRoot(objArr2, objArr3, objArr4);
    }

    @Override 
    public final PersistentVectorBuilder asTransient() {
        Object[] objArr = this.tail;
        int i = this.shift;
        Object[] objArr2 = this.root;
        return new PersistentVectorBuilder(this, objArr2, objArr, i);
    }

    @Override 
    public final PersistentList appendAll(Collection2 elements) {
        Object[] objArr = this.tail;
        int i = this.shift;
        Object[] objArr2 = this.root;
        PersistentVectorBuilder persistentVectorBuilder = new PersistentVectorBuilder(this, objArr2, objArr, i);
        // The builder shares root and tail with this vector. build() returns the resulting list.
        persistentVectorBuilder.addElements(elements);
        return persistentVectorBuilder.build();
    }

    @Override 
    public final Object get(int index) {
        Object[] objArr;
        MiscUtils.checkIndex(index, size());
        // Tail elements are read directly. Trie elements are reached by descending one level per 5
        // bits of shift.
        if (tailOffset() <= index) {
            objArr = this.tail;
        } else {
            objArr = this.root;
            for (int i = this.shift; i > 0; i -= 5) {
                Object obj2 = objArr[AdMakerHelpers2.extractBits(index, i)];
                obj2.getClass();
                objArr = (Object[]) obj2;
            }
        }
        // The low 5 bits of index select the slot within the leaf or the tail.
        return objArr[index & 31];
    }

    @Override 
    public final PersistentList removeAt(int index) {
        MiscUtils.checkIndex(index, size());
        int tailOffset = tailOffset();
        int i = this.shift;
        Object[] objArr = this.root;
        if (index >= tailOffset) {
            return sliceTrie(objArr, tailOffset, i, index - tailOffset);
        }
        // The first tail element is the carry that refills the end of the trie after the removal.
        SyncLock ref = new SyncLock(this.tail[0]);
        // For example, at size 70 removing index 10 puts element 64 at the end of the second leaf
        // and that leaf's first element, 32, at the end of the first. Calling sliceTrie with index
        // 0 then drops tail[0], leaving size 69.
        return sliceTrie(removeFromTree(objArr, i, index, ref), tailOffset, i, 0);
    }

    @Override 
    public final PersistentList updateAt(int index, Object element) {
        PersistentVector persistentVector;
        int size = size();
        MiscUtils.checkIndex(index, size);
        int tailOffset = tailOffset();
        Object[] objArr = this.root;
        Object[] objArr2 = this.tail;
        int i = this.shift;
        if (tailOffset <= index) {
            // The size and shift stay the same. Either only the tail is copied, or only the path
            // to index, through assocNode.
            Object[] copyOf = Arrays.copyOf(objArr2, 32);
            copyOf[index & 31] = element;
            persistentVector = new PersistentVector(objArr, copyOf, size, i);
        } else {
            Object[] assocNode = assocNode(i, index, element, objArr);
            persistentVector = new PersistentVector(assocNode, objArr2, size, i);
        }
        return persistentVector;
    }

    public static Object[] assocNode(int shift, int index, Object element, Object[] node) {
        int extractBits = AdMakerHelpers2.extractBits(index, shift);
        Object[] copyOf = Arrays.copyOf(node, 32);
        if (shift == 0) {
            copyOf[extractBits] = element;
        } else {
            Object obj = copyOf[extractBits];
            obj.getClass();
            copyOf[extractBits] = assocNode(shift - 5, index, element, (Object[]) obj);
        }
        return copyOf;
    }

    @Override 
    public final ListIterator listIterator(int index) {
        MiscUtils.checkPositionIndex(index, size());
        // The last argument is the trie height including the leaf level: shift 5 gives 2.
        return new WaveFeedbackHolder2(this.root, this.tail, index, size(), (this.shift / 5) + 1);
    }

    // Drops the element at index of the tail; when the tail becomes empty the last trie leaf becomes the new tail.
    public final PersistentList sliceTrie(Object[] root, int tailOffset, int shift, int index) {
        // i is the current tail count. When it is 1, removing the element empties the tail.
        int i = this.size - tailOffset;
        if (i == 1) {
            if (shift == 0) {
                Object[] root2 = root.length == 33 ? Arrays.copyOf(root, 32) : root;
                return new SingletonList(root2);
            }
            SyncLock ref = new SyncLock(null);
            // The last trie leaf, holding elements tailOffset - 32 through tailOffset - 1, becomes
            // the new tail, and the size drops to tailOffset.
            Object[] popLeaf = popLeaf(root, shift, tailOffset - 1, ref);
            popLeaf.getClass();
            Object obj = ref.lock;
            obj.getClass();
            Object[] objArr = (Object[]) obj;
            // If the shrunk root has only child 0, that child becomes the root and shift drops by
            // 5. For example, size 1057 at shift 10 becomes size 1056 at shift 5.
            return popLeaf[1] == null ? new PersistentVector((Object[]) popLeaf[0], objArr, tailOffset, shift - 5) : new PersistentVector(popLeaf, objArr, tailOffset, shift);
        }
        Object[] objArr2 = this.tail;
        Object[] copyOf = Arrays.copyOf(objArr2, 32);
        int i2 = i - 1;
        // Elements after index move left by one within the used part of the tail.
        if (index < i2) {
            ArrayUtil.copyInto(objArr2, copyOf, index, index + 1, i);
        }
        // The freed last slot is cleared.
        copyOf[i2] = null;
        return new PersistentVector(root, copyOf, (tailOffset + i) - 1, shift);
    }
}
