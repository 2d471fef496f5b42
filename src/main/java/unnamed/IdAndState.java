/*
 * Mutable pair of a string id and an ItemRecord state. Equality compares the ids by value and the
 * states by reference.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public ItemRecord state;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        if (!TypefaceCompatBase.equalsNullSafe(this.id, idAndState.id)) {
            return false;
        }
        // The state is compared by reference, so two distinct ItemRecord objects never match here,
        // even if ItemRecord's own equals would treat them as equal.
        if (this.state != idAndState.state) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ')';
    }
}
