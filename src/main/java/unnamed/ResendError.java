/*
 * The error kind of ResendResult: the API error the request ended with.
 */
package unnamed;

public final class ResendError extends ResendResult {
    public final ApiError error;
    /**
     * Holds the same ApiError as error, so code reading either name sees the same object.
     */
    public final ApiError failure;

    public ResendError(ApiError error) {
        this.error = error;
        this.failure = error;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing use only error, so two instances wrapping equal errors are equal,
        // and a null error equals another null error and hashes to 0.
        return other instanceof ResendError && java.util.Objects.equals(error, ((ResendError) other).error);
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + error + ")";
    }
}
