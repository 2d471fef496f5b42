/*
 * Replaces protobuf's ExtensionRegistryFactory: the full runtime's registry class, when present.
 */
package unnamed;

public final class RegistryProvider {
    public static final Class<?> registryClass = find();

    private RegistryProvider() {
    }

    private static Class<?> find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
