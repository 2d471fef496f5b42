/*
 * Replaces the renamed suspend lambda of datastore's PreferenceDataStore.updateData: it runs the
 * caller's transform on the current preferences and freezes the MutablePreferences it gives back,
 * so the stored preferences can't be changed afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TransformStep implements Callback2 {
    public final Callback2 transform;
    public final Object completion;
    public final int kind;

    public TransformStep(Callback2 transform, Object completion, int kind) {
        this.transform = transform;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object current, Object continuation) {
        Object updated = transform.invoke(current, continuation);
        if (updated instanceof MutablePreferences) {
            ((AtomicBoolean) ((MutablePreferences) updated).mutationGuard.element).set(true);
        }
        return updated;
    }
}
