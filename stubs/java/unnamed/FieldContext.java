/*
 * Plain stand-in: replaces protobuf encoder field context (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FieldContext {
    public JsonWriter2 field;
    public boolean inline;
    public boolean skipDefault;

    public FieldContext(ProtoWriter p0) {
    }

    protected FieldContext() {
    }
}
