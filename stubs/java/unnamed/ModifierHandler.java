/*
 * Stand-in for a renamed Jetpack Compose class (compose modifier node callback handler).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ModifierHandler extends AbstractValueProvider {
    public ModifierHandler handle() { return this; }
}
