/*
 * Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner holder: the composition local that
 * carries the lifecycle owner. Compose's runtime composes nothing in this app, so nothing reads it.
 */
package unnamed;

public final class LifecycleKeys {
    public static final ShapeAppearance LocalLifecycle = new ShapeAppearance("LocalLifecycleOwner");

    private LifecycleKeys() {
    }
}
