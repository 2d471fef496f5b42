/*
 * Replaces the renamed Room RoomOpenDelegate.ValidationResult: whether an existing schema matches,
 * and the expected/found text when it does not.
 */
package unnamed;

public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
