/*
 * Replaces protobuf's ExtensionSchemas: the lite extension schema, and the full one (absent: only
 * the lite runtime is in the app).
 */
package unnamed;

public final class ExtensionHandlers {
    public static final ExtensionSchema lite = new ExtensionSchema(true);
    public static final ExtensionSchema full = null;

    private ExtensionHandlers() {
    }
}
