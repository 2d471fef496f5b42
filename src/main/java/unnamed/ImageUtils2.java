/*
 * Shared pieces of the data classes' hashCode and toString: one hash step for a string field
 * ((hash + field hash) * multiplier) and a string builder started with the first parts.
 */
package unnamed;

public final class ImageUtils2 {
    private ImageUtils2() {
    }

    public static int addHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
