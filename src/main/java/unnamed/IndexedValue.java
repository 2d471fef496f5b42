/*
 * Pairs an int index with any object as an immutable value with equality, hashing and a string
 * form, so instances can be compared or used as keys.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue other = (IndexedValue) obj;
        if (this.index != other.index) {
            return false;
        }
        if (!i21.b(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Index times 31 plus the value's hash, with a null value adding 0; index 2 and a value
        // hashing to 5 give 67.
        int hash = this.index * 31;
        Object value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
