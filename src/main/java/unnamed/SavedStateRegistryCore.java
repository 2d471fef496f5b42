/*
 * Tracks saved-state registration for a lifecycle owner, including whether it is attached and
 * restored and the bundle being restored. performAttach must run exactly once, while the owner's
 * lifecycle is still INITIALIZED. It runs the provider, registers a lifecycle observer and then
 * marks the registry attached; any later call throws.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryCore {
   public final SourceProvider owner;
   public final TaskRunner savedStateProvider;
   public final ProviderMap components;
   public final LinkedHashMap savedComponents;
   public boolean attached;
   public boolean restored;
   public Bundle restoredState;
   public boolean allowRestore;

   public SavedStateRegistryCore(SourceProvider owner, TaskRunner savedStateProvider) {
      this.owner = owner;
      this.savedStateProvider = savedStateProvider;
      this.components = new ProviderMap();
      this.savedComponents = new LinkedHashMap<>();
      this.allowRestore = true;
   }

   public final void performAttach() {
      // Attaching after the owner has moved past INITIALIZED is an illegal-state error.
      if (this.owner.getLifecycle().state != LifecycleState.INITIALIZED) {
         ComponentFactory.throwIllegalState("Restarter must be created only during owner's initialization stage");
      } else if (!this.attached) {
         this.savedStateProvider.run();
         this.owner.getLifecycle().addObserver(new LifecycleObserverImpl(2, this));
         // Set last, so a second call takes the already-attached error branch.
         this.attached = true;
      } else {
         ComponentFactory.throwIllegalState("SavedStateRegistry was already attached.");
      }
   }

   /** The saved-state provider that enableSavedStateHandles registers (getSavedStateProvider of its key). */
   public final Object n() {
      return this.savedComponents.get("androidx.lifecycle.internal.SavedStateHandlesProvider");
   }

   /** registerSavedStateProvider: one provider per key. */
   public final void r(String key, Object provider) {
      if (this.savedComponents.containsKey(key)) {
         throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
      }
      this.savedComponents.put(key, provider);
   }
}
