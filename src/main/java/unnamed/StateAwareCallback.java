/*
 * Holds the arguments of one DrawBorderedBox call so it can be run again later with the Composer
 * passed in at that time.
 */
package unnamed;

public final class StateAwareCallback implements BinaryFunction {
    private final Modifier2 modifier;
    private final int borderWidth;
    private final int borderHeight;
    private final BorderStyle borderStyle;
    private final int changedFlags;
    private final int defaultFlags;

    public StateAwareCallback(Modifier2 modifier, int borderWidth, int borderHeight, BorderStyle borderStyle, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.borderHeight = borderHeight;
        this.borderStyle = borderStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // Bit 1 is always ORed into the stored flags before updateChangedFlags converts them; for
        // example, stored 4 becomes 5. defaultFlags is passed through unchanged.
        int i = this.changedFlags | 1;
        int changed = AppHelpers3.updateChangedFlags(i);
        
        ActivityHelper3.DrawBorderedBox(this.modifier, this.borderWidth, this.borderHeight, this.borderStyle, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
