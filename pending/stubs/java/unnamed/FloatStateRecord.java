/*
 * Stand-in for a renamed Jetpack Compose class (FloatStateRecord): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class FloatStateRecord extends TimedNode {
    public Object next;
    public float value;
    public FloatStateRecord(long p0, float p1) {
    }
}
