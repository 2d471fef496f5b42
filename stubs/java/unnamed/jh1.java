/*
 * Replaces the renamed androidx.work NetworkRequestCompat: the optional platform NetworkRequest of
 * a network constraint.
 */
package unnamed;

public final class jh1 {
    public final Object networkRequest;

    public jh1(Object networkRequest) {
        this.networkRequest = networkRequest;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jh1 && java.util.Objects.equals(((jh1) other).networkRequest, networkRequest);
    }

    @Override
    public int hashCode() {
        return networkRequest == null ? 0 : networkRequest.hashCode();
    }
}
