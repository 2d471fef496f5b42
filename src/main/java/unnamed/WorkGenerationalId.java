/*
 * Value key that pairs a work spec id with a generation number; two keys are equal when their ids
 * match (compared null-safely) and their generations are equal.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId other = (WorkGenerationalId) obj;
        if (!TypefaceCompatBase.equalsNullSafe(this.workSpecId, other.workSpecId)) {
            return false;
        }
        return this.generation == other.generation;
    }

    public final int hashCode() {
        // Unlike equals, this dereferences workSpecId directly, so hashing needs a non-null id.
        // For example, id "a" (hash 97) with generation 2 gives 97*31+2 = 3009.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return CommonHelpers.appendCharTo(sb, this.generation, ')');
    }
}
