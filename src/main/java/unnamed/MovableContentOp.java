/*
 * Single shared operation with no int arguments and four object arguments, read back from context
 * slots 0 to 3. process looks up the movable content stored under the key in slot 2 while holding
 * the config's lock. It then reports that the state could not be resolved and throws
 * UnexpectedNotificationException.
 */
package unnamed;

public final class MovableContentOp extends ProcessOp {
    public static final MovableContentOp INSTANCE;

    @Override
    public final void process(OpContext context, OpCursor cursor, OpWriter writer, OpFlags flags, OpListener listener) {

        ContentKey obj = (ContentKey) context.get(2);
        ContentKey obj2 = (ContentKey) context.get(3);
        ConnectionListener connectionListener = (ConnectionListener) context.get(1);
        SlotHolder slotHolder = (SlotHolder) context.get(0);

        ComposeConfig config = (ComposeConfig) connectionListener;
        synchronized (config.lock) {
            SlotHolder state = (SlotHolder) config.movableContent.get(obj);
        }

        RuntimeErrors.report("Could not resolve state for movable content");
        throw new UnexpectedNotificationException();
    }

    static {
        MovableContentOp movableContentOp = new MovableContentOp(0, 4, 1);
        INSTANCE = movableContentOp;
    }

    public MovableContentOp(int intArgs, int objectArgs, int mode) {
        super(intArgs, objectArgs, mode);
    }
}
