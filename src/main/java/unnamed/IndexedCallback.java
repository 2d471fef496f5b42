/*
 * Answer to marking a notification read (kind 17): on success the unread badge counts one less;
 * the screen does not wait for it. Kind 20 hands a wallet charge's answer (the ApiResult) on to
 * target.
 */
package unnamed;

public final class IndexedCallback implements Callback {
    public final int kind;
    public final Callback target;

    public IndexedCallback(int kind) {
        this(kind, null);
    }

    public IndexedCallback(int kind, Callback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 20) {
            return target.invoke(result);
        }
        if (kind != 17) {
            throw new IllegalStateException("IndexedCallback kind " + kind);
        }
        if (!(result instanceof ApiError)) {
            synchronized (NotificationBadge.class) {
                NotificationBadge.count = Math.max(0, NotificationBadge.count - 1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
