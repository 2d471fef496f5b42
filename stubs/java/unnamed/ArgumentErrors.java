/*
 * Replaces the argument-check throw helper of Compose's text layout.
 */
package unnamed;

public class ArgumentErrors {
    public static Object throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
