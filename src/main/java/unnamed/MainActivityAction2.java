/*
 * Handles the results of MainActivity's asynchronous requests. Each branch first checks that the
 * response still belongs to the screen or scope that made the request, using the stored token, so
 * late responses are dropped without touching the UI. Kind 0 stores parsed banner categories and
 * runs a callback. Kind 1 checks a checkout quote against the cart and then shows an error, asks
 * for confirmation or submits. Kind 2 shows provinces, kind 3 renders contact info, kind 4 fills
 * banners and kind 5 finishes a reminder request. Any other kind shows search suggestions. Every
 * branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

// Result handler shared by several MainActivity requests; kind selects the handler
public final class MainActivityAction2 implements Callback {
   public final int kind;
   public final MainActivity activity;
   /**
    * The request token, compared with the current screen or scope so stale results are ignored.
    */
   public final long token;
   /**
    * How first, second and third are cast depends on kind; see each case in handle.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public MainActivityAction2(MainActivity activity, long token, Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.token = token;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind to 4. second is the list that must still be empty before banners are added, and
    * third is the layout to fill.
    */
   public MainActivityAction2(List second, MainActivity activity, long token, AppRoute first, FrameLayout third) {
      this.kind = 4;
      this.second = second;
      this.activity = activity;
      this.token = token;
      this.first = first;
      this.third = third;
   }

   @Override
   public final Object handle(Object value) {
      int kind = this.kind;
      MainActivity activity = this.activity;
      // Shared counter, used only by the selected-lines loop in case 1.
      int index = 0;
      long token = this.token;
      UnitValue unit = UnitValue.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            AppRoute route = (AppRoute)first;
            ButtonHolder categoriesHolder = (ButtonHolder)second;
            ButtonHolder callbackHolder = (ButtonHolder)third;
            ApiResult result = (ApiResult)value;
            result.getClass();
            // An error result is ignored here, so the holder and callback are left as they were.
            if (AppUiHelpers.isCurrentScreen(activity, token, route) && result instanceof OkResult) {
               ArrayMap2 codes = BannerCategories.typeByCode;
               // The holder is updated before the callback runs, so the callback sees the new
               // list.
               categoriesHolder.value = BannerCategories.parseCategories(JsonUtils.toObjectList(0, ((OkResult)result).data));
               ActionSupplier onLoaded = (ActionSupplier)callbackHolder.value;
               if (onLoaded != null) {
                  onLoaded.provide();
               }
            }

            return unit;
         }
         case 1: {
            TextView payButton = (TextView)first;
            List itemIds = (List)second;
            ArrayList selectedLines = (ArrayList)third;
            ResendResult result = (ResendResult)value;
            result.getClass();
            MainActivity host = this.activity;
            // A finishing or destroyed activity drops the result.
            if (!host.isFinishing() && !host.isDestroyed()) {
               RequestScope scope = host.checkoutScope;
               long requestToken = this.token;
               // The token must still match checkoutScope and the user must still be on the cart
               // screen.
               if (scope.isCurrent(requestToken) && host.getCurrentDestination().type == ContentType.CART) {
                  if (payButton != null) {
                     // The pay button is re-enabled only while the cart has lines.
                     payButton.setEnabled(!host.getKtViewModel().getCartLines().isEmpty());
                  }

                  ArrayList cartLines = host.getKtViewModel().getCartLines();
                  ArrayList cartIds = new ArrayList(CollectionSizes.sizeOrDefault(cartLines));
                  int size = cartLines.size();
                  int lineIndex = 0;

                  while(lineIndex < size) {
                     Object line = cartLines.get(lineIndex);
                     lineIndex++;
                     cartIds.add(((CartLine)line).id);
                  }

                  // Only act when the cart still holds the items this quote was requested for
                  if (CollectionUtils.sorted(cartIds).equals(itemIds)) {
                     if (result instanceof ResendError) {
                        AppUiHelpers.showToast(host, ((ResendError)result).error.message);
                     } else {
                        CheckoutQuote quote = (CheckoutQuote)((ResendSuccess)result).value;
                        // If the quote does not cover every requested item, a toast is shown and
                        // nothing is paid.
                        boolean covered = ConfigHelpers.coversItems(itemIds, quote);
                        long amount = quote.amount;
                        if (!covered) {
                           AppUiHelpers.showToast(host, "\u0633\u0631\u0648\u0631 \u0647\u0646\u0648\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0642\u0644\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0631\u0627 \u062a\u0623\u06cc\u06cc\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u0633\u062a\u061b \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.");
                        } else {
                           // A missing gateway is an error only when money is due. A quote of
                           // amount 0 proceeds with a null gateway.
                           String gateway = (String)CollectionUtils.firstOrNull(quote.gateways);
                           long total = 0L;
                           if (gateway == null && amount > 0L) {
                              AppUiHelpers.showToast(host, "\u062f\u0631\u06af\u0627\u0647 \u0641\u0639\u0627\u0644\u06cc \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.");
                           } else {
                              // Sums the prices of the selected lines so they can be compared with
                              // the server's amount.
                              int count = selectedLines.size();

                              while(index < count) {
                                 Object line = selectedLines.get(index);
                                 index++;
                                 total += ((CartLine)line).price;
                              }

                              // A quote of 150000 against selected lines totalling 140000 opens a
                              // dialog that shows 150000. The positive button passes the same
                              // token, ids, quote and gateway to ItemConfirmListener, and the
                              // negative button has no listener. Equal totals submit directly.
                              if (amount != total) {
                                 AlertDialogBuilder builder = new AlertDialogBuilder(host);
                                 AlertController controller = (AlertController)builder.controller;
                                 controller.title = "\u0645\u0628\u0644\u063a \u0628\u0647\u200c\u0631\u0648\u0632 \u0634\u062f";
                                 Long boxedAmount = amount;
                                 // The amount is formatted with the fa-IR number format.
                                 String formatted = NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(boxedAmount);
                                 formatted.getClass();
                                 controller.message = RegexUtils.concat3("\u0645\u0628\u0644\u063a \u0641\u0639\u0644\u06cc \u0627\u0642\u0644\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 ", formatted.concat(" \u0631\u06cc\u0627\u0644"), " \u0627\u0633\u062a. \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u200c\u062f\u0647\u06cc\u062f\u061f");
                                 builder.setNegativeButton("\u0628\u0627\u0632\u06af\u0634\u062a", null);
                                 builder.setPositiveButton("\u062a\u0623\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647", new ItemConfirmListener(host, requestToken, itemIds, quote, gateway));
                                 builder.show();
                              } else {
                                 AppUiHelpers.submitCheckout(host, requestToken, itemIds, quote, gateway);
                              }
                           }
                        }
                     }
                  }
               }
            }

            return unit;
         }
         case 2: {
            AppRoute route = (AppRoute)first;
            List cities = (List)second;
            ProvinceSelector selector = (ProvinceSelector)third;
            List provinces = (List)value;
            provinces.getClass();
            if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
               // Provinces are resolved from both the city list and the loaded provinces.
               List items = CityLists.resolveProvinces(activity, cities, provinces);
               // When returnedFromBrowser is set, the selector is left untouched.
               if (!activity.returnedFromBrowser) {
                  // An empty result is an error while no list is shown; over a shown list it
                  // keeps that list and marks it stale (as the residence picker does).
                  if (items.isEmpty() && selector.provinces.isEmpty()) {
                     selector.showLoadError("\u0641\u0647\u0631\u0633\u062a \u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a.");
                  } else if (items.isEmpty()) {
                     selector.showStaleData();
                  } else {
                     // The stored selected_city_id preference is passed so the selector can mark
                     // the saved choice.
                     selector.showProvinces(items, AppUiHelpers.getIntPref(activity, "selected_city_id"), false, cities);
                  }
               }
            }

            return unit;
         }
         case 3: {
            AppRoute route = (AppRoute)first;
            JSONObject contact = (JSONObject)second;
            ApiResult previous = (ApiResult)third;
            ApiResult result = (ApiResult)value;
            result.getClass();
            if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
               OkResult ok;
               if (result instanceof OkResult) {
                  ok = (OkResult)result;
               } else {
                  ok = null;
               }

               // A non-OK result passes null, which gives the renderer the list built from null.
               List items = JsonUtils.toObjectList(0, ok != null ? ok.data : null);
               ApiError error;
               if (result instanceof ApiError) {
                  error = (ApiError)result;
               } else {
                  error = null;
               }

               // The error shown is this result's ApiError if it has one, otherwise the previous
               // result's ApiError, otherwise null. A new OK result after a failed one therefore
               // still passes the earlier error.
               AdMakerHelpers2.renderContactInfo(activity, contact, items, error == null ? previous instanceof ApiError ? (ApiError)previous : null : error);
            }

            return unit;
         }
         case 4: {
            List current = (List)second;
            AppRoute route = (AppRoute)first;
            FrameLayout layout = (FrameLayout)third;
            List loaded = (List)value;
            loaded.getClass();
            // Banners are added only when none were listed before, something loaded, and the
            // screen is unchanged.
            if (current.isEmpty() && !loaded.isEmpty() && AppUiHelpers.isCurrentScreen(activity, token, route)) {
               ConfigHelpers.populateBanners(layout, activity, loaded);
            }

            return unit;
         }
         case 5: {
            AppRoute route = (AppRoute)first;
            View button = (ActionButton)second;
            CeremonyReminder reminder = (CeremonyReminder)third;
            ApiResult result = (ApiResult)value;
            result.getClass();
            if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
               // The button is re-enabled whether the request succeeded or failed.
               button.setEnabled(true);
               if (result instanceof OkResult) {
                  // After success, the notification dialog appears only when websiteBell is set,
                  // and the reminders are then fetched again.
                  if (reminder.websiteBell) {
                     BannerUtils.showNotificationDialog(activity, reminder.deceasedName, false);
                  }

                  BannerUtils.fetchReminders(activity);
               } else {
                  // Any result that is not OK is cast to ApiError and its message is shown as a
                  // toast.
                  AppUiHelpers.showToast(activity, ((ApiError)result).message);
               }
            }

            return unit;
         }
         default: {
            EditText queryInput = (EditText)first;
            String query = (String)second;
            LinearLayout container = (LinearLayout)third;
            ApiResult result = (ApiResult)value;
            result.getClass();
            MainActivity host = this.activity;
            // Both the session token and the search screen must still be current.
            if (host.sessionScope.isCurrent(token) && host.getCurrentDestination().type == ContentType.SEARCH) {
               Editable editable = queryInput.getText();
               String text;
               String current;
               // A null Editable gives a null current text, which a non-null query will not equal.
               if (editable != null && (text = editable.toString()) != null) {
                  current = StringUtils.trim(text).toString();
               } else {
                  current = null;
               }

               // Ignore results for a query that is no longer in the search box
               if (TypefaceCompatBase.equalsNullSafe(current, query)) {
                  // The pending timeout is cleared only when the results match the text in the
                  // box.
                  host.pendingTimeout = null;
                  OkResult ok;
                  if (result instanceof OkResult) {
                     ok = (OkResult)result;
                  } else {
                     ok = null;
                  }

                  Object data;
                  if (ok != null) {
                     data = ok.data;
                  } else {
                     data = null;
                  }

                  List results;
                  // The "all" list inside an object is preferred. If it is empty, the object
                  // itself is converted instead.
                  if (data instanceof JSONObject) {
                     results = JsonUtils.toObjectList(0, ((JSONObject)data).opt("all"));
                     if (results.isEmpty()) {
                        results = JsonUtils.toObjectList(0, data);
                     }
                  } else {
                     results = JsonUtils.toObjectList(0, data);
                  }

                  container.removeAllViews();
                  if (results.isEmpty()) {
                     // 8 is View.GONE and 0 is View.VISIBLE.
                     container.setVisibility(8);
                  } else {
                     container.setVisibility(0);
                     TextView label = UiFactory.createLabelDefault(host, "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0647\u0627\u06cc \u0633\u0631\u06cc\u0639", 12.5F, ResourceIds.buttonColor, true, 32);
                     label.setPadding(0, 0, 0, AdPreviewHelper.dpToPx(host, 6));
                     container.addView(label);
                     // At most the first 6 results are shown.
                     Iterator iterator = CollectionUtils.take(results, 6).iterator();
                     int position = 0;

                     while(iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextPosition = position + 1;
                        // position turns negative only after int overflow, which is reported
                        // instead of being wrapped.
                        if (position < 0) {
                           AppUtils2.throwIndexOverflow();
                           throw null;
                        }

                        JSONObject entry = (JSONObject)next;
                        // The ROOT locale keeps lowercasing independent of the device language.
                        String type = JsonUtils.optString(entry, new String[]{"type", "entity_type"}, "").toLowerCase(Locale.ROOT);
                        type.getClass();
                        // The first present key among title, name, deceased_name and mosque_name
                        // supplies the title; otherwise the fixed fallback text is used.
                        String title = JsonUtils.optString(entry, new String[]{"title", "name", "deceased_name", "mosque_name"}, "\u0646\u062a\u06cc\u062c\u0647 \u062c\u0633\u062a\u200c\u0648\u062c\u0648");
                        String subtitle = JsonUtils.optString(entry, new String[]{"subtitle", "city_name", "address", "category_name"}, "");
                        // The icon depends on whether type contains "place". The first row passes
                        // 0 where later rows pass 6.
                        UiFactory.addViewDefault(container, UiFactory.createInfoRow(host, StringUtils.contains(type, "place", false) ? 2131165520 : 2131165521, title, subtitle, new SuggestionClickListener(entry, type, host, title)), position == 0 ? 0 : 6, 0, 8);
                        position = nextPosition;
                     }

                     // A final button opens the full results, with listener kind 15 and the same
                     // query.
                     UiFactory.addMarginedView(container, UiFactory.createSecondaryButton(host, "\u0646\u0645\u0627\u06cc\u0634 \u0647\u0645\u0647 \u0646\u062a\u06cc\u062c\u0647\u200c\u0647\u0627", (kotlin.jvm.functions.Function1) new MainActivityActionListener(host, query, 15)), 8, 10);
                  }
               }
            }

            return unit;
         }
      }
   }
}
