/*
 * Map entry that holds a fixed key and value and refuses setValue for every kind. Kind 0 follows
 * the Map.Entry contract: it equals any Map.Entry with a matching key and value, and its hash is
 * the key hash XOR the value hash, with null counting as 0. Other kinds keep Object's identity
 * equality, hash and toString.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, v31 {
    public final int kind;
    public final Object key;
    public final Object value;

    public ImmutableEntry(int i, Object obj, Object obj2) {
        this.kind = i;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // The instanceof check makes a non-entry or a null argument return false instead
                // of throwing.
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                return entry != null && i21.b(entry.getKey(), this.key) && i21.b(entry.getValue(), getValue());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        switch (this.kind) {
            case 0:
                Object obj = this.key;
                int hashCode2 = obj != null ? obj.hashCode() : 0;
                Object value2 = getValue();
                if (value2 != null) {
                    hashCode = value2.hashCode();
                }
                // Example: a key hash of 6 and a value hash of 3 give 6 ^ 3 = 5; a null key with a
                // null value gives 0.
                return hashCode2 ^ hashCode;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Joins the key and value with =, using string concatenation, so a null shows as
                // null.
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
