/*
 * Replaces protobuf's SchemaUtil statics used here: the full runtime's GeneratedMessage class
 * (absent in the lite runtime) and the lite and full unknown-field schemas.
 */
package unnamed;

public final class SchemaSupport {
    public static final Class generatedMessageClass = find();
    public static final Object liteUnknownFields = new UnknownFieldSetParser();
    public static final Object fullUnknownFields = null;

    private SchemaSupport() {
    }

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
