/*
 * Replaces protobuf's MapEntryLite.Metadata: a map entry's key type (first), value type (second)
 * and default value (third).
 */
package unnamed;

public class EntryMetadata {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public EntryMetadata(int kind) {
        this.kind = kind;
    }

    public EntryMetadata(Object keyType, Object valueType, Object defaultValue, int kind) {
        this.kind = kind;
        this.first = keyType;
        this.second = valueType;
        this.third = defaultValue;
    }
}
