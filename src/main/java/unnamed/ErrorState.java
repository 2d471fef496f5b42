/*
 * Update flow state: installing could not go on; error says why and gives the message shown.
 */
package unnamed;

public final class ErrorState implements UpdateState {
    public final InstallError error;

    public ErrorState(InstallError error) {
        this.error = error;
    }

    public final String getMessage() {
        return this.error.getDisplayMessage();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState && ((ErrorState) obj).error == this.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
