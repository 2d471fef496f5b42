/*
 * Replaces Compose text's TextRange constants (renamed): ZERO is the empty range at 0, packed as
 * start in the high and end in the low 32 bits.
 */
package unnamed;

public final class TextSpan {
    public static final long ZERO = 0L;

    private TextSpan() {
    }
}
