/*
 * Stand-in for a renamed Jetpack Compose class (MapEntry): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class MapEntry {
    public Object next;
    public Object previous;
    public MapEntry(Object p0, Object p1) {
    }
}
