/*
 * Stand-in for a renamed Jetpack Compose class (gx2): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class gx2 {
    public static Object a;
    public static s11 D(int p0, int p1) { return null; }
    public static int k(int p0, int p1, int p2) { return 0; }
    public static int n(char p0) { return 0; }
}
