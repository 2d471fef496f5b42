/*
 * Stand-in for Compose's MutableSnapshot under its obfuscated name, the base of SpanNode (a
 * transparent snapshot). Compose's runtime composes nothing in this app, so no such snapshot is taken: the
 * members only give empty answers. e and f hold the read and write observers passed in.
 */
package unnamed;

public class pf1 {
    public long id;
    public u92 invalid;
    public os0 e;
    public os0 f;
    /** Set once the snapshot is disposed. */
    public boolean c;

    public pf1(long id, u92 invalid, os0 readObserver, os0 writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.e = readObserver;
        this.f = writeObserver;
    }

    public void C(mf1 value) { }
    public pf1 D(os0 readObserver, os0 writeObserver) { return null; }
    public void c() { }
    public u92 d() { return this.invalid; }
    public os0 e() { return this.e; }
    public boolean f() { return false; }
    public long g() { return this.id; }
    public int h() { return 0; }
    public os0 i() { return this.f; }
    public void k() { }
    public void l() { }
    public void m() { }
    public void n(ub2 state) { }
    public void r(u92 ids) { }
    public void s(long id) { this.id = id; }
    public void t(int count) { }
    public q92 u(os0 readObserver) { return null; }
    public gx2 w() { return null; }
    public mf1 x() { return null; }
    public os0 y() { return this.e; }
}
