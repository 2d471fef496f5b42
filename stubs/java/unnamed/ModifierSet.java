/*
 * Stand-in for a renamed Jetpack Compose class (compose modifier chain for coordinator).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ModifierSet extends NodeModifier {
    public boolean lookaheadEnabled;
    public boolean childrenFrozen;
    public PropertyMap properties;
    public SemanticsConfig config;
    public boolean forceShow;
    public ModifierSet copy() { return this; }
    public void merge(Object p0) { }
}
