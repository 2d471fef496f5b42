/*
 * Stand-in for a renamed Jetpack Compose class (CoordinatorCollector): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class CoordinatorCollector {
    public Object updates;
    public void collect(int p0, CoordinatorNode p1) {}
}
