/*
 * Wraps an int by passing it to NumberedBase and adds nothing of its own.
 */
package unnamed;

public final class BoundedStep extends NumberedBase {
    public BoundedStep(int value) {
        super(value);
    }
}
