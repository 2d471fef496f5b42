/*
 * GEN stand-in for ResourceKey
 */
package unnamed;

public class ResourceKey {

    public Object execute(long p0, long p1, SuspendContinuation9 p2) {
        return null;
    }
}
