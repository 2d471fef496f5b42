/*
 * Replaces the renamed androidx.work WorkContinuationImpl: work requests to enqueue together
 * (optionally under a unique name and policy) after the chains they depend on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkChain {
    public final WorkManagerCore workManager;
    public final String name;
    public final ExistingPolicy policy;
    public final List<IdentifiedRequest> work;
    public final List<WorkChain> parents;
    public final List<String> ids = new ArrayList<>();

    public WorkChain(WorkManagerCore workManager, String name, ExistingPolicy policy, List<IdentifiedRequest> work,
            List<WorkChain> parents) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.work = work;
        this.parents = parents;
        for (IdentifiedRequest request : work) {
            ids.add(request.getStringId());
        }
    }

    /** The ids of every chain this one waits for, transitively. */
    public static HashSet prerequisiteIds(WorkChain chain) {
        HashSet<String> result = new HashSet<>();
        if (chain.parents != null) {
            for (WorkChain parent : chain.parents) {
                result.addAll(parent.ids);
                result.addAll(prerequisiteIds(parent));
            }
        }
        return result;
    }
}
