/*
 * Joins a message prefix with a value (used for error reports).
 */
package unnamed;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
