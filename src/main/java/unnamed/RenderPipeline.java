package unnamed;

/**
 * An operation whose apply removes a group, using only the group writer and remember tracker and
 * ignoring the other arguments.
 */
public final class RenderPipeline extends ProcessOp {
    /**
     * Shared instance built with arguments 0, 0 and 3.
     */
    public static final RenderPipeline DEFAULT = new RenderPipeline(0, 0, 3);

    @Override
    public final void apply(ArgContainer tab, ApplierTarget fragment, GroupWriter eventId, RememberTracker windowSize, OperationScope renderScript) {
        Logger2.removeGroup(eventId, windowSize);
    }

    public RenderPipeline(int first, int second, int third) {
        super(first, second, third);
    }
}
