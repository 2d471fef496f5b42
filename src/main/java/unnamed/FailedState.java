/*
 * A failed state: for the update flow it carries the InstallError whose message is shown; for a
 * background task it carries the Throwable that ended it.
 */
package unnamed;

public final class FailedState implements UpdateState {
    public final InstallError error;
    public final Throwable throwable;

    public FailedState(InstallError error) {
        this.error = error;
        this.throwable = null;
    }

    public FailedState(Throwable throwable) {
        this.error = null;
        this.throwable = throwable;
    }

    public final String getMessage() {
        if (this.error != null) {
            return this.error.getDisplayMessage();
        }
        return this.throwable != null ? String.valueOf(this.throwable.getMessage()) : "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        FailedState other = (FailedState) obj;
        return this.error == other.error && java.util.Objects.equals(this.throwable, other.throwable);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.error, this.throwable);
    }

    @Override
    public final String toString() {
        return this.error != null ? "Failed(error=" + this.error + ")" : "Failed(throwable=" + this.throwable + ")";
    }
}
