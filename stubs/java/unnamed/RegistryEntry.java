/*
 * Stand-in for a renamed Jetpack Compose class (Compose disposable saveable-state registry entry).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RegistryEntry {
    public final boolean registered;
    public final Object registry;
    public final String key;

    /** A saved-state registration: whether the key was registered, with which registry. */
    public RegistryEntry(boolean registered, Object registry, String key) {
        this.registered = registered;
        this.registry = registry;
        this.key = key;
    }
}
