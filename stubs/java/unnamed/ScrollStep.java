/*
 * One scroll of a ScrollTarget by a packed offset delta (x in the upper 32 bits), standing in for
 * the block Compose's scrollBy hands to ScrollableState.scroll: the row scrolls by the x amount
 * and consumed receives how far it really moved (less at either end). kind is the merge tag.
 */
package unnamed;

public final class ScrollStep implements Runnable {
    public final ScrollTarget target;
    public final long delta;
    public final ValueHolder consumed;
    public final Object continuation;
    public final int kind;

    public ScrollStep(ScrollTarget target, long delta, ValueHolder consumed, Object continuation, int kind) {
        this.target = target;
        this.delta = delta;
        this.consumed = consumed;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        float dx = Float.intBitsToFloat((int) (delta >>> 32));
        int before = target.getScrollX();
        target.scrollBy(Math.round(dx), 0);
        consumed.value = target.getScrollX() - before;
    }
}
