/*
 * Two-argument function object whose behaviour depends on classId, which is fixed by the
 * constructor used: the three-argument form sets 0 and the form with an extra int sets 1. invoke
 * takes a UiComposer and an int change mask, calls HostContent.render with the stored host, state
 * and block, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class CoroutineBody extends ArityLambda implements BinaryFunction {
    public final int classId;
    public final Host host;
    public final SavedStateHolder state;
    public final BinaryFunction block;

    public CoroutineBody(HostView host, SavedStateHolder state, BinaryFunction block) {
        super(2);
        classId = 0;
        this.host = host;
        this.state = state;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int id = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        BinaryFunction block = this.block;
        SavedStateHolder state = this.state;
        Host host = this.host;
        switch (id) {
            case 0:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    int flags = ((Number) changed).intValue();
                    // Mode 0 renders only when shouldCompose agrees, given bit 1 of the mask and
                    // whether its low two bits differ from 2; otherwise the composer skips what
                    // remains.
                    if (uiComposer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                        HostContent.render((HostView) host, state, block, uiComposer, 0);
                    } else {
                        uiComposer.skipRemaining();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer uiComposer = (UiComposer) composer;
                    ((Number) changed).intValue();
                    // Mode 1 always renders, passing ChangedFlags.update(1) whatever the mask.
                    HostContent.render(host, state, block, uiComposer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * The int argument only selects this constructor, which sets classId to 1 and accepts any Host
     * rather than a HostView.
     */
    public CoroutineBody(Host host, SavedStateHolder state, BinaryFunction block, int marker) {
        super(2);
        classId = 1;
        this.host = host;
        this.state = state;
        this.block = block;
    }
}
