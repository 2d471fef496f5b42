package unnamed;

/**
 * An operation that replays a fixup list against a view taken from a sorted source, then inserts
 * that view into the writer. It reads the view, the anchor section and the fixup list from slots
 * 1, 0 and 2 of args.
 */
public final class NodeFixupHandler extends om1 {
    public static final NodeFixupHandler VERSION_0_3_1 = new NodeFixupHandler(0, 3, 1);

    @Override
    public final void a(dy args, cj applier, k92 writer, vh1 rememberManager, pm1 errorContext) {
        h92 sortedView = (h92) args.c(1);
        Anchor arraySection = (Anchor) args.c(0);
        zm0 fixupList = (zm0) args.c(2);
        k92 documentView = sortedView.c();
        try {
            // The error wrapper is built only when an error context is supplied. Otherwise null is
            // passed to f0.
            ActionModeCallback unknownFieldHandler = errorContext != null ? new ActionModeCallback(26, errorContext, writer, false) : null;
            if (!fixupList.f.g0()) {
                // The message is reported when the check on fixupList.f fails.
                w10.c("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.e.f0(applier, documentView, rememberManager, unknownFieldHandler);
        } catch (Throwable thrown) {
            // On failure the view is closed with false and the throwable is rethrown, so the
            // writer is never touched.
            documentView.e(false);
            throw thrown;
        }
        // The view is closed with true only after a successful replay. The writer then brackets
        // the insertion between d and k.
        documentView.e(true);
        writer.d();
        arraySection.getClass();
        // The arraySection null check runs before sortedView.a(arraySection) computes the position
        // passed to x.
        writer.x(sortedView, sortedView.a(arraySection));
        writer.k();
    }

    public NodeFixupHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
