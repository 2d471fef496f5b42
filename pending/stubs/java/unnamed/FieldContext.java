/*
 * GEN stand-in for FieldContext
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
