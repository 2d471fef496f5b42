/*
 * Handles an asynchronous API result in one of two modes chosen by the constructor. Mode 0 renders
 * ads, or an error message, for an ad list if the activity is still on the route that made the
 * request. Mode 1 polls an order's payment status. It reacts only while the same login request and
 * order screen are current, finishes on a final status, and otherwise schedules another check.
 */
package unnamed;

import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Locale;

import org.json.JSONObject;

public final class PaymentStatusAction implements Callback {
   /**
    * 0 for the ad list mode and 1 for the payment poll mode; invoke switches on it.
    */
   public final int kind;
   public final MainActivity activity;
   public final long requestId;
   public final String orderCode;
   public final int retryCount;
   /**
    * Holds an AppRoute in mode 0 and a TextView, possibly null, in mode 1; invoke casts it to
    * match the kind.
    */
   public final Object payload;

   public PaymentStatusAction(MainActivity activity, long requestId, AppRoute route, String orderCode, int retryCount) {
      this.kind = 0;
      this.activity = activity;
      this.requestId = requestId;
      this.payload = route;
      this.orderCode = orderCode;
      this.retryCount = retryCount;
   }

   public PaymentStatusAction(int retryCount, long requestId, TextView statusView, MainActivity activity, String orderCode) {
      this.kind = 1;
      this.activity = activity;
      this.requestId = requestId;
      this.orderCode = orderCode;
      this.retryCount = retryCount;
      this.payload = statusView;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            ApiResult result = (ApiResult) value;
            // Results that arrive after the user left this route are dropped but still return the
            // unit value.
            if (AppUiHelpers.isCurrentScreen(this.activity, this.requestId, (AppRoute) this.payload)) {
               if (result instanceof OkResult) {
                  OkResult okResult = (OkResult) result;
                  ProvinceUtils.renderAdList(this.activity, okResult, JsonUtils.getList(0, okResult.data), "", this.orderCode, "", this.retryCount);
               } else if (result instanceof ApiError) {
                  ProvinceUtils.showAds(this.activity, ((ApiError) result).message, "", this.orderCode, "", this.retryCount);
               } else {
                  // Any other result type is reported and yields null instead of the unit value.
                  ErrorReporter.report();
                  return null;
               }
            }

            return unit;
         }
         default: {
            ApiResult result = (ApiResult) value;
            // Ignored unless the request id still matches the login scope and the screen shows
            // this order, so stale polls do nothing.
            if (this.activity.loginScope.compareCount(this.requestId) && this.activity.getCurrentDestination().tab == ContentType.ORDERS && i21.b(this.activity.getCurrentDestination().key, this.orderCode)) {
               OkResult okResult = null;
               if (result instanceof OkResult) {
                  okResult = (OkResult) result;
               }

               // An error result passes null data, and a missing payment object leaves status
               // empty, which falls through to the retry path below.
               JSONObject paymentObject = JsonUtils.getNestedObject(okResult != null ? okResult.data : null, "payment", "order");
               String status = null;
               if (paymentObject != null) {
                  String[] statusKeys = new String[]{"status", "payment_status", "order_status"};
                  status = JsonUtils.getFirstString(paymentObject, statusKeys, "");
               }

               if (status == null) {
                  status = "";
               }

               // Locale.ROOT keeps the lowercase mapping independent of the device language before
               // the case labels are compared.
               status = status.toLowerCase(Locale.ROOT);
               switch (status) {
                  case "success":
                  case "completed":
                  case "successful":
                  case "paid":
                     AppUiHelpers.showToast(this.activity, "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f.");
                     NavigationHelpers.openOrderDetails(this.activity, this.orderCode);
                     return unit;
                  case "expired":
                  case "failed":
                  case "rejected":
                  case "canceled":
                  case "cancelled":
                     AppUiHelpers.showToast(this.activity, "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0647\u0627\u06cc\u06cc \u0646\u0634\u062f\u061b \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                     NavigationHelpers.openOrderDetails(this.activity, this.orderCode);
                     return unit;
                  default:
                     break;
               }

               int attempt = this.retryCount;
               // A retryCount of 0 to 6 posts another check after 2.5 seconds; at 7 polling stops.
               if (attempt < 7) {
                  this.activity.getContentLayout().postDelayed(new PaymentRetryTask(attempt, this.requestId, (TextView) this.payload, this.activity, this.orderCode), 2500L);
                  return unit;
               }

               TextView statusView = (TextView) this.payload;
               // A null status view means polling stops without any message.
               if (statusView != null) {
                  statusView.setText("\u0628\u0631\u0631\u0633\u06cc \u062e\u0648\u062f\u06a9\u0627\u0631 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f\u061b \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a\u060c \u062f\u06a9\u0645\u0647\u0654 \u0628\u0631\u0631\u0633\u06cc \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f.");
                  return unit;
               }
            }

            return unit;
         }
      }
   }
}
