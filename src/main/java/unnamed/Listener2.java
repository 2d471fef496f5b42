/*
 * Pairs an "expired" action with a "failed" callback as an immutable value object, comparing both
 * fields for equality and hashing.
 */
package unnamed;

public final class Listener2 {

    public final ActionSupplier expired;

    public final Callback failed;

    /**
     * Both arguments are null-checked here, so the fields are never null and hashCode can call
     * them directly.
     */
    public Listener2(WalletAction expired, ClickHandler3 failed) {
        expired.getClass();
        failed.getClass();
        this.expired = expired;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Listener2)) {
            return false;
        }
        Listener2 value = (Listener2) other;

        if (!TypefaceCompatBase.equalsNullSafe(this.expired, value.expired)) {
            return false;
        }
        if (!TypefaceCompatBase.equalsNullSafe(this.failed, value.failed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 × expired + failed, so listeners with equal fields
        // hash equally.
        int result = this.expired.hashCode() * 31;
        return this.failed.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Listener(expired=" + this.expired + ", failed=" + this.failed + ")";
    }

}
