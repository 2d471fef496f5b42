/*
 * Plain stand-in: replaces androidx.core TextDirectionHeuristicCompat; name reused for suspend owner (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ResourceKey {

    public Object execute(long p0, long p1, SuspendContinuation9 p2) {
        return null;
    }
}
