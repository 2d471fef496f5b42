/*
 * Replaces Compose's colour-space precondition failure helper: it throws, as the original does.
 */
package unnamed;

public class ColorPreconditions {
    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }
}
