/*
 * Stand-in for a renamed Jetpack Compose class (LongRecord): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LongRecord extends TimedNode {
    public Object next;
    public long value;
    public LongRecord(long p0, long p1) {
    }
}
