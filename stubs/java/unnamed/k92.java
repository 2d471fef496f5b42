/*
 * Stand-in for a renamed Jetpack Compose class (k92): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class k92 {
    public void a(Object p0) {}
    public void d() {}
    public void e(boolean p0) {}
    public void k() {}
    public void x(h92 p0, Object p1) {}
}
