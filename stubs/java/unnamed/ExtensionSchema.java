/*
 * Replaces protobuf's ExtensionSchema (lite or full): how a message's extensions are handled.
 * The preferences messages have none.
 */
package unnamed;

public class ExtensionSchema {
    public final boolean lite;

    public ExtensionSchema(boolean lite) {
        this.lite = lite;
    }
}
