/*
 * Stand-in for a renamed Jetpack Compose class (merged kind-switch font/typeface wrapper).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TaggedValue {
    public TaggedValue() {
    }
    public TaggedValue(int p0, Object p1) {
    }
    public TaggedValue(Object p0) {
    }
}
