/*
 * Answer to deleting the device's push token (kind 2): unless push was re-enabled meanwhile (the
 * generation moved on), the stored push state is cleared whether the server call succeeded or not,
 * and the caller's completion runs.
 */
package unnamed;

import android.content.Context;

public final class UnregisterCallback implements Callback {
    public final int expectedGeneration;
    public final int kind;
    public final ActionSupplier onDone;
    public final Context context;

    public UnregisterCallback(int expectedGeneration, int kind, ActionSupplier onDone, Context context) {
        this.expectedGeneration = expectedGeneration;
        this.kind = kind;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final Object invoke(Object result) {
        if (PushManager.generation == this.expectedGeneration) {
            PushManager.clearPushPreferences(this.context);
        }
        this.onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
