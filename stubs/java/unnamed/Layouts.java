/*
 * Stand-in for a renamed Jetpack Compose class (LayoutCoordinatesKt: findRootCoordinates). Nothing
 * is laid out here, so the root is an empty LayoutCoordinates.
 */
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static n41 root(Object coordinates) {
        return new n41();
    }
}
