/*
 * Builds a message from a value set between a prefix and a suffix.
 */
package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
