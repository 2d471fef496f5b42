/*
 * Colors of the city picker and ticket dialogs, from the app's palette.
 */
package unnamed;

public final class Palette {
    public static final int background = ResourceIds.surfaceColorRes;
    public static final int textColor = ResourceIds.titleTextRes;

    private Palette() {
    }
}
