/*
 * Joins a number between a prefix and a suffix, e.g. ("verified-update/", 42, ".apk") gives
 * "verified-update/42.apk".
 */
package unnamed;

public final class PathStrings {
    private PathStrings() {
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
