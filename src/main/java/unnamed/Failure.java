/*
 * Wraps a non-null Throwable as a serializable failure value; two failures are equal when their
 * exceptions are equal, and the hash code is the exception's. It is a ResultFailure (the stand-in
 * runtime's name for kotlin.Result.Failure), so either name's checks see it.
 */
package unnamed;

import java.io.Serializable;

public final class Failure extends ResultFailure implements Serializable {
    public Failure(Throwable exception) {
        super(java.util.Objects.requireNonNull(exception));
    }

    @Override
    public boolean equals(Object paramObject) {
        // The exception is never null after construction, so equality and hashing cannot fail on a
        // missing exception.
        return ((paramObject instanceof Failure)) && (TypefaceCompatBase.equalsNullSafe(this.exception, ((Failure) paramObject).exception));
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ")";
    }

}
