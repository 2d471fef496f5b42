/*
 * dp to pixels for the screens, with the display density of the context, rounded.
 * The same helpers as Dimens, which holds them.
 */
package unnamed;

public final class Dimensions extends Dimens {
    private Dimensions() {
    }
}
