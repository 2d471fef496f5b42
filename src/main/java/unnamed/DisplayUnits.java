/*
 * dp to pixel conversion with the context's display density, rounded to the nearest pixel.
 * The same helpers as Dimens, which holds them.
 */
package unnamed;

public final class DisplayUnits extends Dimens {
    private DisplayUnits() {
    }
}
