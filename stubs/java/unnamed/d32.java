/*
 * Stand-in for androidx.savedstate's SavedStateRegistryOwner (renamed): a lifecycle owner whose
 * b() is its saved-state registry.
 */
package unnamed;

public interface d32 extends d61 {
    SavedStateRegistryCore b();
}
