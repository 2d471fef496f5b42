/*
 * Stores the arguments of one text composable call so the call can be replayed later as a
 * two-argument function that takes a composer and an Integer.
 */
package unnamed;

public final class ConfiguredAction implements BinaryFunction {
    public final String label;
    public final UiModifier style;
    public final ShapeSpec shape;
    public final int size;
    public final boolean enabled;
    public final int x;
    public final int y;
    public final int flags;

    public ConfiguredAction(String label, UiModifier style, ShapeSpec shape, int size, boolean enabled, int x, int y, int flags) {
        this.label = label;
        this.style = style;
        this.shape = shape;
        this.size = size;
        this.enabled = enabled;
        this.x = x;
        this.y = y;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and never read. The stored flags, with their
        // lowest bit forced on, go through interleaveBits to form the last argument.
        int interleaveBits = AppHelpers3.interleaveBits(this.flags | 1);
        AdMakerHelpers2.renderTextComposable(this.label, this.style, this.shape, this.size, this.enabled, this.x, this.y, composer, interleaveBits);
        // Returns the unit singleton because the call matters only for what it does to the
        // composer.
        return UnitValue.INSTANCE;
    }
}
