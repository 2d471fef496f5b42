/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableState<Boolean> for emoji load state).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MutableFlag {
    public MutableFlag() {
    }
    public void setValue(boolean p0) { }
}
