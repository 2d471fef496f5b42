/*
 * Delivers a ResultStatus chosen by kind: 0 forwards it to an ActionModeCallback, any other value
 * fans it out to the FontLoader requests queued under a string key.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements ResultCallback2 {

    public final int kind;
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ResultStatus result = (ResultStatus) value;
                // A null result becomes a ResultStatus built with -3, so onResult never receives
                // null.
                if (result == null) {
                    result = new ResultStatus(-3);
                }
                ((ActionModeCallback) target).onResult(result);
                break;
            }

            default: {
                ResultStatus result = (ResultStatus) value;
                ArrayList callbacks;
                // The list is taken and its entry removed under FontLoader.lock, so queued
                // callbacks are notified once, and they run after the lock is released; with no
                // entry nothing is delivered.
                synchronized (FontLoader.lock) {
                    callbacks = (ArrayList) FontLoader.pendingRequests.get((String) target);
                    if (callbacks == null) {
                        return;
                    }
                    FontLoader.pendingRequests.remove((String) target);
                }
                for (int i = 0; i < callbacks.size(); i++) {
                    ((ResultCallback2) callbacks.get(i)).accept(result);
                }
                break;
            }
        }
    }
}
