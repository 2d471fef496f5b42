/*
 * GEN stand-in for Insets2
 */
package unnamed;

public class Insets2 {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public static Object of(int p0, int p1, int p2, Object p3) {
        return null;
    }

    public static Insets2 of(int p0, int p1, int p2, int p3) {
        return null;
    }

    public Insets toPlatformInsets() {
        return null;
    }
}
