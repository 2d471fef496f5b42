/*
 * Stand-in for a renamed Jetpack Compose class (Snapshot).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class q92 {
    public q92() {
    }
    public Callback e() { return null; }
    public <R> R g() { return null; }
    public <R> R h() { return null; }
}
