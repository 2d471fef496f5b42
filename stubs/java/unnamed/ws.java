/*
 * Stand-in for a renamed Jetpack Compose class (Canvas).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface ws {
    default void a(float p0, float p1, float p2, float p3, s03 p4) { }
    default void b(float p0, float p1) { }
    default void c(t9 p0, long p1, long p2, long p3, s03 p4) { }
    default void d(ba p0, s03 p1) { }
    default void e(float p0, float p1, float p2, float p3, int p4) { }
    default void f(float p0, float p1) { }
    default void g() { }
    default void h(kx1 p0, s03 p1) { }
    default void i() { }
    default void j() { }
    default void k(kx1 p0) { }
    default void l(float p0, float p1, float p2, float p3, float p4, float p5, s03 p6) { }
    default void m(float[] p0) { }
    default void n() { }
    default void o(ba p0) { }
}
