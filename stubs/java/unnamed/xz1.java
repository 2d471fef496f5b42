/*
 * Replaces Kotlin's Result.Failure under the name the callers use; see ResultFailure, whose
 * exception field, equality and text it shares.
 */
package unnamed;

public final class xz1 extends ResultFailure {
    /** The exception, under the name the obfuscated callers read. */
    public final Throwable d;

    public xz1(Throwable exception) {
        super(exception);
        this.d = exception;
    }
}
