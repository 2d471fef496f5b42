/*
 * Stand-in for a renamed Jetpack Compose class (Kind-switch singleton class; includes structural-equality snapshot mutation policy).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class Pool {
    public static Pool POLICY = new Pool();
    public Pool() {
    }
    public Pool(int p0) {
    }
}
