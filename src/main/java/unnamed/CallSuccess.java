/*
 * A successful bootstrap call; value is the answer's data.
 */
package unnamed;

public final class CallSuccess implements CallResult {
    public final Object value;

    public CallSuccess(Object value) {
        this.value = value;
    }
}
