/*
 * Stand-in for a renamed Jetpack Compose class (DerivedStateRecord): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class DerivedStateRecord extends TimedNode {
    public DependencyMap dependencies;
    public Object dependencyHash;
    public Object invalidSnapshots;
    public Object validSnapshotId;
    public Object value;
}
