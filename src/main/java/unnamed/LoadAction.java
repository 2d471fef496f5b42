/*
 * Runs the action stored in a ButtonHolder, and index only chooses the name reported when that
 * action is missing. Indexes 0 and 1 report loadBanners, while 2 and every other value report
 * load. Every path invokes holder.action as an ActionSupplier and returns Unit.
 */
package unnamed;

public final class LoadAction implements ActionSupplier {
   public final int index;
   public final ButtonHolder holder;

   public LoadAction(int index, ButtonHolder holder) {
      this.index = index;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0: {
            Object loadFn = holder.value;
            if (loadFn == null) {
               // throwNotInitialized is expected to throw. The throw null after it ends the branch
               // even if that call returns.
               ObjectChecks.throwNotInitialized("loadBanners");
               throw null;
            }
            ((ActionSupplier) loadFn).invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            Object loadAction = holder.value;
            if (loadAction == null) {
               ObjectChecks.throwNotInitialized("loadBanners");
               throw null;
            }
            ((ActionSupplier) loadAction).invoke();
            return Unit.INSTANCE;
         }
         case 2: {
            Object loadTask = holder.value;
            if (loadTask == null) {
               ObjectChecks.throwNotInitialized("load");
               throw null;
            }
            ((ActionSupplier) loadTask).invoke();
            return Unit.INSTANCE;
         }
         default: {
            Object pendingLoad = holder.value;
            if (pendingLoad == null) {
               ObjectChecks.throwNotInitialized("load");
               throw null;
            }
            ((ActionSupplier) pendingLoad).invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
