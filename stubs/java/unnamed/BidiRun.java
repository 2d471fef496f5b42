/*
 * Stand-in for a bidi run (start, end, right-to-left) of Compose's text layout helper.
 */
package unnamed;

public class BidiRun {
    public int end;
    public boolean rtl;
    public int start;
    public BidiRun(int p0, int p1, boolean p2) {
        this.start = p0;
        this.end = p1;
        this.rtl = p2;
    }
}
