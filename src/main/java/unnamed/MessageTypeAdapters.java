/*
 * Holds one shared ValueSizer built from the STRING and MESSAGE field types with an in-memory
 * empty schema.
 */
package unnamed;

public abstract class MessageTypeAdapters {
    public static final ValueSizer stringMessageAdapter;

    static {
        FieldType fieldType = FieldType.STRING;
        stringMessageAdapter = new ValueSizer(fieldType, FieldType.MESSAGE, Schema.createInMemoryEmptySchema());
    }
}
