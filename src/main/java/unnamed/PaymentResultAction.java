/*
 * Action run from a payment result screen that picks the next step from its flags: it navigates
 * with history cleared, or it disables retry and reruns the payment action.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class PaymentResultAction implements ActionSupplier {
   public final MainActivity activity;
   public final String paymentId;
   public final boolean showCart;
   public final boolean showRetry;
   public final boolean fromOrders;
   public final boolean useWallet;

   public PaymentResultAction(boolean useWallet, MainActivity activity, boolean fromOrders, String paymentId, boolean showCart, boolean showRetry) {
      this.useWallet = useWallet;
      this.activity = activity;
      this.fromOrders = fromOrders;
      this.paymentId = paymentId;
      this.showCart = showCart;
      this.showRetry = showRetry;
   }

   @Override
   public final Object get() {
      ContentType wallet = ContentType.WALLET;
      if(this.useWallet) {
         // With useWallet, fromOrders leads to the wallet screen with no id; otherwise the orders
         // screen opens on paymentId.
         ContentType target = !this.fromOrders ? ContentType.ORDERS : wallet;
         String id = this.fromOrders ? null : this.paymentId;
         AppUiHelpers.navigateClearingHistory(this.activity, new AppRoute(target, id, null, 4));
      } else if(!this.showCart && !this.showRetry) {
         // When neither cart nor retry is requested, the retry button is disabled before the
         // payment action runs again, so it cannot be pressed twice. A missing button is skipped.
         View retryButton = this.activity.getContentLayout().findViewWithTag("payment-result-retry");
         if(retryButton != null) {
            retryButton.setEnabled(false);
         }

         JsonUtils.runPaymentAction(this.activity, this.paymentId, (String)null, new ActionTask(this.activity, this.paymentId, 22));
      } else {
         // Here fromOrders again selects the wallet, and otherwise the cart opens.
         ContentType target = !this.fromOrders ? ContentType.CART : wallet;
         AppUiHelpers.navigateClearingHistory(this.activity, new AppRoute(target, null, null, 6));
      }

      return Unit.INSTANCE;
   }
}
