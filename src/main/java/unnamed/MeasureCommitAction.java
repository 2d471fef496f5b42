/*
 * A two-argument action that asks the composer whether to run, based on its int flags, and
 * otherwise skips to the end of the group.
 */
package unnamed;

public final class MeasureCommitAction implements BinaryFunction {
    public final Object owner;

    public MeasureCommitAction(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Bit 0 of the flags and whether the low two bits differ from 2 are passed to
        // shouldExecute; for example, flags 2 gives (0, false).
        if (((UiComposer) p0).shouldExecute(((Number) p1).intValue() & 0x1, (((Number) p1).intValue() & 0x3) != 0x2)) {
            // Executing the body always fails with a NullPointerException.
            throw null;
        }
        ((UiComposer) p0).skipToGroupEnd();
        return UnitResult.INSTANCE;
    }
}
