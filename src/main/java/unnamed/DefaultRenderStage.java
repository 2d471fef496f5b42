/*
 * Stage whose a method takes object argument 0 as a ds0 and passes it to b on the node's h field,
 * cast to uf1.
 */
package unnamed;

/**
 * Passes the first object argument to the target held by the node.
 */
public final class DefaultRenderStage extends om1 {
    public static final DefaultRenderStage DEFAULT_INSTANCE = new DefaultRenderStage(0, 1, 1);

    public DefaultRenderStage(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void a(dy args, cj e, k92 writer, vh1 node, pm1 currentOffset) {
        final ds0 argument = (ds0) args.c(0);
        uf1 p = (uf1) (node.h);
        p.b(argument);
    }
}
