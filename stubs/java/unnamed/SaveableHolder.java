/*
 * Stand-in for a renamed Jetpack Compose class (Compose rememberSaveable holder).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SaveableHolder {
    public Object inputs;
    public Object value;
    public SaveableHolder() {
    }
    public SaveableHolder(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
}
