/*
 * Stand-in for a renamed Jetpack Compose class (composition source info range): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class GapRange {
    public Integer start;
    public GapRange(Object p0, Integer p1) {
        this.start = p1;
    }
}
