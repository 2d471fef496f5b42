package unnamed;

import ir.syromex.app.MainActivity;
import ir.syromex.app.TermsActivity;

/**
 * Function-reference action in which kind selects the helper called on the stored receiver. Kinds
 * 0 and 1 call showNotificationSettings on a MainActivity, kinds 2 and 3 build terms tabs on a
 * TermsActivity, and every other kind calls showWalletPage on a MainActivity.
 */
public final class ActivityCallbackAction extends FunctionReferenceBase implements ActionSupplier {
   public final int kind;

   public ActivityCallbackAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // The receiver is cast per kind, so each kind needs a receiver of the matching activity type
      // or a ClassCastException follows.
      Object receiver = this.receiver;
      switch(kind) {
      case 0:
         AdMakerHelpers.showNotificationSettings((MainActivity)receiver);
         return unit;
      case 1:
         AdMakerHelpers.showNotificationSettings((MainActivity)receiver);
         return unit;
      case 2:
         TermsScreen.loadRules((TermsActivity)receiver);
         return unit;
      case 3:
         TermsScreen.loadRules((TermsActivity)receiver);
         return unit;
      case 4:
         MiscUtils.showWalletPage((MainActivity)receiver);
         return unit;
      case 5:
         MiscUtils.showWalletPage((MainActivity)receiver);
         return unit;
      // Covers kind 6 and any unmatched value, doing the same as kinds 4 and 5.
      default:
         MiscUtils.showWalletPage((MainActivity)receiver);
         return unit;
      }
   }
}
