/*
 * Stand-in for a renamed Jetpack Compose class (Compose SlotTable): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class h92 {
    public Object a(Anchor p0) { return null; }
    public k92 c() { return null; }
}
