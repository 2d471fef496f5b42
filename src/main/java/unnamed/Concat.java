/*
 * Joins three texts.
 */
package unnamed;

public final class Concat {
    private Concat() {
    }

    /**
     * Plain string concatenation in order, so a null part becomes the text "null".
     */
    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}
