/*
 * Stand-in for androidx.lifecycle's SavedStateHandlesProvider (renamed): registered in an owner's
 * saved-state registry, it restores (b) the bundle saved for its key once, keeping it in c until
 * createSavedStateHandle hands each handle's part out.
 */
package unnamed;

import android.os.Bundle;

public final class y22 {
    static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public final SavedStateRegistryCore a;
    public final kr2 d;
    public boolean e;
    public Bundle c;

    public y22(SavedStateRegistryCore registry, kr2 viewModelStoreOwner) {
        this.a = registry;
        this.d = viewModelStoreOwner;
    }

    /** performRestore: takes the registry's restored bundle for this provider's key, once. */
    public void b() {
        if (e) {
            return;
        }
        Bundle restored = a.restoredState;
        Bundle newState = null;
        if (restored != null) {
            newState = restored.getBundle(KEY);
            restored.remove(KEY);
            if (restored.isEmpty()) {
                a.restoredState = null;
            }
        }
        Bundle state = new Bundle();
        if (c != null) {
            state.putAll(c);
        }
        if (newState != null) {
            state.putAll(newState);
        }
        c = state;
        e = true;
    }
}
