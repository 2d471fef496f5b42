/*
 * Base of small value types that wrap one int (BoundedStep).
 */
package unnamed;

public abstract class NumberedBase {
    public final int value;

    protected NumberedBase(int value) {
        this.value = value;
    }
}
