/*
 * Stand-in for a renamed Jetpack Compose class (ca2): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public interface ca2 {
    default float a() { return 0f; }
    default id2 b(gd2 p0) { return null; }
    default boolean c(Object p0, Object p1) { return false; }
    default byte[] d(byte[] p0, int p1, int p2) { return null; }
    default Object e(v62 p0) { return null; }
    default void f(fd2 p0) {}
    default void g(g91 p0, int p1, int[] p2, o41 p3, int[] p4) {}
    default void h() {}
    default void i(int p0, Object p1) {}
}
