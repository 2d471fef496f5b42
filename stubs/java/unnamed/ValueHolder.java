/*
 * Stand-in for a renamed Jetpack Compose class (MutableState-like holder (size state, saved value)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ValueHolder {
    public float value;
    public Object getValue() { return null; }
}
