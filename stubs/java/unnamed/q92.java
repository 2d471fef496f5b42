/*
 * Stand-in for Compose's Snapshot under its obfuscated name: an id, the set of ids it can't
 * see, its read observer (none, since nothing is composed here) and its write count (h).
 */
package unnamed;

public class q92 {
    public long id;
    public u92 invalid;

    public q92(long id, u92 invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public Callback e() { return null; }
    public long g() { return this.id; }
    public int h() { return 0; }
    /** Marks the objects created in this snapshot as initialized; nothing to do for the global one. */
    public void m() { }
}
