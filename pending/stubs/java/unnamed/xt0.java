/*
 * Stand-in for a renamed Jetpack Compose class (Snapshot subtype (e.g. readonly/global)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class xt0 {
    public xt0() {
    }
}
