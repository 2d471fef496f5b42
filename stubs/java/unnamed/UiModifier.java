/*
 * Stand-in for a renamed Jetpack Compose class (Modifier).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class UiModifier {
    public UiModifier() {
    }
    /** Chaining adds nothing here, since no modifier is ever applied: the chain stays this one. */
    public UiModifier then(Object p0) { return this; }
    /** all(predicate): no element is ever applied, so every (none) element passes. */
    public boolean c(Object predicate) { return true; }
    /** foldIn over the chain's elements: there are none, so the chain stays this one. */
    public Object a(Object initial, Object operation) { return this; }
}
