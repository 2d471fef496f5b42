/*
 * Plain stand-in: replaces Firebase encoders object encoder for registry type (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class RegistryAdapter {
    public static Object INSTANCE;
}
