/*
 * Replaces a renamed suspend block wrapper of Compose's pointer input: runs block with the handler
 * scope as receiver under the context it was created for.
 */
package unnamed;

public final class iq0 implements BinaryFunction {
    public final s50 context;
    public final BinaryFunction block;

    public iq0(s50 context, BinaryFunction block, e50 completion) {
        this.context = context;
        this.block = block;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return block.invoke(receiver, continuation);
    }
}
