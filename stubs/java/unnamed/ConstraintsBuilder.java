/*
 * Replaces the renamed androidx.work Constraints.Builder-side holder: the network request the
 * constraints carry (null for none). DEFAULTS is the no-request holder.
 */
package unnamed;

public final class ConstraintsBuilder {
    public static final ConstraintsBuilder DEFAULTS = new ConstraintsBuilder(null);
    public final Object networkRequest;

    public ConstraintsBuilder(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
