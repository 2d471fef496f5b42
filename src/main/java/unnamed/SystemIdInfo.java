/*
 * An immutable record of a work spec id, its generation and the system id assigned to it. All
 * three fields take part in equality, hashing and the printed form.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        // getClass() on a null id throws NullPointerException, so the id is never null afterwards.
        // This lets hashCode call workSpecId.hashCode() directly.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo other = (SystemIdInfo) obj;
        if (!EqualityHelpers.equalsNullSafe(this.workSpecId, other.workSpecId)) {
            return false;
        }
        if (this.generation != other.generation) {
            return false;
        }
        
        return this.systemId == other.systemId;
    }

    @Override
    public final int hashCode() {
        // Folds the id hash, then the generation, then the system id, multiplying by 31 between
        // steps.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return CommonHelpers.appendCharTo(sb, this.systemId, ')');
    }
}
