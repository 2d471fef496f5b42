/*
 * Supplies one of three view-model objects from a BannerMakerActivity, chosen by kind. Kinds 0 and
 * 3 give the factory, 1 and 4 give the store, and every other kind gives the creation extras.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class BannerMakerSupplier implements ActionSupplier {
   public final int kind;
   public final BannerMakerActivity activity;

   public BannerMakerSupplier(BannerMakerActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object provide() {
      int kind = this.kind;
      // The activity is used only through its ViewModelHost methods.
      ViewModelHost host = this.activity;
      switch (kind) {
         case 0:
            return host.getViewModelFactory();
         case 1:
            return host.getViewModelStore();
         case 2:
            return host.getCreationExtras();
         case 3:
            return host.getViewModelFactory();
         case 4:
            return host.getViewModelStore();
         default:
            return host.getCreationExtras();
      }
   }
}
