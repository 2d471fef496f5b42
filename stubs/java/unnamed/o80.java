/*
 * Replaces datastore's Data state: a store's state once its value has been read, the value with
 * its hash code and the version it was read at.
 */
package unnamed;

public final class o80 extends Result {
    public final Object value;
    public final int hashCode;

    public o80(Object value, int hashCode, int version) {
        super(version);
        this.value = value;
        this.hashCode = hashCode;
    }
}
