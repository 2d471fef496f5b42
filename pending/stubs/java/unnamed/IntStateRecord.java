/*
 * Stand-in for a renamed Jetpack Compose class (IntStateRecord): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class IntStateRecord extends TimedNode {
    public Object next;
    public int value;
    public IntStateRecord(int p0, long p1) {
    }
}
