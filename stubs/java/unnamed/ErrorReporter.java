/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics/NoWhenBranchMatched error helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

/**
 * Every static helper throws before it can return; the RuntimeException return type only lets
 * callers write throw before the call, so code after it is seen as unreachable. invoke returns a
 * new empty list on each call, whatever database it is given.
 */
public class ErrorReporter implements Callback {
    /** The merged lambda's case; 19 reads the stored transport contexts (datatransport). */
    public int kind;

    public ErrorReporter() {
    }

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    /** Case 19: the transport contexts with stored events; the stand-in event store keeps none. */
    @Override
    public Object invoke(Object database) {
        return new java.util.ArrayList<Object>();
    }

    public static RuntimeException fail() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException fail(Object message) {
        // Only the exact text "Check failed." becomes an IllegalStateException, as Kotlin's check
        // gives. Any other message, null included, becomes an IllegalArgumentException through
        // String.valueOf, so null reads "null".
        if ("Check failed.".equals(message)) {
            throw new IllegalStateException("Check failed.");
        }
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static RuntimeException failNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException failWith(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException report() {
        throw new IllegalStateException();
    }

    public static RuntimeException report(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException report(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static RuntimeException reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException reportIllegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException reportInstantiationFailure(String prefix, Object type, Throwable cause) {
        throw new RuntimeException(prefix + type, cause);
    }

    public static RuntimeException reportInvalidState() {
        throw new IllegalStateException();
    }

    public static RuntimeException reportMissing(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static RuntimeException reportNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException reportNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException reportUnexpected() {
        throw new IllegalStateException();
    }

    public static RuntimeException reportUnknown(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException reportUnreachable() {
        throw new IllegalStateException();
    }

    public static RuntimeException throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException throwIllegalState(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static RuntimeException throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new IllegalStateException();
    }

    public static RuntimeException warn(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
