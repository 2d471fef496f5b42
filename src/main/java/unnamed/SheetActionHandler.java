/*
 * Completion listener of the push-token fetch: a token that arrives while push registration is
 * still the same generation (no reset or unregister since) is registered with the server.
 */
package unnamed;

import android.content.Context;

public final class SheetActionHandler implements Callback, ResultListener2 {
    public final Context context;
    public final int expectedGeneration;

    public SheetActionHandler(Context context, int expectedGeneration) {
        this.context = context;
        this.expectedGeneration = expectedGeneration;
    }

    public final void onComplete(ApiTask task) {
        if (PushManager.generation != this.expectedGeneration || PushManager.unregistered) {
            return;
        }
        if (!task.isSuccessful()) {
            return;
        }
        Object token = task.getResult();
        if (token instanceof String && ((String) token).length() > 0) {
            PushManager.INSTANCE.registerToken(this.context, (String) token);
        }
    }

    @Override
    public final Object invoke(Object task) {
        onComplete((PendingTask) task);
        return UnitValue.INSTANCE;
    }
}
