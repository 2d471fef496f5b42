/*
 * Stand-in for Compose's PointerEventHandlerCoroutine (renamed): the scope a pointer-input block
 * runs in on node i, completing the awaiting continuation when the block ends. No pointer input
 * is delivered in this app, so awaiting an event (c) gives the node's current, empty event.
 */
package unnamed;

public final class wd2 implements SnapshotSource {
    public final xd2 i;
    public final ts completion;

    public wd2(xd2 node, ts completion) {
        this.i = node;
        this.completion = completion;
    }

    public xd2.Event c(Object pass) {
        return i.v;
    }

    @Override
    public void restore(Object value) {
        synchronized (i.x) {
            for (int index = 0; index < i.w.f; index++) {
                if (i.w.d[index] == this) {
                    i.w.j(index);
                    break;
                }
            }
        }
        completion.restore(value);
    }

    @Override
    public CoroutineContext2 snapshot() {
        return completion.snapshot();
    }
}
