/*
 * Stand-in for a renamed Jetpack Compose class (BidiRun): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class BidiRun {
    public int end;
    public boolean rtl;
    public int start;
    public BidiRun(int p0, int p1, boolean p2) {
    }
}
