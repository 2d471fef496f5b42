/*
 * Colours of the sheets, dialogs, chips and rows built in code (ARGB), taken from the app's
 * palette: a accent, c selected fill, g card fill, i row and input fill, j text, k hint, l border.
 */
package unnamed;

public final class SheetColors {
    public static final int a = Colors.accent;
    public static final int c = Colors.accentSoft;
    public static final int g = Colors.surface;
    public static final int i = Colors.inputBackground;
    public static final int j = Colors.textPrimary;
    public static final int k = Colors.textHint;
    public static final int l = Colors.divider;

    private SheetColors() {
    }
}
