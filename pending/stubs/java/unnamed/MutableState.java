/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableState / state record).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MutableState {
    public static StateRecord DEFAULT = null;
    public MutableState() {
    }
    public Object getValue() { return null; }
}
