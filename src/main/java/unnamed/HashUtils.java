/*
 * Small string and hash helpers: concatenations used for messages and paths, the hash step of
 * data classes, and a one-entry option list.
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
}
