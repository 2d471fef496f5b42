/*
 * Stand-in for Compose's Snapshot under its obfuscated name: an id, the set of ids it can't
 * see, and its read observer (none, since nothing is composed here).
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
    public u92 h() { return this.invalid; }
}
