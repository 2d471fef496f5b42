/*
 * Replaces the renamed Room check helper: throws IllegalArgumentException whose message is the
 * parts joined.
 */
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void raise(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
