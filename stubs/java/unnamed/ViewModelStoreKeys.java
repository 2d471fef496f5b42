/*
 * Stand-in for savedstate-compose's LocalSavedStateRegistryOwner holder: the composition local that
 * carries the saved-state registry owner. Compose's runtime composes nothing in this app, so nothing reads it.
 */
package unnamed;

public final class ViewModelStoreKeys {
    public static final ShapeAppearance LocalSavedStateSource = new ShapeAppearance("LocalSavedStateRegistryOwner");

    private ViewModelStoreKeys() {
    }
}
