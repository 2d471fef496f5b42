/*
 * R8 merged a few small Compose singletons into this class; kind selects one. POLICY (kind 0) is
 * the structural equality policy: two values are the same state when they are equal. Kinds 1, 2
 * and 28 are only kept as shared instances by GlobalState and ResidenceCityPickerActivity, and
 * compare the same way.
 */
package unnamed;

import java.util.Objects;

public final class Pool implements ca2, MergePolicy, MutationPolicy, EqualityPolicy {
    public static final Pool POLICY = new Pool(0);
    public final int kind;

    public Pool(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "StructuralEqualityPolicy" : super.toString();
    }
}
