/*
 * Helpers that always throw with the given message: both failRequire variants throw
 * IllegalArgumentException, and failCheck throws IllegalStateException.
 */
package unnamed;

public abstract class Preconditions2 {

    public static final void failRequire(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final Void failRequireVoid(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void failCheck(final String s) {
        throw new IllegalStateException(s);
    }
}
