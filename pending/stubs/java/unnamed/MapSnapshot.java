/*
 * Stand-in for a renamed Jetpack Compose class (MapSnapshot): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class MapSnapshot {
    public Object first;
    public Object last;
    public MapNode map;
    public MapSnapshot(Object p0, Object p1, MapNode p2) {
    }
}
