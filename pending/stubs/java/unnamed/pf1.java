/*
 * Stand-in for a renamed Jetpack Compose class (MutableSnapshot).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class pf1 {
    public h32 w92;
    public Object e;
    public Object f;
    public pf1() {
    }
    public <R> R y() { return null; }
    public <R> R i() { return null; }
    public void c() { }
    public <R> R d() { return null; }
    public <R> R f() { return null; }
    public <R> R g() { return null; }
    public <R> R h() { return null; }
    public <R> R m() { return null; }
    public <R> R n(Object p0) { return null; }
    public <R> R t(int p0) { return null; }
    public <R> R u(Object p0) { return null; }
    public <R> R w() { return null; }
    public <R> R x() { return null; }
    public void C(mf1 p0) { }
    public pf1 D(os0 p0, os0 p1) { return null; }
    public os0 e() { return null; }
    public void k() { }
    public void l() { }
    public void n(ub2 p0) { }
    public void r(u92 p0) { }
    public void s(long p0) { }
    public q92 u(os0 p0) { return null; }
}
