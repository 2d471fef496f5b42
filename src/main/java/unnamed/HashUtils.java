/*
 * Small string and hash helpers: concatenations used for messages and paths, the hash step of
 * data classes, and a one-entry option list.
 * Shared pieces of the data classes' hashCode and toString: one hash step for a string field
 * ((hash + field hash) * multiplier) and a string builder started with the first parts.
 */
package unnamed;


public final class HashUtils {
    private HashUtils() {
    }

    /** hash * 31-style step: (hash + value.hashCode()) * multiplier. */
    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static String joinAll(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    public static int addHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
