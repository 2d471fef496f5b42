/*
 * Stand-in for a renamed Jetpack Compose class (collects semantics coordinators): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CoordinatorCollector {
    public CoordinatorCollector.Updates updates;
    public void collect(int p0, CoordinatorNode p1) {}
    /** Where a collected change is announced; nobody listens here. */
    public static class Updates {
        public void emit(Object value) {
        }
    }
}
