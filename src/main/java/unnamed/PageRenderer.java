/*
 * Turns the result of a finished asynchronous request into what MainActivity shows. j picks, by
 * kind, a private render method or an inline case, and every path first calls
 * AppUiHelpers.isCurrentScreen with the stored requestId and scope; when that check fails, nothing
 * happens. An error result mostly becomes an error dialog with an action for the same page.
 * Success data is built into views through UiFactory and shown with
 * NavigationHelper.showContentView. Some kinds instead update activity state, such as the services
 * cache, the profile or the cart selection, or start a follow-up request whose callback gets the
 * same requestId and scope.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Builds the page for a finished request; {@code kind} selects which page is rendered.
 */
public final class PageRenderer implements os0 {

   /**
    * Chooses the branch in j. Values 0 to 17 have their own cases, and every other value falls to
    * the default branch that draws the wallet page.
    */
   public final int kind;
   /**
    * Activity that every page is built in and shown on. It also owns the shared state some
    * branches write: the cart selection, the services cache, load timestamps and the cart notice.
    */
   public final MainActivity activity;
   /**
    * Identifies the request this result answers. Together with scope it goes to isCurrentScreen,
    * and it is passed on to the follow-up callbacks and listeners that need to repeat that check.
    */
   public final long requestId;
   /**
    * Route the request was made for. It is checked with requestId in every branch and handed to
    * ActionClickListener3, CityLoadCallback and MainActivityAction2.
    */
   public final AppRoute scope;

   /**
    * Only stores the four values; nothing is drawn until j receives a result.
    */
   public PageRenderer(MainActivity activity, long requestId, AppRoute scope, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.requestId = requestId;
      this.scope = scope;
   }

   /**
    * Draws the saved-items page from a ResendResult whose success data is a list of FavoriteItem.
    * An error opens a dialog; success builds one card per item inside a scroll container, or an
    * empty state for an empty list. Returns kotlin.Unit.INSTANCE on every path, including when the screen is no
    * longer current.
    */
   private final Object renderFavorites(Object result) {
      ResendResult event = (ResendResult) result;
      MainActivity activity = this.activity;
      // When isCurrentScreen is false for this requestId and scope, the result is dropped and
      // nothing is drawn or shown.
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         // Anything that is not a ResendError is cast to ResendSuccess below, so only those two
         // result types can reach this method without a ClassCastException.
         if (event instanceof ResendError) {
            // The dialog gets the server's error message and a reference to
            // favorites(MainActivity) as its action.
            AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message,
                  new MethodRef(0, activity, CeremonyHelper.class, "favorites", "favorites(Lir/syromex/app/MainActivity;)V", 1, 0,
                  13));
         } else {
            List favorites = (List) ((ResendSuccess) event).data;
            // Column with spacing 10 that holds either the empty state or the cards. It is wrapped
            // in a scroll container only after the loop.
            LinearLayout layout = UiFactory.createColumn(activity, 10);
            if (favorites.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity,
                     "\u0647\u0646\u0648\u0632 \u0645\u0648\u0631\u062f\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647",
                     "\u062f\u0631 \u062c\u0632\u0626\u06cc\u0627\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u060c \u0645\u06a9\u0627\u0646\u060c \u062e\u062f\u0645\u062a \u06cc\u0627 \u0628\u0646\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0622\u0646 \u0631\u0627 \u0628\u0647 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f.",
                     null, null), 0, 0, 12);
            } else {
               // The iterator is paired with a manual index whose only job is to give the first
               // card a zero top margin.
               Iterator iterator = favorites.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // The index can only go negative after int overflow past Integer.MAX_VALUE
                  // items. This branch calls q80.Z() and then throws, so no card is ever drawn
                  // with a negative index.
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  FavoriteItem favorite = (FavoriteItem) next;
                  FavoriteEntity entity = favorite.entity;
                  String favoriteKind = favorite.kind;
                  String favoriteKey = favorite.key;
                  String title;
                  // The assignment inside the condition reads entity.title only when entity is
                  // non-null. A deleted entity or a null title gets the fixed fallback label, so
                  // such an item still gets a card that offers only the remove action.
                  if (entity == null || (title = entity.title) == null) {
                     title = "\u0645\u0648\u0631\u062f \u062d\u0630\u0641\u200c\u0634\u062f\u0647";
                  }
                  cb1 card = UiFactory.createCard(activity, 12, 12);
                  // Stroke width 0 draws these cards without an outline.
                  card.setStrokeWidth(0);
                  ViewGroup content = UiFactory.createColumn(activity, 0);
                  ViewGroup row = UiFactory.createHorizontalRow(activity, 16);
                  ViewGroup textColumn = UiFactory.createColumn(activity, 0);
                  int titleColor = ResourceIds.iconColor;
                  ViewGroup cardGroup = card;
                  // The title is limited to two lines.
                  TextView titleView = UiFactory.createLabelDefault(activity, title, 14.0F, titleColor, true, 32);
                  titleView.setMaxLines(2);
                  textColumn.addView(titleView);
                  String kindLabel;
                  // Maps the stored kind string to a display label, and any kind not listed gets
                  // the generic label from default. The String switch dereferences favoriteKind,
                  // so the kind must be non-null.
                  switch (favoriteKind) {
                     case "banner":
                        kindLabel = "\u0628\u0646\u0631";
                        break;
                     case "ad":
                        kindLabel = "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647";
                        break;
                     case "place":
                        kindLabel = "\u0645\u06a9\u0627\u0646";
                        break;
                     case "deceased":
                        kindLabel = "\u0645\u062a\u0648\u0641\u06cc";
                        break;
                     case "service":
                        kindLabel = "\u062e\u062f\u0645\u062a";
                        break;
                     default:
                        kindLabel = "\u0645\u0648\u0631\u062f \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647";
                        break;
                  }
                  TextView kindView = UiFactory.createLabelDefault(activity, kindLabel, 12.0F, ResourceIds.buttonColor, false, 48);
                  kindView.setPadding(0, PlatformExtensionsKt.dp(activity, 5), 0, 0);
                  textColumn.addView(kindView);
                  // Width 0 with weight 1 gives the text column all row width not taken by the
                  // optional thumbnail.
                  row.addView(textColumn, new LinearLayout.LayoutParams(0, -2, 1.0F));
                  if (entity != null) {
                     String imageUrl = entity.imageUrl;
                     if (imageUrl != null) {
                        // An image URL for which hc2.s0 holds is treated like a missing one: no
                        // thumbnail is added and the text column fills the row.
                        if (hc2.s0(imageUrl)) {
                           imageUrl = null;
                        }
                        if (imageUrl != null) {
                           ImageView thumbnail = UiFactory.createThumbnailFromUrl(activity, imageUrl, 74, 74, 9);
                           // The thumbnail is a fixed 74dp square with a 10dp start margin that
                           // separates it from the text.
                           ViewGroup.MarginLayoutParams thumbnailParams = new LinearLayout.LayoutParams(
                                 PlatformExtensionsKt.dp(activity, 74), PlatformExtensionsKt.dp(activity, 74));
                           thumbnailParams.setMarginStart(PlatformExtensionsKt.dp(activity, 10));
                           row.addView(thumbnail, thumbnailParams);
                        }
                     }
                  }
                  content.addView(row);
                  ViewGroup actions = UiFactory.createHorizontalRow(activity, 16);
                  // The open button needs the entity, so it exists only while the entity does.
                  // ActionClickListener2 receives the kind, the key and the entity.
                  if (entity != null) {
                     TextView openButton = UiFactory.createSecondaryButton(activity, "\u0645\u0634\u0627\u0647\u062f\u0647",
                           (kotlin.jvm.functions.Function1) new ActionClickListener2(activity, favoriteKind, favoriteKey, entity, 2));
                     openButton.setTextSize(12.0F);
                     openButton.setMinHeight(PlatformExtensionsKt.dp(activity, 36));
                     actions.addView(openButton, new LinearLayout.LayoutParams(-2, -2));
                  }
                  // The remove button is added for every item, deleted ones included.
                  // ContentPageCallback identifies the favorite by kind and key only.
                  TextView removeButton = UiFactory.createOutlinedButton(activity,
                        "\u062d\u0630\u0641 \u0627\u0632 \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647\u200c\u0647\u0627",
                        (kotlin.jvm.functions.Function1) new ContentPageCallback(activity, favoriteKind, favoriteKey, 3));
                  removeButton.setTextSize(12.0F);
                  removeButton.setMinHeight(PlatformExtensionsKt.dp(activity, 36));
                  // The 7dp start margin applies even when no open button comes before it.
                  ViewGroup.MarginLayoutParams removeParams = new LinearLayout.LayoutParams(-2, -2);
                  removeParams.setMarginStart(PlatformExtensionsKt.dp(activity, 7));
                  actions.addView(removeButton, removeParams);
                  LinearLayout.LayoutParams actionsParams = new LinearLayout.LayoutParams(-1, -2);
                  actionsParams.topMargin = PlatformExtensionsKt.dp(activity, 9);
                  content.addView(actions, actionsParams);
                  cardGroup.addView(content);
                  // The first card gets top margin 0 and later cards get 6, so the list starts
                  // flush with the column.
                  UiFactory.addViewDefault(layout, cardGroup, index == 0 ? 0 : 6, 0, 8);
                  index = nextIndex;
               }
            }
            // Runs once after the branch, so an empty list still replaces the current content with
            // its empty state.
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
         }
      }
      // Returned on every path; the caller cannot tell whether anything was drawn.
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Draws the notification centre from a ResendResult of NotificationMessage values, then asks the
    * server for fresh counts. Fixed action buttons sit on top, followed by a header, a divider and
    * either an empty state or one card per notification.
    */
   private final Object renderNotifications(Object result) {
      ResendResult event = (ResendResult) result;
      MainActivity activity = this.activity;
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         if (event instanceof ResendError) {
            AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message,
                  new MethodRef(0, activity, Validator.class, "notifications", "notifications(Lir/syromex/app/MainActivity;)V", 1, 0,
                  20));
         } else {
            // The success data must be a List of NotificationMessage; each element is cast as it is
            // drawn.
            List notifications = (List) ((ResendSuccess) event).data;
            LinearLayout layout = UiFactory.createColumn(activity, 16);
            // Settings and read-all sit side by side with weight 1 each. The 8dp start margin on
            // the second keeps a gap between them.
            ViewGroup actions = UiFactory.createHorizontalRow(activity, 16);
            actions.addView(UiFactory.createSecondaryButton(activity, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 27)),
                  new LinearLayout.LayoutParams(0, -2, 1.0F));
            za1 readAllButton = UiFactory.createPrimaryButton(activity, "\u062e\u0648\u0627\u0646\u062f\u0646 \u0647\u0645\u0647", (kotlin.jvm.functions.Function0) new WalletAction(activity, 22));
            ViewGroup.MarginLayoutParams readAllParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            readAllParams.setMarginStart(PlatformExtensionsKt.dp(activity, 8));
            actions.addView(readAllButton, readAllParams);
            UiFactory.addViewDefault(layout, actions, 0, 14, 4);
            // The delete-all button sits under the button row and is present even when there are
            // no notifications.
            UiFactory.addViewDefault(layout,
                  UiFactory.createOutlinedButton(activity,
                  "\u062d\u0630\u0641 \u0647\u0645\u0647 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
                  (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 28)), 0, 12, 4);
            layout.addView(UiFactory.createSectionHeader(activity, "\u0645\u0631\u06a9\u0632 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
                  null, null));
            layout.addView(UiFactory.createDivider(activity));
            if (notifications.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity,
                     "\u0627\u0639\u0644\u0627\u0646 \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                     "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                     null, null), 0, 0, 12);
            } else {
               // The list passes through iy.C0 with 30 before iteration, and only what that call
               // returns is drawn.
               Iterator iterator = iy.C0(notifications, 30).iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  NotificationMessage notification = (NotificationMessage) next;
                  cb1 card = UiFactory.createCard(activity, 17, 14);
                  // Unread notifications get the accent stroke and the bodyTextColor background;
                  // read ones keep the card defaults from createCard.
                  if (!notification.isRead) {
                     card.setStrokeColor(ResourceIds.accentColorInt);
                     card.setCardBackgroundColor(ResourceIds.bodyTextColor);
                  }
                  // Clickable and focusable, so the ActionClickListener4 set below reacts to taps
                  // and keyboard focus can reach the card.
                  card.setClickable(true);
                  card.setFocusable(true);
                  String title = notification.title;
                  String body = notification.body;
                  ViewGroup column = UiFactory.createColumn(activity, 0);
                  column.addView(UiFactory.createLabelDefault(activity, title, 14.5F, ResourceIds.iconColor, true, 32));
                  int secondaryColor = ResourceIds.buttonColor;
                  TextView bodyView = UiFactory.createLabelDefault(activity, body, 12.5F, secondaryColor, false, 48);
                  bodyView.setPadding(0, PlatformExtensionsKt.dp(activity, 7), 0, 0);
                  // The body is limited to four lines.
                  bodyView.setMaxLines(4);
                  column.addView(bodyView);
                  vx1 pattern = DateFormatter.DATE_PATTERN;
                  TextView dateView = UiFactory.createLabelDefault(activity, DateFormatter.format(notification.createdAt), 12.0F, secondaryColor, false, 48);
                  dateView.setPadding(0, PlatformExtensionsKt.dp(activity, 8), 0, 0);
                  column.addView(dateView);
                  card.addView(column);
                  // Screen readers get the title and body joined by a separator as a single
                  // description of the card.
                  card.setContentDescription(title + "\u060c " + body);
                  card.setOnClickListener(new ActionClickListener4(9, activity, notification));
                  UiFactory.addViewDefault(layout, card, index == 0 ? 0 : 8, 0, 8);
                  index = nextIndex;
               }
            }
            // The list is shown before the counts request starts, so the page does not wait for
            // that reply.
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
            ApiClient2 apiClient = activity.getSessionHolder();
            int badgeCount = NotificationBadge.count;
            ClickHandler3 onCounts = new ClickHandler3(activity, 23);
            // Requests /v1/notifications/counts on the session's ApiClient. The reply goes through
            // ActionDispatcher2 with code 25 to ClickHandler3 with code 23; true and 2 are passed
            // to ViewExtensions.get as given.
            ViewExtensions.get(apiClient, "/v1/notifications/counts", null, true, new ActionDispatcher2(25, onCounts), 2);
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Draws the order list from a ResendResult of OrderSummary values. The error dialog's action is
    * WalletAction with code 24 rather than a method reference.
    */
   private final Object renderOrders(Object result) {
      ResendResult event = (ResendResult) result;
      MainActivity activity = this.activity;
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         if (event instanceof ResendError) {
            AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message, new WalletAction(activity, 24));
         } else {
            // The success data is taken as a List of OrderSummary; each element is cast while
            // building its card.
            List orders = (List) ((ResendSuccess) event).data;
            LinearLayout layout = UiFactory.createColumn(activity, 10);
            if (orders.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity, "\u0633\u0641\u0627\u0631\u0634\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                     "\u067e\u0633 \u0627\u0632 \u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u06cc\u0627 \u0628\u0646\u0631\u060c \u0633\u0641\u0627\u0631\u0634 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                     null, null), 0, 0, 12);
            } else {
               // Like notifications, orders pass through iy.C0 with 30 before they are drawn.
               Iterator iterator = iy.C0(orders, 30).iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  OrderSummary order = (OrderSummary) next;
                  // The title is a fixed prefix followed by the order id after toPersianDigits.
                  String title = "\u0633\u0641\u0627\u0631\u0634 #".concat(PersianInputUtils.toPersianDigits(order.id));
                  vx1 pattern = DateFormatter.DATE_PATTERN;
                  // AppUtils.createCard builds the whole card from an icon resource, the title,
                  // the formatted createdAt, the status label from orderStatusLabel and a
                  // SwitchTask2 click action with code 16 for this order.
                  cb1 card = AppUtils.createCard(activity, 2131165493, title, DateFormatter.format(order.createdAt),
                        SyromexUiHelpers.orderStatusLabel(activity, order.status), new SwitchTask2(16, activity, order));
                  // Margins go through ViewExtensions.toPx against the layout: top 0 for the first
                  // card and 6 for later ones, bottom 0 for all.
                  int topMargin = index == 0 ? 0 : 6;
                  ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                  params.setMargins(0, ViewExtensions.toPx(layout, topMargin), 0, ViewExtensions.toPx(layout, 0));
                  layout.addView(card, params);
                  index = nextIndex;
               }
            }
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Draws submitted place reports from an ApiResult. Unlike the Resend-based pages it checks for
    * ApiError and casts everything else to OkResult, whose data JsonUtils.toJsonList turns into
    * entries.
    */
   private final Object renderReports(Object result) {
      ApiResult event = (ApiResult) result;
      MainActivity activity = this.activity;
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         if (event instanceof ApiError) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) event).message, new WalletAction(activity, 28));
         } else {
            // Each entry is cast to JSONObject in the loop, so the list from toJsonList must
            // contain only JSON objects.
            List reports = JsonUtils.toJsonList(0, ((OkResult) event).data);
            LinearLayout layout = UiFactory.createColumn(activity, 16);
            // The header carries its own action, WalletAction with code 29, so the page offers a
            // way to add a place even when reports exist.
            layout.addView(UiFactory.createSectionHeader(activity,
                  "\u06af\u0632\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u200c\u0634\u062f\u0647",
                  "\u0645\u0639\u0631\u0641\u06cc \u0645\u06a9\u0627\u0646 \u062c\u062f\u06cc\u062f",
                  (kotlin.jvm.functions.Function0) new WalletAction(activity, 29)));
            layout.addView(UiFactory.createDivider(activity));
            if (reports.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity, "\u06af\u0632\u0627\u0631\u0634\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647",
                     "\u0645\u06a9\u0627\u0646 \u062c\u062f\u06cc\u062f \u0645\u0639\u0631\u0641\u06cc \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06cc\u06a9 \u0645\u06a9\u0627\u0646 \u0645\u0648\u062c\u0648\u062f \u0631\u0627 \u0627\u0635\u0644\u0627\u062d \u06a9\u0646\u06cc\u062f.",
                     "\u0645\u0639\u0631\u0641\u06cc \u0645\u06a9\u0627\u0646", (kotlin.jvm.functions.Function0) new MainActivityAction(activity, 0)), 0, 0, 12);
            } else {
               Iterator iterator = reports.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  JSONObject report = (JSONObject) next;
                  // The id falls back to empty when missing. It goes to ClickActionListener, so a
                  // report without an id still gets a listener, with an empty id.
                  String id = JsonUtils.optString(report, new String[]{"id"}, "");
                  cb1 card = UiFactory.createCard(activity, 16, 13);
                  card.setClickable(true);
                  card.setFocusable(true);
                  ViewGroup column = UiFactory.createColumn(activity, 0);
                  column.addView(UiFactory.createLabelDefault(activity,
                        JsonUtils.optString(report, new String[]{"name"},
                        "\u06af\u0632\u0627\u0631\u0634 \u0645\u06a9\u0627\u0646"), 14.5F, ResourceIds.iconColor, true, 32));
                  // The status key is read twice: once for the label from statusToLabel and once
                  // for the text colour from statusToCode. An absent status passes empty to both.
                  TextView statusView = UiFactory.createLabelDefault(activity, AppUtils.statusToLabel(activity, JsonUtils.optString(report, new String[]{"status"}, "")), 12.5F,
                        AppUtils.statusToCode(activity, JsonUtils.optString(report, new String[]{"status"}, "")), true, 32);
                  statusView.setPadding(0, PlatformExtensionsKt.dp(activity, 6), 0, 0);
                  column.addView(statusView);
                  // The address line reads the city_name and address keys through optString and
                  // defaults to empty.
                  TextView addressView = UiFactory.createLabelDefault(activity, JsonUtils.optString(report, new String[]{"city_name", "address"}, ""), 12.5F, ResourceIds.buttonColor,
                        false, 48);
                  addressView.setPadding(0, PlatformExtensionsKt.dp(activity, 6), 0, 0);
                  column.addView(addressView);
                  card.addView(column);
                  card.setOnClickListener(new ClickActionListener(activity, id));
                  UiFactory.addViewDefault(layout, card, index == 0 ? 0 : 8, 0, 8);
                  index = nextIndex;
               }
            }
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Draws active ceremony reminders from a ResendResult of CeremonyReminder values. requestId and
    * scope are copied into locals because each ActionClickListener3 is built with them.
    */
   private final Object renderReminders(Object result) {
      ResendResult event = (ResendResult) result;
      MainActivity activity = this.activity;
      long requestId = this.requestId;
      AppRoute scope = this.scope;
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         if (event instanceof ResendError) {
            AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message,
                  new MethodRef(0, activity, RemindersPage.class, "reminders", "reminders(Lir/syromex/app/MainActivity;)V", 1, 0, 24));
         } else {
            // The success data is taken as a List of CeremonyReminder; each element is cast as it
            // is drawn.
            List reminders = (List) ((ResendSuccess) event).data;
            LinearLayout layout = UiFactory.createColumn(activity, 16);
            layout.addView(UiFactory.createSectionHeader(activity,
                  "\u06cc\u0627\u062f\u0622\u0648\u0631\u06cc\u200c\u0647\u0627\u06cc \u0641\u0639\u0627\u0644",
                  null, null));
            layout.addView(UiFactory.createDivider(activity));
            if (reminders.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity,
                     "\u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0641\u0639\u0627\u0644\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                     "\u0627\u0632 \u0635\u0641\u062d\u0647 \u062c\u0632\u0626\u06cc\u0627\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0645\u0631\u0627\u0633\u0645\u200c\u0647\u0627\u06cc \u0628\u0639\u062f\u06cc \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.",
                     null, null), 0, 0, 12);
            } else {
               Iterator iterator = reminders.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  CeremonyReminder reminder = (CeremonyReminder) next;
                  // A new collection from q80.o() is created per reminder and gets one label for
                  // each enabled channel.
                  z61 channels = q80.o();
                  boolean pushEnabled = reminder.pushEnabled;
                  String fatherName = reminder.fatherName;
                  // Channels are added in a fixed order, in-app first and SMS second, so the
                  // joined text always lists them that way.
                  if (pushEnabled) {
                     channels.add("\u0627\u0639\u0644\u0627\u0646 \u062f\u0627\u062e\u0644 \u0628\u0631\u0646\u0627\u0645\u0647");
                  }
                  if (reminder.smsEnabled) {
                     channels.add("\u067e\u06cc\u0627\u0645\u06a9");
                  }
                  // The labels are joined by iy.u0 with a separator. With both flags off nothing
                  // is added, and the channel line below is skipped when hc2.s0 holds for the
                  // joined text.
                  String channelText = iy.u0(q80.j(channels), "\u060c ", null, null, null, 62);
                  ViewGroup card = UiFactory.createCard(activity, 16, 13);
                  ViewGroup column = UiFactory.createColumn(activity, 0);
                  column.addView(UiFactory.createLabelDefault(activity, reminder.deceasedName, 14.5F, ResourceIds.iconColor, true, 32));
                  // The father-name line appears only when hc2.s0 does not hold for fatherName.
                  if (!hc2.s0(fatherName)) {
                     TextView fatherView = UiFactory.createLabelDefault(activity, "\u0646\u0627\u0645 \u067e\u062f\u0631: ".concat(fatherName), 12.5F,
                           ResourceIds.buttonColor, false, 48);
                     fatherView.setPadding(0, PlatformExtensionsKt.dp(activity, 6), 0, 0);
                     column.addView(fatherView);
                  }
                  if (!hc2.s0(channelText)) {
                     TextView channelView = UiFactory.createLabelDefault(activity, "\u06a9\u0627\u0646\u0627\u0644: ".concat(channelText), 12.5F, ResourceIds.buttonColor, false,
                           48);
                     channelView.setPadding(0, PlatformExtensionsKt.dp(activity, 6), 0, 0);
                     column.addView(channelView);
                  }
                  // The button text depends on websiteBell. ActionClickListener3 is attached
                  // after creation because it needs the created button, and
                  // View.setOnClickListener keeps only the last listener set.
                  za1 cancelButton = UiFactory.createOutlinedButton(activity,
                        reminder.websiteBell
                        ? "\u0644\u063a\u0648 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc"
                        : "\u0644\u063a\u0648 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0642\u062f\u06cc\u0645\u06cc",
                        (kotlin.jvm.functions.Function1) new PlaceholderClickListener(20));
                  ActionClickListener3 cancelListener = new ActionClickListener3(requestId, scope, reminder, (ActionButton) cancelButton, activity);
                  cancelButton.setOnClickListener(cancelListener);
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                  // The cancel button spans the card width with a 9dp gap above it.
                  params.topMargin = PlatformExtensionsKt.dp(activity, 9);
                  column.addView(cancelButton, params);
                  card.addView(column);
                  UiFactory.addViewDefault(layout, card, index == 0 ? 0 : 8, 0, 8);
                  index = nextIndex;
               }
            }
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Refreshes the cached services grid from a ResendResult of RequestState entries. Success
    * merges the server list into the default categories, stores the result and the load time on
    * the activity, and redraws only when the services tab is current. An error is only logged, and
    * servicesCache and servicesLoadedAt keep their previous values.
    */
   private final Object cacheServices(Object result) {
      MainActivity activity = this.activity;
      MainActivityState servicesCache = activity.servicesCache;
      ResendResult event = (ResendResult) result;
      if (AppUiHelpers.isCurrentScreen(activity, this.requestId, scope)) {
         if (event instanceof ResendSuccess) {
            // The success data is taken as a List of RequestState; every element is cast while
            // grouping.
            List services = (List) ((ResendSuccess) event).data;
            List merged;
            // An empty server list resets the cache to the default categories instead of storing
            // an empty list.
            if (services.isEmpty()) {
               merged = SyromexUiHelpers.defaultCategories();
            } else {
               // Group the server's services by their normalized key.
               LinkedHashMap byKey = new LinkedHashMap<>();
               Iterator iterator = services.iterator();
               while (iterator.hasNext()) {
                  Object service = iterator.next();
                  // Locale.ROOT makes lowercasing the same on every device locale, so server keys
                  // such as "Flowers" and "flowers" land in one group.
                  String lowerKey = ((RequestState) service).key.toLowerCase(Locale.ROOT);
                  String key = hc2.L0(lowerKey).toString();
                  // LinkedHashMap keeps the order in which keys were first seen. Entries with the
                  // same normalised key are appended to one list rather than replacing each other.
                  Object group = byKey.get(key);
                  if (group == null) {
                     group = new ArrayList<>();
                     byKey.put(key, group);
                  }
                  ((List) group).add(service);
               }
               // Keep the local grid and take id, subtitle and icon from the matching server entry.
               Iterable defaults = SyromexUiHelpers.defaultCategories();
               // The result has exactly one entry per default category. Server entries whose key
               // matches no default category are never added.
               ArrayList mergedList = new ArrayList<>(jy.c0(defaults));
               for (RequestState category : (Iterable<RequestState>) defaults) {
                  // The lookup uses category.key unchanged, so it matches only a map key equal to
                  // it after the server key's lowercase and hc2.L0 step.
                  List matches = (List) byKey.get(category.key);
                  if (matches != null) {
                     // iy.p0 picks one entry from the matching group. When it yields null, the
                     // default category is kept unchanged.
                     RequestState remote = (RequestState) iy.p0(matches);
                     if (remote != null) {
                        String title = category.title;
                        String key = category.key;
                        int sortOrder = category.sortOrder;
                        String id = remote.id;
                        String subtitle = remote.subtitle;
                        String iconUrl = remote.iconUrl;
                        // Title, key and sort order stay local, so the grid's labels and order
                        // never change; only id, subtitle and iconUrl come from the server.
                        // Example: a default (title T, key k, sort 3) and a server entry (id 42,
                        // key k, subtitle S, icon U) give RequestState(42, T, k, S, U, 3).
                        category = new RequestState(id, title, key, subtitle, iconUrl, sortOrder);
                     }
                  }
                  mergedList.add(category);
               }
               merged = mergedList;
            }
            y31[] properties = MainActivity.delegatedProperties;
            // Both values are written through the activity's delegated properties, at index 13 for
            // the list and 12 for the time. These indexes must match the property declarations in
            // MainActivity.
            servicesCache.setValue(properties[13], merged);
            long now = System.currentTimeMillis();
            activity.servicesLoadedAtDelegate.setValue(properties[12], now);
            // The list to show is read back from servicesCache rather than taken from merged.
            if (activity.getCurrentDestination().tab == ContentType.SERVICES) {
               Validator.showServicesList(activity, (List) servicesCache.getValue(properties[13], activity));
            }
         } else {
            // A result that is neither success nor error is passed to ErrorReporter.report(), and
            // the method returns null instead of kotlin.Unit.INSTANCE.
            if (!(event instanceof ResendError)) {
               ErrorReporter.report();
               return null;
            }
            // Only the error code is logged. No dialog is shown and no cached value changes.
            Log.w("SyromexServices", "Background service refresh kept local Figma grid: " + ((ResendError) event).error.code);
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Draws the user's logged-in sessions from an ApiResult. An error shows a dialog whose action
    * is an ActivityCallbackAction for settings(MainActivity).
    */
   private final Object renderConnectedDevices(Object result) {
      ApiResult event = (ApiResult) result;
      MainActivity activity = this.activity;
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         if (event instanceof ApiError) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) event).message,
                  new ActivityCallbackAction(0, activity, AdMakerHelpers.class, "settings", "settings(Lir/syromex/app/MainActivity;)V", 1, 0, 0));
         } else {
            // toJsonList supplies the entries, and each one is cast to JSONObject in the loop.
            List sessions = JsonUtils.toJsonList(0, ((OkResult) event).data);
            LinearLayout layout = UiFactory.createColumn(activity, 16);
            layout.addView(UiFactory.createSectionHeader(activity,
                  "\u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0645\u062a\u0635\u0644", null,
                  null));
            layout.addView(UiFactory.createDivider(activity));
            if (sessions.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity, "\u0646\u0634\u0633\u062a\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
                     "\u0641\u0642\u0637 \u0646\u0634\u0633\u062a \u0641\u0639\u0644\u06cc \u0641\u0639\u0627\u0644 \u0627\u0633\u062a.",
                     null, null), 0, 0, 12);
            } else {
               Iterator iterator = sessions.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  JSONObject session = (JSONObject) next;
                  String sessionId = JsonUtils.optString(session, new String[]{"id"}, "");
                  // isCurrent comes from the current_device flag. It sets both the title suffix
                  // and the subtitle prefix and goes to DeviceClickListener with sessionId.
                  boolean isCurrent = JsonUtils.optBoolean(session, "current_device");
                  // The name falls back from device_name to user_agent and then to a fixed label.
                  String model = JsonUtils.optString(session, new String[]{"device_name", "user_agent"},
                        "\u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc");
                  if (isCurrent) {
                     model = model.concat(" (\u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647)");
                  }
                  vx1 pattern = DateFormatter.DATE_PATTERN;
                  // last_used_at is preferred, with created_at as the fallback; the chosen value
                  // goes through DateFormatter.format.
                  String subtitle = DateFormatter.format(JsonUtils.optString(session, new String[]{"last_used_at", "created_at"}, ""));
                  if (isCurrent) {
                     subtitle = "\u0646\u0634\u0633\u062a \u0641\u0639\u0644\u06cc \u2022 ".concat(subtitle);
                  }
                  // createInfoRow gets an icon resource, the model, the subtitle and the listener.
                  // Margins follow the usual pattern: 0 for the first row and 8 after.
                  UiFactory.addViewDefault(layout, UiFactory.createInfoRow(activity, 2131165518, model, subtitle, new DeviceClickListener(activity, sessionId, isCurrent)), index == 0 ? 0 : 8, 0, 8);
                  index = nextIndex;
               }
            }
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Draws the devices registered for push notifications. Each row marks whether it is this phone
    * and whether push is on, and a button back to settings always closes the page.
    */
   private final Object renderNotificationDevices(Object result) {
      MainActivity activity = this.activity;
      long requestId = this.requestId;
      AppRoute scope = this.scope;
      ApiResult event = (ApiResult) result;
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         if (event instanceof ApiError) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) event).message,
                  new MethodRef(0, activity, AdMakerHelpers.class, "settings", "settings(Lir/syromex/app/MainActivity;)V", 1, 0, 29));
         } else {
            // The data becomes a list through toJsonList, and each element is cast to JSONObject.
            List devices = JsonUtils.toJsonList(0, ((OkResult) event).data);
            LinearLayout layout = UiFactory.createColumn(activity, 16);
            layout.addView(UiFactory.createSectionHeader(activity,
                  "\u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0646",
                  null, null));
            layout.addView(UiFactory.createDivider(activity));
            if (devices.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity,
                     "\u062f\u0633\u062a\u06af\u0627\u0647\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647",
                     "\u0628\u0627 \u0641\u0639\u0627\u0644\u200c\u06a9\u0631\u062f\u0646 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u060c \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u0627\u0645\u0646 \u062b\u0628\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.",
                     "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", (kotlin.jvm.functions.Function0) new MainActivityAction(activity, 9)), 0, 0, 12);
            } else {
               Iterator iterator = devices.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  JSONObject device = (JSONObject) next;
                  // The device id may sit under device_id, device_uuid or uuid; it is empty when
                  // none is present.
                  String deviceId = JsonUtils.optString(device, new String[]{"device_id", "device_uuid", "uuid"}, "");
                  SyromexApplication application = SyromexApplication.instance;
                  // The value is 0 only when the id differs from the locally stored deviceId and
                  // current_device is false. Example: different ids but current_device true gives
                  // 1.
                  int isThisPhone = !deviceId.equals((String) CeremonyHelper.sessionStore().deviceId.getValue()) && !JsonUtils.optBoolean(device, "current_device") ? 0 : 1;
                  // The model falls back through device_model, device_name and model, then a fixed
                  // label.
                  String model = JsonUtils.optString(device, new String[]{"device_model", "device_name", "model"},
                        "\u06af\u0648\u0634\u06cc \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc");
                  // Devices without a push flag count as active.
                  String state = (!device.has("push_enabled") && !device.has("active") ? true
                        : JsonUtils.optBoolean(device, "push_enabled", "active")) ? "\u0641\u0639\u0627\u0644"
                        : "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644";
                  // The subtitle is an optional this-phone prefix, then the state label, then an
                  // optional separator with the last-seen date. When neither push_enabled nor
                  // active is present, the state is the active label without reading either key.
                  StringBuilder builder = new StringBuilder();
                  builder.append(isThisPhone != 0 ? "\u0627\u06cc\u0646 \u06af\u0648\u0634\u06cc \u2022 " : "");
                  builder.append(state);
                  // last_seen_at is preferred over last_heartbeat_at. A value for which hc2.s0
                  // holds becomes null, so no trailing separator is added.
                  String lastSeen = JsonUtils.optString(device, new String[]{"last_seen_at", "last_heartbeat_at"}, "");
                  if (hc2.s0(lastSeen)) {
                     lastSeen = null;
                  }
                  if (lastSeen != null) {
                     builder.append(" \u2022 ");
                     builder.append(DateFormatter.format(lastSeen));
                  }
                  // Rows use the same margin pattern as the other lists: 0 before the first and 8
                  // before the rest.
                  UiFactory.addViewDefault(layout, UiFactory.createInfoRowDefault(2131165517, 16, null, activity, model, builder.toString()), index == 0 ? 0 : 8, 0, 8);
                  index = nextIndex;
               }
            }
            // The back-to-settings button is added after either the list or the empty state, with
            // margins 16 and 24.
            UiFactory.addMarginedView(layout,
                  UiFactory.createSecondaryButton(activity,
                  "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                  (kotlin.jvm.functions.Function1) new CloseClickHandler(activity, 7)), 16, 24);
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Handles the first reply of a two-step preferences flow. It takes the preferences object from
    * the data and starts a request to /v1/notifications/preferences whose CityLoadCallback carries
    * that object. The screen check returns early, so a reply for a screen that is no longer
    * current starts no request.
    */
   private final Object savePreferences(Object result) {
      ApiResult event = (ApiResult) result;
      MainActivity activity = this.activity;
      long requestId = this.requestId;
      AppRoute scope = this.scope;
      boolean isCurrent = AppUiHelpers.isCurrentScreen(activity, requestId, scope);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      if (!isCurrent) {
         return unit;
      }
      if (event instanceof ApiError) {
         AppUiHelpers.showErrorDialog(activity, ((ApiError) event).message,
               new ActivityCallbackAction(0, activity, AdMakerHelpers.class, "settings", "settings(Lir/syromex/app/MainActivity;)V", 1, 0, 1));
         return unit;
      }
      JSONObject stored = JsonUtils.optJsonObject(((OkResult) event).data, "preferences");
      // A null from optJsonObject becomes an empty JSONObject, so the callback always gets a
      // non-null object.
      JSONObject preferences = stored == null ? new JSONObject() : stored;
      ApiClient2 apiClient = activity.getSessionHolder();
      CityLoadCallback success = new CityLoadCallback(activity, requestId, scope, preferences, 6);
      // Both expressions are constant: 2 & 2 is 2, so query is always ij0.d, and 2 & 4 is 0, so
      // sendAuth is always true.
      ij0 query = (2 & 2) != 0 ? ij0.d : null;
      boolean sendAuth = (2 & 4) == 0;
      // Calls http.request directly with that query and auth flag; CityLoadCallback with code 6
      // receives the reply.
      apiClient.http.request("/v1/notifications/preferences", query, sendAuth, success);
      return unit;
   }

   /**
    * Draws the support ticket list from an ApiResult of JSONObject entries, with a create-ticket
    * button always on top.
    */
   private final Object renderTickets(Object result) {
      ApiResult event = (ApiResult) result;
      MainActivity activity = this.activity;
      if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
         if (event instanceof ApiError) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) event).message, new MainActivityAction(activity, 15));
         } else {
            // The data becomes a list through toJsonList, and each element is cast to JSONObject.
            List tickets = JsonUtils.toJsonList(0, ((OkResult) event).data);
            LinearLayout layout = UiFactory.createColumn(activity, 10);
            // The create button is added before the empty check, so it shows with or without
            // tickets; the empty state adds its own create action too.
            UiFactory.addViewDefault(layout,
                  UiFactory.createPrimaryButton(activity, "\u0627\u06cc\u062c\u0627\u062f \u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f",
                  (kotlin.jvm.functions.Function0) new MainActivityAction(activity, 16)), 0, 12, 4);
            if (tickets.isEmpty()) {
               UiFactory.addViewDefault(layout,
                     UiFactory.createEmptyState(activity, "\u062a\u06cc\u06a9\u062a\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                     "\u0628\u0631\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u0627\u0646\u060c \u06cc\u06a9 \u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f \u0628\u0633\u0627\u0632\u06cc\u062f.",
                     "\u0627\u06cc\u062c\u0627\u062f \u062a\u06cc\u06a9\u062a", (kotlin.jvm.functions.Function0) new MainActivityAction(activity, 17)), 0, 0, 12);
            } else {
               // Tickets pass through iy.C0 with 30, like notifications and orders.
               Iterator iterator = iy.C0(tickets, 30).iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     q80.Z();
                     throw null;
                  }
                  JSONObject ticket = (JSONObject) next;
                  String subject = JsonUtils.optString(ticket, new String[]{"subject"},
                        "\u062a\u06cc\u06a9\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
                  // The number comes from ticket_id, else id, and goes through toPersianDigits.
                  // When both are missing it is empty and only the leading # remains.
                  String ticketNumber = PersianInputUtils.toPersianDigits(JsonUtils.optString(ticket, new String[]{"ticket_id", "id"}, ""));
                  vx1 pattern = DateFormatter.DATE_PATTERN;
                  // The meta line is #number, a separator, then updated_at, or created_at if that
                  // is missing, run through DateFormatter.format.
                  String meta = "#" + ticketNumber + " \u00b7 "
                        + DateFormatter.format(JsonUtils.optString(ticket, new String[]{"updated_at", "created_at"}, ""));
                  String status = JsonUtils.optString(ticket, new String[]{"status"}, "");
                  // Only the normalised copy drives the switch. The raw status is kept so that the
                  // default case shows an unknown value as the server sent it.
                  String normalizedStatus = hc2.L0(status).toString().toLowerCase(Locale.ROOT);
                  // Several server statuses share a label: customer_reply, pending and
                  // waiting_for_user map to one; staff_reply, answered and waiting_for_support to
                  // another; closed and resolved to a third; new and open to a fourth.
                  switch (normalizedStatus) {
                     case "customer_reply":
                        status = "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u067e\u0627\u0633\u062e \u0634\u0645\u0627";
                        break;
                     case "closed":
                        status = "\u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647";
                        break;
                     case "pending":
                        status = "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u067e\u0627\u0633\u062e \u0634\u0645\u0627";
                        break;
                     case "staff_reply":
                        status = "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                        break;
                     case "answered":
                        status = "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                        break;
                     case "resolved":
                        status = "\u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647";
                        break;
                     case "new":
                        status = "\u0628\u0627\u0632";
                        break;
                     case "open":
                        status = "\u0628\u0627\u0632";
                        break;
                     case "waiting_for_user":
                        status = "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u067e\u0627\u0633\u062e \u0634\u0645\u0627";
                        break;
                     case "waiting_for_support":
                        status = "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                        break;
                     default:
                        // An unknown status is shown unchanged unless hc2.s0 holds for it, in
                        // which case a fixed fallback label is used.
                        if (hc2.s0(status)) {
                           status = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc";
                        }
                        break;
                  }
                  // AppUtils.createCard gets an icon, the subject, the meta line, the status label
                  // and a TicketClickListener that holds the whole ticket JSON.
                  cb1 card = AppUtils.createCard(activity, 2131165537, subject, meta, status, new TicketClickListener(activity, ticket, 15));
                  int topMargin = index == 0 ? 0 : 6;
                  ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                  params.setMargins(0, ViewExtensions.toPx(layout, topMargin), 0, ViewExtensions.toPx(layout, 0));
                  layout.addView(card, params);
                  index = nextIndex;
               }
            }
            NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Entry point for the finished request's result; dispatches on kind. The runtime type of result
    * must fit the kind, because some cases cast it to ResendResult and others to ApiResult, and a
    * mismatch throws ClassCastException. Every path returns kotlin.Unit.INSTANCE except the two that call
    * ErrorReporter.report() and return null: the services refresh and the wallet page.
    */
   @Override
   public final Object j(Object result) {
      switch (this.kind) {
         case 0:
            {
               // Stores a loaded profile. Only a ResendSuccess with a non-null profile, on the
               // current screen, does anything; errors and other results are ignored without a
               // dialog.
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ResendResult event = (ResendResult) result;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope) && event instanceof ResendSuccess) {
                  ProfileResponse profile = (ProfileResponse) ((ResendSuccess) event).data;
                  if (profile != null) {
                     SyromexApplication application = SyromexApplication.instance;
                     // In order: the user part is saved into the app settings, the load time is
                     // stored through delegated property 11, and then the profile part is applied
                     // to the activity.
                     CeremonyHelper.sessionStore().saveUser(profile.user);
                     long now = System.currentTimeMillis();
                     activity.profileLoadedAt.setValue(MainActivity.delegatedProperties[11], now);
                     ProfileHelpers.applyProfile(activity, profile.profile);
                  }
               }
               return unit;
            }
         case 1:
            {
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ResendResult event = (ResendResult) result;
               // Builds the cart page. It first syncs the selection state with the returned items,
               // then draws the item list and a payment panel whose totals depend on that
               // selection.
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  if (event instanceof ResendError) {
                     AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message,
                           new MethodRef(0, activity, AppUiHelpers.class, "cart", "cart(Lir/syromex/app/MainActivity;)V", 1, 0, 5));
                  } else {
                     CartResponse cart = (CartResponse) ((ResendSuccess) event).data;
                     ArrayList items = cart.items;
                     CartState cartState = activity.getCartState();
                     Object userId;
                     // Reads the stored user JSON inside a try, so any Throwable from reading or
                     // parsing becomes an xz1 wrapper instead of escaping this method.
                     try {
                        SyromexApplication application = SyromexApplication.instance;
                        String user = CeremonyHelper.sessionStore().get("user");
                        String userJson = user == null ? "" : user;
                        // Takes user_id, else id, else empty.
                        userId = JsonUtils.optString(new JSONObject(userJson), new String[]{"user_id", "id"}, "");
                     } catch (Throwable error) {
                        userId = new xz1(error);
                     }
                     // A failed read uses the fixed owner "account", so the selection state always
                     // has an owner value to compare.
                     String owner = (String) (userId instanceof xz1 ? "account" : userId);
                     // A different account starts with an empty selection.
                     if (!i21.b(cartState.ownerId, owner)) {
                        // When i21.b does not hold for the old and new owner, both id sets are
                        // reset to lj0.d and the new owner is stored. One account's selection is
                        // therefore never reused for another.
                        cartState.selectedIds = cartState.knownIds = lj0.d;
                        cartState.ownerId = owner;
                     }
                     // Collects the ids of the returned items in order; jy.c0(items) supplies the
                     // initial capacity.
                     int capacity = jy.c0(items);
                     ArrayList ids = new ArrayList<>(capacity);
                     int size = items.size();
                     int position = 0;
                     while (position < size) {
                        Object item = items.get(position);
                        position++;
                        ids.add(((CartLine) item).id);
                     }
                     // Keep selected items that are still in the cart and select newly added ones.
                     Set currentIds = iy.I0(ids);
                     Iterable selected = (Iterable) cartState.selectedIds;
                     Iterable currentIterable = (Iterable) currentIds;
                     Set stillSelected = iy.H0(selected);
                     // retainAll keeps only selections still in the cart. Example: selected {A, B}
                     // and cart {A, C} leave stillSelected as {A}. A non-Collection iterable is
                     // first converted with iy.F0, because retainAll takes a Collection.
                     stillSelected.retainAll(currentIterable instanceof Collection ? (Collection) currentIterable : iy.F0(currentIterable));
                     // The new selection combines stillSelected with what e72.Z computes from
                     // currentIds and knownIds. knownIds is then replaced, so the next load
                     // compares against this cart.
                     cartState.selectedIds = e72.a0(stillSelected, (Iterable) e72.Z(currentIds, (Iterable) cartState.knownIds));
                     cartState.knownIds = currentIds;
                     String notice = cart.notice;
                     // The cart key is stored as the checkout signature (delegated property 5) before the empty
                     // check, so it is stored for an empty cart too.
                     activity.cartCheckoutSignatureDelegate.setValue(MainActivity.delegatedProperties[5], notice);
                     LinearLayout page = UiFactory.createColumn(activity, 0);
                     // -1 is opaque white as an ARGB int. The cart-layout tag marks the page root.
                     page.setBackgroundColor(-1);
                     page.setTag("cart-layout");
                     // An empty cart shows the empty state directly, with an action toward
                     // services, instead of the page column.
                     if (items.isEmpty()) {
                        NavigationHelper.showContentView(activity, UiFactory.createEmptyState(activity,
                              "\u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u062e\u0627\u0644\u06cc \u0627\u0633\u062a",
                              "\u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u06cc\u0627 \u0627\u0647\u062f\u0627\u06cc \u0628\u0646\u0631 \u0631\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0646\u06cc\u062f.",
                              "\u0645\u0634\u0627\u0647\u062f\u0647 \u062e\u062f\u0645\u0627\u062a",
                              (kotlin.jvm.functions.Function0) new MainActivityAction(activity, 7)));
                     } else {
                        ViewGroup products = UiFactory.createColumn(activity, 12);
                        LinearLayout paymentPanel = UiFactory.createColumn(activity, 16);
                        paymentPanel.setBackgroundColor(-1);
                        paymentPanel.setTag("cart-payment-panel");
                        // The three total labels and the pay button are created empty first
                        // because every CartSelectListener needs them to refresh the totals.
                        // updateCartSummary fills them after the list is built.
                        TextView selectedLabel = UiFactory.createLabelDefault(activity, "", 14.0F, -16777216, false, 48);
                        TextView selectedTotal = UiFactory.createLabelDefault(activity, "", 16.0F, -16777216, true, 32);
                        TextView payableTotal = UiFactory.createLabelDefault(activity, "", 17.0F, -16777216, true, 32);
                        TextView payButton = UiFactory.createLabel(activity,
                              "\u062a\u0623\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647", 16.0F,
                              -1, true, 17);
                        payButton.setMinHeight(PlatformExtensionsKt.dp(activity, 52));
                        payButton.setPadding(PlatformExtensionsKt.dp(activity, 10), PlatformExtensionsKt.dp(activity, 10), PlatformExtensionsKt.dp(activity, 10), PlatformExtensionsKt.dp(activity, 10));
                        payButton.setTag("cart-pay");
                        payButton.setFocusable(true);
                        // ActionClickListener4 with code 12 receives the button itself and the
                        // activity. RoleAccessibilityDelegate(0) becomes the button's
                        // accessibility delegate.
                        payButton.setOnClickListener(new ActionClickListener4(12, payButton, activity));
                        payButton.setAccessibilityDelegate(new RoleAccessibilityDelegate(0));
                        int itemCount = items.size();
                        int itemPosition = 0;
                        int index = 0;
                        // Index loop over the ArrayList. index always equals itemPosition minus
                        // one after the increment and decides whether a separator follows.
                        while (itemPosition < itemCount) {
                           Object next = items.get(itemPosition);
                           itemPosition++;
                           int nextIndex = index + 1;
                           if (index < 0) {
                              q80.Z();
                              throw null;
                           }
                           CartLine item = (CartLine) next;
                           LinearLayout itemLayout = UiFactory.createColumn(activity, 0);
                           String itemId = item.id;
                           String recipient = item.deceasedName;
                           String itemTitle = item.title;
                           itemLayout.setTag("cart-item-" + itemId);
                           itemLayout.setPadding(0, PlatformExtensionsKt.dp(activity, 4), 0, PlatformExtensionsKt.dp(activity, 8));
                           ViewGroup itemRow = UiFactory.createHorizontalRow(activity, 48);
                           CartCheckbox checkbox = new CartCheckbox(activity);
                           // The checked state is read from CartState, which the sync above has
                           // already updated, so kept and newly selected items start ticked.
                           CartState currentState = activity.getCartState();
                           checkbox.checked = currentState.selectedIds.contains(itemId);
                           // invalidate redraws the custom checkbox. Event 2048 is
                           // AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, which tells
                           // accessibility services that its state changed.
                           checkbox.invalidate();
                           checkbox.sendAccessibilityEvent(2048);
                           checkbox.setContentDescription("\u0627\u0646\u062a\u062e\u0627\u0628 " + itemTitle);
                           checkbox.setTag("cart-select-".concat(itemId));
                           // The listener gets the item, the checkbox and all four summary views,
                           // so one toggle can update both the selection and the totals.
                           checkbox.setOnClickListener(new CartSelectListener(activity, item, checkbox, selectedLabel, selectedTotal, payableTotal, payButton, 1));
                           int checkboxWidth = PlatformExtensionsKt.dp(activity, 40);
                           int checkboxHeight = PlatformExtensionsKt.dp(activity, 48);
                           itemRow.addView(checkbox, new LinearLayout.LayoutParams(checkboxWidth, checkboxHeight));
                           // The thumbnail is 80 by 96 dp and uses FIT_CENTER, so the whole image
                           // shows inside that box.
                           ImageView image = UiFactory.createThumbnailFromUrl(activity, item.imageUrl, 80, 96, 8);
                           ImageView.ScaleType fitCenter = ImageView.ScaleType.FIT_CENTER;
                           image.setScaleType(fitCenter);
                           image.setContentDescription("\u062a\u0635\u0648\u06cc\u0631 " + itemTitle);
                           int imageWidth = PlatformExtensionsKt.dp(activity, 80);
                           int imageHeight = PlatformExtensionsKt.dp(activity, 96);
                           LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                           imageParams.setMarginEnd(PlatformExtensionsKt.dp(activity, 12));
                           imageParams.topMargin = PlatformExtensionsKt.dp(activity, 4);
                           itemRow.addView(image, imageParams);
                           LinearLayout details = UiFactory.createColumn(activity, 0);
                           ViewGroup titleRow = UiFactory.createHorizontalRow(activity, 48);
                           titleRow.addView(UiFactory.createLabelDefault(activity, item.title, 15.0F, -16777216, true, 32),
                                 new LinearLayout.LayoutParams(0, -2, 1.0F));
                           // The remove icon is a plain ImageView. Its clicks go through
                           // ClickAdapter to SwitchTask2 with code 21 for this item.
                           String removeDescription = ViewExtensions.join("\u062d\u0630\u0641 ", itemTitle);
                           SwitchTask2 removeAction = new SwitchTask2(21, activity, item);
                           ImageView removeButton = new ImageView(activity);
                           removeButton.setImageResource(2131165385);
                           removeButton.setScaleType(fitCenter);
                           removeButton.setContentDescription(removeDescription);
                           removeButton.setFocusable(true);
                           // 14dp padding on each side of a 40dp box leaves 12dp for the icon
                           // while the touch area stays 40dp.
                           removeButton.setPadding(PlatformExtensionsKt.dp(activity, 14), PlatformExtensionsKt.dp(activity, 14), PlatformExtensionsKt.dp(activity, 14), PlatformExtensionsKt.dp(activity, 14));
                           removeButton.setOnClickListener(new ClickAdapter(17, removeAction));
                           removeButton.setTag("cart-remove-".concat(itemId));
                           int removeWidth = PlatformExtensionsKt.dp(activity, 40);
                           int removeHeight = PlatformExtensionsKt.dp(activity, 40);
                           LinearLayout.LayoutParams removeParams = new LinearLayout.LayoutParams(removeWidth, removeHeight);
                           // The negative 12dp top margin pulls the remove icon upward within the
                           // title row.
                           removeParams.topMargin = -PlatformExtensionsKt.dp(activity, 12);
                           titleRow.addView(removeButton, removeParams);
                           details.addView(titleRow);
                           // The recipient line appears only when hc2.s0 does not hold for the
                           // recipient and hc2.k0 with the title, the recipient and false does not
                           // hold either.
                           if (!hc2.s0(recipient) && !hc2.k0(itemTitle, recipient, false)) {
                              UiFactory.addViewDefault(details,
                                    UiFactory.createLabelDefault(activity, "\u0628\u0631\u0627\u06cc ".concat(recipient), 13.0F, -16777216,
                                    false, 48), 6, 0, 8);
                           }
                           ViewGroup priceRow = UiFactory.createHorizontalRow(activity, 16);
                           Long price = item.price;
                           // Formats the price with the fa-IR locale's NumberFormat and appends
                           // the currency word. The Long price is passed as a boxed Number.
                           String priceText = NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(price);
                           priceRow.addView(UiFactory.createLabelDefault(activity, priceText.concat(" \u0631\u06cc\u0627\u0644"), 14.0F, -16777216,
                                 true, 32), new LinearLayout.LayoutParams(0, -2, 1.0F));
                           // The edit button is a row with a rounded white background and a 1dp
                           // light grey border, both converted from dp with the display density.
                           // Example: density 2.0 gives a 16px radius and a 2px stroke.
                           LinearLayout editButton = UiFactory.createHorizontalRow(activity, 17);
                           int borderColor = Color.rgb(224, 226, 229);
                           GradientDrawable background = new GradientDrawable();
                           background.setCornerRadius((int) (activity.getResources().getDisplayMetrics().density * 8.0F));
                           background.setColor(-1);
                           background.setStroke((int) (activity.getResources().getDisplayMetrics().density * 1.0F), borderColor);
                           editButton.setBackground(background);
                           editButton.setContentDescription("\u0648\u06cc\u0631\u0627\u06cc\u0634 " + itemTitle);
                           editButton.setTag("cart-edit-".concat(itemId));
                           editButton.setFocusable(true);
                           editButton.setPadding(PlatformExtensionsKt.dp(activity, 8), 0, PlatformExtensionsKt.dp(activity, 8), 0);
                           // Editing goes through ActionClickListener4 with code 13 for this item.
                           editButton.setOnClickListener(new ActionClickListener4(13, activity, item));
                           ImageView editIcon = new ImageView(activity);
                           editIcon.setImageResource(2131165384);
                           editIcon.setScaleType(fitCenter);
                           int iconWidth = PlatformExtensionsKt.dp(activity, 15);
                           int iconHeight = PlatformExtensionsKt.dp(activity, 15);
                           ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                           iconParams.setMarginEnd(PlatformExtensionsKt.dp(activity, 5));
                           editButton.addView(editIcon, iconParams);
                           ViewGroup editGroup = editButton;
                           editGroup.addView(UiFactory.createLabelDefault(activity, "\u0648\u06cc\u0631\u0627\u06cc\u0634", 13.0F, -16777216,
                                 false, 48));
                           int editHeight = PlatformExtensionsKt.dp(activity, 44);
                           ViewGroup.MarginLayoutParams editParams = new LinearLayout.LayoutParams(-2, editHeight);
                           editParams.setMarginStart(PlatformExtensionsKt.dp(activity, 6));
                           priceRow.addView(editGroup, editParams);
                           UiFactory.addViewDefault(details, priceRow, 6, 0, 8);
                           itemRow.addView(details, new LinearLayout.LayoutParams(0, -2, 1.0F));
                           itemLayout.addView(itemRow);
                           LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, -2);
                           itemParams.bottomMargin = PlatformExtensionsKt.dp(activity, 6);
                           products.addView(itemLayout, itemParams);
                           // Separators go only between items. With 3 items, one follows positions
                           // 0 and 1 but not 2.
                           if (index < items.size() - 1) {
                              View separator = new View(activity);
                              separator.setBackgroundColor(Color.rgb(235, 237, 240));
                              int separatorHeight = PlatformExtensionsKt.dp(activity, 1);
                              LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(-1, separatorHeight);
                              separatorParams.bottomMargin = PlatformExtensionsKt.dp(activity, 8);
                              products.addView(separator, separatorParams);
                           }
                           index = nextIndex;
                        }
                        View productsScroll = UiFactory.createScrollContainer(activity, products, -1, true);
                        productsScroll.setTag("cart-products-scroll");
                        // The products scroll and the payment panel both have height 0, with
                        // weights 1.1 and 1.0. After the fixed 6dp gap, the scroll gets 1.1/2.1
                        // (about 52%) of the remaining height and the panel the rest.
                        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(-1, 0, 1.1F);
                        ViewGroup root = page;
                        root.addView(productsScroll, scrollParams);
                        View gap = new View(activity);
                        gap.setBackgroundColor(Color.rgb(242, 243, 247));
                        int gapHeight = PlatformExtensionsKt.dp(activity, 6);
                        root.addView(gap, new LinearLayout.LayoutParams(-1, gapHeight));
                        UiFactory.addViewDefault(paymentPanel,
                              UiFactory.createLabelDefault(activity,
                              "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a",
                              17.0F, -16777216, true, 32), 0, 16, 4);
                        ViewGroup selectedRow = UiFactory.createHorizontalRow(activity, 16);
                        selectedRow.addView(selectedLabel, new LinearLayout.LayoutParams(0, -2, 1.0F));
                        selectedRow.addView(selectedTotal);
                        paymentPanel.addView(selectedRow);
                        // This weight-1 spacer pushes the divider, the payable row and the pay
                        // button to the bottom of the panel.
                        paymentPanel.addView(new View(activity), new LinearLayout.LayoutParams(-1, 0, 1.0F));
                        View divider = new View(activity);
                        divider.setBackgroundColor(Color.rgb(235, 237, 240));
                        int dividerHeight = PlatformExtensionsKt.dp(activity, 1);
                        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, dividerHeight);
                        dividerParams.topMargin = PlatformExtensionsKt.dp(activity, 18);
                        dividerParams.bottomMargin = PlatformExtensionsKt.dp(activity, 16);
                        paymentPanel.addView(divider, dividerParams);
                        ViewGroup payableRow = UiFactory.createHorizontalRow(activity, 16);
                        payableRow.addView(UiFactory.createLabelDefault(activity,
                              "\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a",
                              15.0F, -16777216, false, 48), new LinearLayout.LayoutParams(0, -2, 1.0F));
                        payableRow.addView(payableTotal);
                        paymentPanel.addView(payableRow);
                        UiFactory.addViewDefault(paymentPanel, payButton, 16, 0, 8);
                        root.addView(paymentPanel, new LinearLayout.LayoutParams(-1, 0, 1.0F));
                        // Fills the empty totals and pay button from the current selection once,
                        // before the page is shown; later changes come from the checkbox
                        // listeners.
                        PlatformExtensionsKt.updateCartSummary(activity, selectedLabel, selectedTotal, payableTotal, payButton);
                        NavigationHelper.showContentView(activity, root);
                     }
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
         case 2:
            {
               // Contact page. Contact info comes from an OkResult whose data is a JSONObject;
               // otherwise an empty object is used, so an error still leads to a rendered page.
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ApiResult event = (ApiResult) result;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  OkResult okResult;
                  if (event instanceof OkResult) {
                     okResult = (OkResult) event;
                  } else {
                     okResult = null;
                  }
                  Object data;
                  if (okResult != null) {
                     data = okResult.data;
                  } else {
                     data = null;
                  }
                  JSONObject dataObject;
                  if (data instanceof JSONObject) {
                     dataObject = (JSONObject) data;
                  } else {
                     dataObject = null;
                  }
                  JSONObject contactInfo = dataObject == null ? new JSONObject() : dataObject;
                  SyromexApplication application = SyromexApplication.instance;
                  // Logged-out users get the page immediately, with hj0.d and the ApiError if
                  // there is one. Logged-in users first trigger a request for their contact
                  // messages.
                  if (!CeremonyHelper.sessionStore().isLoggedIn()) {
                     ContactPage.render(activity, contactInfo, hj0.d, event instanceof ApiError ? (ApiError) event : null);
                  } else {
                     ApiClient2 apiClient = activity.getSessionHolder();
                     Map query = Collections.singletonMap("per_page", 20);
                     // The callback gets contactInfo and the original event, so the page can still
                     // carry the first request's error. per_page 20 is the only query parameter.
                     MainActivityAction2 callback = new MainActivityAction2(activity, requestId, scope, contactInfo, event, 3);
                     apiClient.http.request("/v1/me/contact-messages", query, true, callback);
                  }
               }
               return unit;
            }
         case 3:
            {
               // FAQ landing page from a ResendResult of FaqCategory values: a banner image, a
               // title, a search box, then the category cards in a grid.
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ResendResult event = (ResendResult) result;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  if (event instanceof ResendError) {
                     AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message,
                           new MethodRef(0, activity, FaqPages.class, "faqCategoriesPage",
                           "faqCategoriesPage(Lir/syromex/app/MainActivity;)V", 1, 0, 11));
                  } else {
                     List categories = (List) ((ResendSuccess) event).data;
                     LinearLayout layout = UiFactory.createColumn(activity, 16);
                     ImageView banner = new ImageView(activity);
                     banner.setImageResource(2131165446);
                     banner.setAdjustViewBounds(true);
                     banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
                     // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the banner.
                     banner.setImportantForAccessibility(2);
                     layout.addView(banner, new LinearLayout.LayoutParams(-1, -2));
                     UiFactory.addMarginedView(layout,
                           FaqPages.createTitle(activity,
                           "\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644", 24.0F,
                           true, true), 24, 20);
                     UiFactory.addViewDefault(layout, FaqPages.createSearchBox(activity, ""), 0, 24, 4);
                     // The empty state is added, but the grid code below still runs for the empty
                     // list.
                     if (categories.isEmpty()) {
                        UiFactory.addViewDefault(layout,
                              UiFactory.createEmptyState(activity,
                              "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u200c\u0627\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
                              "\u0647\u0646\u0648\u0632 \u062f\u0633\u062a\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0646\u062a\u0634\u0631 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                              null, null), 0, 0, 12);
                     }
                     // Large font scales get a single column.
                     int columns;
                     // Example: fontScale 1.5 gives one column, while exactly 1.4 still gives two
                     // because the test is strictly greater.
                     if (activity.getResources().getConfiguration().fontScale > 1.4F) {
                        columns = 1;
                     } else {
                        columns = 2;
                     }
                     // iy.i0 groups the categories by the column count, and each returned list
                     // becomes one horizontal row.
                     ArrayList rows = iy.i0(categories, columns);
                     int rowCount = rows.size();
                     int rowPosition = 0;
                     while (rowPosition < rowCount) {
                        Object rowItems = rows.get(rowPosition);
                        rowPosition++;
                        List rowCategories = (List) rowItems;
                        ViewGroup row = ViewExtensions.createRow(activity, 0, 1, 48);
                        Iterator iterator = rowCategories.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                           Object next = iterator.next();
                           int nextIndex = index + 1;
                           if (index < 0) {
                              q80.Z();
                              throw null;
                           }
                           FaqCategory category = (FaqCategory) next;
                           String slug = category.slug;
                           String title = category.title;
                           cb1 card = UiFactory.createCard(activity, 12, 12);
                           card.setStrokeWidth(0);
                           card.setMinimumHeight(PlatformExtensionsKt.dp(activity, 104));
                           // When hc2.s0 holds for the slug, the card is neither clickable nor
                           // focusable and gets no listener, because FaqCategoryClickListener
                           // needs the slug.
                           card.setClickable(!hc2.s0(slug));
                           card.setFocusable(!hc2.s0(slug));
                           card.setContentDescription(title);
                           LinearLayout content = UiFactory.createColumn(activity, 0);
                           // 17 is Gravity.CENTER, which centres the icon and caption in the card.
                           content.setGravity(17);
                           content.setMinimumHeight(PlatformExtensionsKt.dp(activity, 80));
                           ImageView icon = new ImageView(activity);
                           icon.setImageResource(FaqPages.iconFor(activity, category.icon));
                           // The icon is tinted a fixed green whatever the resource's own colours
                           // are.
                           icon.setImageTintList(ColorStateList.valueOf(Color.rgb(0, 194, 103)));
                           icon.setImportantForAccessibility(2);
                           int iconWidth = PlatformExtensionsKt.dp(activity, 24);
                           int iconHeight = PlatformExtensionsKt.dp(activity, 24);
                           content.addView(icon, new LinearLayout.LayoutParams(iconWidth, iconHeight));
                           UiFactory.addViewDefault(content, FaqPages.createCaption(activity, title, 16.0F, 4), 10, 0, 8);
                           card.addView(content, new FrameLayout.LayoutParams(-1, -2));
                           if (!hc2.s0(slug)) {
                              card.setOnClickListener(new FaqCategoryClickListener(activity, slug, title, 1));
                           }
                           ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
                           // Only cards after the first get a 16dp start gap, so the row's outer
                           // edges stay flush with the page.
                           if (index > 0) {
                              cardParams.setMarginStart(PlatformExtensionsKt.dp(activity, 16));
                           }
                           row.addView(card, cardParams);
                           index = nextIndex;
                        }
                        // Pad an incomplete row so the cards keep their width.
                        if (rowCategories.size() < columns) {
                           // The filler repeats the card's weight of 1 and its 16dp start margin.
                           // Example: with 2 columns and one card in the last row, that card plus
                           // the filler split the width exactly as a full row does.
                           View filler = new View(activity);
                           ViewGroup.MarginLayoutParams fillerParams = new LinearLayout.LayoutParams(0, 1, 1.0F);
                           fillerParams.setMarginStart(PlatformExtensionsKt.dp(activity, 16));
                           row.addView(filler, fillerParams);
                        }
                        ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                        rowParams.setMargins(0, ViewExtensions.toPx(layout, 0), 0, ViewExtensions.toPx(layout, 16));
                        layout.addView(row, rowParams);
                     }
                     // The scroll container gets the background Color.rgb(245, 248, 250) and
                     // padding 8, instead of the 0 and 12 the other pages pass.
                     NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, Color.rgb(245, 248, 250), 8));
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
         case 4:
            {
               // Updates page: a header, a divider, then one card per UpdateEntry with its title,
               // body and formatted date. An error dialog carries a reference to
               // updatesPage(MainActivity).
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ResendResult event = (ResendResult) result;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  if (event instanceof ResendError) {
                     AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message,
                           new MethodRef(0, activity, AppUtils.class, "updatesPage",
                           "updatesPage(Lir/syromex/app/MainActivity;)V", 1, 0, 12));
                  } else {
                     List updates = (List) ((ResendSuccess) event).data;
                     LinearLayout layout = UiFactory.createColumn(activity, 16);
                     layout.addView(UiFactory.createSectionHeader(activity,
                           "\u0627\u0637\u0644\u0627\u0639\u06cc\u0647\u200c\u0647\u0627 \u0648 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062f\u0627\u0631\u0641\u0627\u0646\u06cc",
                           null, null));
                     layout.addView(UiFactory.createDivider(activity));
                     if (updates.isEmpty()) {
                        UiFactory.addViewDefault(layout,
                              UiFactory.createEmptyState(activity,
                              "\u0627\u0637\u0644\u0627\u0639\u06cc\u0647 \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u0646\u06cc\u0633\u062a",
                              "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062c\u062f\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                              null, null), 0, 0, 12);
                     } else {
                        Iterator iterator = updates.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                           Object next = iterator.next();
                           int nextIndex = index + 1;
                           if (index < 0) {
                              q80.Z();
                              throw null;
                           }
                           UpdateEntry update = (UpdateEntry) next;
                           ViewGroup card = UiFactory.createCard(activity, 16, 13);
                           ViewGroup column = UiFactory.createColumn(activity, 0);
                           column.addView(UiFactory.createLabelDefault(activity, update.title, 14.5F, ResourceIds.iconColor, true, 32));
                           String body = update.body;
                           int secondaryColor = ResourceIds.buttonColor;
                           TextView bodyView = UiFactory.createLabelDefault(activity, body, 12.5F, secondaryColor, false, 48);
                           bodyView.setPadding(0, PlatformExtensionsKt.dp(activity, 7), 0, 0);
                           column.addView(bodyView);
                           vx1 pattern = DateFormatter.DATE_PATTERN;
                           TextView dateView = UiFactory.createLabelDefault(activity, DateFormatter.format(update.date), 12.0F, secondaryColor, false, 48);
                           dateView.setPadding(0, PlatformExtensionsKt.dp(activity, 7), 0, 0);
                           column.addView(dateView);
                           card.addView(column);
                           UiFactory.addViewDefault(layout, card, index == 0 ? 0 : 8, 0, 8);
                           index = nextIndex;
                        }
                     }
                     NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, 0, 12));
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
         case 5:
            // Kind 5 and the other one-line cases delegate to the private render methods above,
            // which run the same screen check themselves.
            return renderFavorites(result);
         case 6:
            {
               // Passes the ApiResult unchanged to ActivityHelper.renderFlow when the screen is
               // current; that call decides how success and error are shown.
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ApiResult event = (ApiResult) result;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  ActivityHelper.renderFlow(activity, event);
               }
               return unit;
            }
         // Same handling as kind 6: a current-screen check, then ActivityHelper.renderFlow with
         // the unchanged result.
         case 7:
            {
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ApiResult event = (ApiResult) result;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  ActivityHelper.renderFlow(activity, event);
               }
               return unit;
            }
         case 8:
            return renderNotifications(result);
         case 9:
            return renderOrders(result);
         case 10:
            return renderReports(result);
         case 11:
            return renderReminders(result);
         case 12:
            return cacheServices(result);
         case 13:
            {
               // Ad settings. An error still opens the settings page with an empty object, false
               // and the error message. Success passes the data object, or an empty one when the
               // data is not a JSONObject, with true and no message.
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ApiResult event = (ApiResult) result;
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  if (event instanceof ApiError) {
                     AdMakerHelpers.renderAdSettings(activity, new JSONObject(), false, ((ApiError) event).message);
                  } else {
                     Object data = ((OkResult) event).data;
                     JSONObject settings;
                     if (data instanceof JSONObject) {
                        settings = (JSONObject) data;
                     } else {
                        settings = null;
                     }
                     AdMakerHelpers.renderAdSettings(activity, settings == null ? new JSONObject() : settings, true, null);
                  }
               }
               return unit;
            }
         case 14:
            return renderConnectedDevices(result);
         case 15:
            return renderNotificationDevices(result);
         case 16:
            return savePreferences(result);
         case 17:
            return renderTickets(result);
         default:
            {
               // Wallet page for every kind not listed above: a balance card, a charge button with
               // optional notes, and a transaction history table. Unlike the other Resend pages,
               // it checks for ResendSuccess explicitly and returns null after
               // ErrorReporter.report() for anything else.
               MainActivity activity = this.activity;
               long requestId = this.requestId;
               AppRoute scope = this.scope;
               ResendResult event = (ResendResult) result;
               if (AppUiHelpers.isCurrentScreen(activity, requestId, scope)) {
                  if (event instanceof ResendError) {
                     AppUiHelpers.showErrorDialog(activity, ((ResendError) event).error.message,
                           new ActivityCallbackAction(0, activity, WalletPage.class, "wallet", "wallet(Lir/syromex/app/MainActivity;)V", 1, 0,
                           6));
                  } else {
                     if (!(event instanceof ResendSuccess)) {
                        ErrorReporter.report();
                        return null;
                     }
                     WalletResponse wallet = (WalletResponse) ((ResendSuccess) event).data;
                     ChargeLimits limits = wallet.limits;
                     // minAmount, maxAmount and presetAmounts are read here only to build
                     // ChargeClickListener and to decide the charge button's state.
                     long minAmount = limits.minAmount;
                     Long maxAmount = limits.maxAmount;
                     List presetAmounts = limits.presetAmounts;
                     long balance = wallet.balance;
                     List transactions = wallet.transactions;
                     String limitsError = wallet.limitsError;
                     String transactionsError = wallet.transactionsError;
                     LinearLayout layout = UiFactory.createColumn(activity, 10);
                     layout.setBackgroundColor(ResourceIds.pageBackground);
                     cb1 balanceCard = UiFactory.createCard(activity, 15, 0);
                     int cardColor = ResourceIds.cardBackground;
                     balanceCard.setCardBackgroundColor(cardColor);
                     balanceCard.setStrokeWidth(0);
                     balanceCard.setMinimumHeight(PlatformExtensionsKt.dp(activity, 62));
                     int paddingStart = PlatformExtensionsKt.dp(activity, 16);
                     int paddingEnd = PlatformExtensionsKt.dp(activity, 16);
                     // The 16dp horizontal padding is written into b of the card's j field,
                     // followed by a call to l() on it, rather than through setPadding.
                     eb1 cardHelper = balanceCard.j;
                     cardHelper.b.set(paddingStart, 0, paddingEnd, 0);
                     cardHelper.l();
                     ViewGroup balanceRow = UiFactory.createHorizontalRow(activity, 16);
                     int textColor = ResourceIds.iconColor;
                     balanceRow.addView(UiFactory.createLabel(activity, "\u0645\u0648\u062c\u0648\u062f\u06cc", 13.5F, textColor, true, 5),
                           new LinearLayout.LayoutParams(0, -2, 1.0F));
                     Long balanceValue = balance;
                     String balanceText = NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(balanceValue);
                     TextView balanceView = UiFactory.createLabel(activity, balanceText.concat(" \u0631\u06cc\u0627\u0644"), 14.5F, textColor, true, 3);
                     // 3 is TEXT_DIRECTION_LTR and 19 is CENTER_VERTICAL combined with LEFT. The
                     // formatted balance therefore keeps left-to-right order and sits vertically
                     // centred at the left of its half.
                     balanceView.setTextDirection(3);
                     balanceView.setGravity(19);
                     balanceRow.addView(balanceView, new LinearLayout.LayoutParams(0, -2, 1.0F));
                     balanceCard.addView(balanceRow, new ViewGroup.LayoutParams(-1, -1));
                     int balanceHeight = PlatformExtensionsKt.dp(activity, 62);
                     layout.addView(balanceCard, new LinearLayout.LayoutParams(-1, balanceHeight));
                     // The third argument is true only when presets exist and limitsError is null
                     // or hc2.s0 holds for it. Example: presets present but a limitsError set
                     // gives false.
                     TextView chargeButton = WalletPage.createActionButton(activity,
                           "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc",
                           !presetAmounts.isEmpty() && (limitsError == null || hc2.s0(limitsError)), new ChargeClickListener(activity, balance, minAmount, maxAmount, presetAmounts));
                     int chargeHeight = PlatformExtensionsKt.dp(activity, 40);
                     LinearLayout.LayoutParams chargeParams = new LinearLayout.LayoutParams(-1, chargeHeight);
                     chargeParams.topMargin = PlatformExtensionsKt.dp(activity, 10);
                     layout.addView(chargeButton, chargeParams);
                     // At most one note follows the button. A limits error takes priority;
                     // otherwise an empty preset list adds the gateway note.
                     if (limitsError != null && !hc2.s0(limitsError)) {
                        TextView limitsNote = UiFactory.createLabel(activity,
                              "\u0645\u062d\u062f\u0648\u062f\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0627\u0631\u0698 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u061b \u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0648\u06cc\u062f.",
                              11.5F, ResourceIds.warningColor, true, 17);
                        limitsNote.setPadding(PlatformExtensionsKt.dp(activity, 8), PlatformExtensionsKt.dp(activity, 7), PlatformExtensionsKt.dp(activity, 8), 0);
                        layout.addView(limitsNote);
                     } else if (presetAmounts.isEmpty()) {
                        TextView gatewayNote = UiFactory.createLabel(activity,
                              "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0631\u06af\u0627\u0647 \u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a.",
                              11.5F, ResourceIds.buttonColor, false, 17);
                        gatewayNote.setPadding(PlatformExtensionsKt.dp(activity, 8), PlatformExtensionsKt.dp(activity, 7), PlatformExtensionsKt.dp(activity, 8), 0);
                        layout.addView(gatewayNote);
                     }
                     // The history card uses the same cardColor and zero stroke as the balance
                     // card.
                     cb1 historyCard = UiFactory.createCard(activity, 15, 12);
                     historyCard.setCardBackgroundColor(cardColor);
                     historyCard.setStrokeWidth(0);
                     LinearLayout history = UiFactory.createColumn(activity, 0);
                     ViewGroup historyHeader = UiFactory.createHorizontalRow(activity, 16);
                     ImageView historyIcon = ViewExtensions.createIcon(activity, 2131165493);
                     historyIcon.setImageTintList(ColorStateList.valueOf(textColor));
                     historyIcon.setContentDescription(null);
                     historyIcon.setPadding(PlatformExtensionsKt.dp(activity, 2), PlatformExtensionsKt.dp(activity, 2), PlatformExtensionsKt.dp(activity, 2), PlatformExtensionsKt.dp(activity, 2));
                     int historyIconWidth = PlatformExtensionsKt.dp(activity, 22);
                     int historyIconHeight = PlatformExtensionsKt.dp(activity, 22);
                     ViewGroup.MarginLayoutParams historyIconParams = new LinearLayout.LayoutParams(historyIconWidth, historyIconHeight);
                     historyIconParams.setMarginEnd(PlatformExtensionsKt.dp(activity, 7));
                     historyHeader.addView(historyIcon, historyIconParams);
                     historyHeader.addView(UiFactory.createLabel(activity,
                           "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0647\u0627",
                           13.5F, textColor, true, 5), new LinearLayout.LayoutParams(0, -2, 1.0F));
                     int historyHeaderHeight = PlatformExtensionsKt.dp(activity, 34);
                     history.addView(historyHeader, new LinearLayout.LayoutParams(-1, historyHeaderHeight));
                     // The history shows exactly one of three contents: a transactions error with
                     // a retry-style action (MainActivityAction with code 20), an empty state, or
                     // the table.
                     if (transactionsError != null && !hc2.s0(transactionsError)) {
                        UiFactory.addViewDefault(history,
                              UiFactory.createEmptyState(activity,
                              "\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                              transactionsError, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                              (kotlin.jvm.functions.Function0) new MainActivityAction(activity, 20)), 6, 0, 8);
                     } else if (transactions.isEmpty()) {
                        UiFactory.addViewDefault(history,
                              UiFactory.createEmptyState(activity,
                              "\u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                              "\u0634\u0627\u0631\u0698 \u0648 \u067e\u0631\u062f\u0627\u062e\u062a\u200c\u0647\u0627\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                              null, null), 6, 0, 8);
                     } else {
                        LinearLayout tableHeader = UiFactory.createHorizontalRow(activity, 17);
                        int headerColor = ResourceIds.headerBackground;
                        GradientDrawable headerBackground = new GradientDrawable();
                        headerBackground.setCornerRadius((int) (8.0F * activity.getResources().getDisplayMetrics().density));
                        headerBackground.setColor(headerColor);
                        tableHeader.setBackground(headerBackground);
                        // The header weights 1.35, 1.0, 1.05 and 0.95 and the 24dp spacer match
                        // the data cells and the 24dp check icon in each row, so the columns line
                        // up.
                        tableHeader.addView(WalletTable.createCell(activity, "\u0646\u0648\u0639 \u062a\u0631\u0627\u06a9\u0646\u0634",
                              1.35F, true, textColor));
                        tableHeader.addView(WalletTable.createCell(activity, "\u0632\u0645\u0627\u0646", 1.0F, true, textColor));
                        tableHeader.addView(WalletTable.createCell(activity, "\u0645\u0628\u0644\u063a", 1.05F, true, textColor));
                        tableHeader.addView(WalletTable.createCell(activity, "\u0648\u0636\u0639\u06cc\u062a", 0.95F, true, textColor));
                        View headerSpacer = new View(activity);
                        int spacerWidth = PlatformExtensionsKt.dp(activity, 24);
                        tableHeader.addView(headerSpacer, new LinearLayout.LayoutParams(spacerWidth, 1));
                        int tableHeaderHeight = PlatformExtensionsKt.dp(activity, 26);
                        LinearLayout.LayoutParams tableHeaderParams = new LinearLayout.LayoutParams(-1, tableHeaderHeight);
                        tableHeaderParams.bottomMargin = PlatformExtensionsKt.dp(activity, 2);
                        history.addView(tableHeader, tableHeaderParams);
                        Iterator iterator = transactions.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                           Object next = iterator.next();
                           int nextIndex = index + 1;
                           if (index < 0) {
                              q80.Z();
                              throw null;
                           }
                           WalletTransaction transaction = (WalletTransaction) next;
                           long amount = transaction.amount;
                           // Only positive amounts get an explicit plus; negative amounts carry
                           // whatever sign NumberFormat produces. Example: 5000 shows as a plus
                           // before the formatted digits, -5000 as the formatter's output, and 0
                           // has no sign.
                           String sign = amount > 0L ? "+" : "";
                           Long amountValue = amount;
                           String amountDigits = NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(amountValue);
                           String amountText = sign.concat(amountDigits);
                           // Accent colour for positive amounts, error colour for negative ones,
                           // the default text colour for zero.
                           int amountColor = amount > 0L ? ResourceIds.accentColorInt : amount < 0L ? ResourceIds.errorColor : ResourceIds.iconColor;
                           String status = transaction.status;
                           // The lowercased copy chooses the label below, while the original
                           // status is what an unknown value displays.
                           String normalizedStatus = hc2.L0(status).toString().toLowerCase(Locale.ROOT);
                           String timeText = "-";
                           kotlin.Pair statusInfo;
                           // Each labelled block is left with a break, and execution goes on right
                           // after that block. success, completed, successful, done and paid leave
                           // succeeded and get the accent label. failed, rejected, canceled and
                           // cancelled leave failed and get the error label. pending and
                           // processing only leave the switch and get the waiting label. Anything
                           // else leaves unmatched and shows the raw status, or "-" when hc2.s0
                           // holds for it.
                           resolved: {
                              succeeded: {
                                 unmatched: {
                                    failed: {
                                       switch (normalizedStatus) {
                                          case "success":
                                             break succeeded;
                                          case "completed":
                                             break succeeded;
                                          case "failed":
                                             break failed;
                                          case "successful":
                                             break succeeded;
                                          case "pending":
                                             break;
                                          case "rejected":
                                             break failed;
                                          case "canceled":
                                             break failed;
                                          case "done":
                                             break succeeded;
                                          case "paid":
                                             break succeeded;
                                          case "processing":
                                             break;
                                          case "cancelled":
                                             break failed;
                                          default:
                                             break unmatched;
                                       }
                                       Integer color = ResourceIds.warningColor;
                                       statusInfo = new kotlin.Pair("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631",
                                             color);
                                       break resolved;
                                    }
                                    Integer color = ResourceIds.errorColor;
                                    statusInfo = new kotlin.Pair("\u0646\u0627\u0645\u0648\u0641\u0642", color);
                                    break resolved;
                                 }
                                 if (hc2.s0(status)) {
                                    status = "-";
                                 }
                                 Integer color = ResourceIds.buttonColor;
                                 statusInfo = new kotlin.Pair(status, color);
                                 break resolved;
                              }
                              Integer color = ResourceIds.accentColorInt;
                              statusInfo = new kotlin.Pair("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647", color);
                           }
                           // The pair carries the label first and the colour second, both read
                           // back for the status cell.
                           String statusLabel = (String) statusInfo.getFirst();
                           int statusColor = ((Number) statusInfo.getSecond()).intValue();
                           String paymentId = transaction.paymentId;
                           ViewGroup row = ViewExtensions.createRow(activity, 0, 1, 16);
                           row.addView(WalletTable.createCell(activity, transaction.type, 1.35F, false, ResourceIds.iconColor));
                           // The date passes through hc2.L0, oc2.f0 with 'T' and ' ', then hc2.z0
                           // with "Z". When hc2.s0 holds for the outcome, timeText stays "-".
                           String dateText = hc2.z0(oc2.f0(hc2.L0(transaction.date).toString(), 'T', ' '), "Z");
                           if (!hc2.s0(dateText)) {
                              // Date on the first line, time without fractions on the second.
                              List parts = new vx1("\\s+").d(dateText, 2);
                              vx1 pattern = DateFormatter.DATE_PATTERN;
                              // vx1 with a whitespace pattern yields up to two parts. iy.q0
                              // returns null for a missing index, which becomes an empty string,
                              // so a value without a time part still renders.
                              String datePart = (String) iy.q0(0, parts);
                              if (datePart == null) {
                                 datePart = "";
                              }
                              String formattedDate = DateFormatter.format(datePart);
                              String timePart = (String) iy.q0(1, parts);
                              if (timePart == null) {
                                 timePart = "";
                              }
                              // The time part goes through hc2.H0 with '.' and hc2.J0 with 5
                              // before toPersianDigits. Pieces for which hc2.s0 holds are dropped
                              // and the rest are joined with a newline, so a missing time leaves
                              // one line.
                              Iterable pieces = q80.F(new String[]{formattedDate, PersianInputUtils.toPersianDigits(hc2.J0(hc2.H0(timePart, '.'), 5))});
                              ArrayList nonBlank = new ArrayList<>();
                              for (Object piece : pieces) {
                                 if (!hc2.s0((String) piece)) {
                                    nonBlank.add(piece);
                                 }
                              }
                              timeText = iy.u0(nonBlank, "\n", null, null, null, 62);
                           }
                           row.addView(WalletTable.createCell(activity, timeText, 1.0F, false, ResourceIds.iconColor));
                           View amountCell = WalletTable.createCell(activity, amountText, 1.05F, true, amountColor);
                           amountCell.setTextDirection(3);
                           row.addView(amountCell);
                           row.addView(WalletTable.createCell(activity, statusLabel, 0.95F, true, statusColor));
                           ImageView checkStatus = new ImageView(activity);
                           checkStatus.setImageResource(2131165511);
                           checkStatus.setImageTintList(ColorStateList.valueOf(ResourceIds.buttonColor));
                           checkStatus.setPadding(PlatformExtensionsKt.dp(activity, 3), PlatformExtensionsKt.dp(activity, 7), PlatformExtensionsKt.dp(activity, 3), PlatformExtensionsKt.dp(activity, 7));
                           // Only transactions with a paymentId get a tappable check icon wired to
                           // PaymentStatusListener. Otherwise the icon is hidden from
                           // accessibility and has no description.
                           if (paymentId != null) {
                              checkStatus.setClickable(true);
                              checkStatus.setFocusable(true);
                              checkStatus.setContentDescription("\u0628\u0631\u0631\u0633\u06cc \u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a");
                              UiFactory.setSafeClickListener(checkStatus, new PaymentStatusListener(activity, paymentId, 18));
                           } else {
                              checkStatus.setImportantForAccessibility(2);
                              checkStatus.setContentDescription(null);
                           }
                           int checkWidth = PlatformExtensionsKt.dp(activity, 24);
                           int checkHeight = PlatformExtensionsKt.dp(activity, 36);
                           row.addView(checkStatus, new LinearLayout.LayoutParams(checkWidth, checkHeight));
                           // Rows have a fixed 66dp height, and a 1dp separator follows every row
                           // except the last.
                           int rowHeight = PlatformExtensionsKt.dp(activity, 66);
                           history.addView(row, new LinearLayout.LayoutParams(-1, rowHeight));
                           if (index < transactions.size() - 1) {
                              View separator = new View(activity);
                              separator.setBackgroundColor(ResourceIds.dividerColor);
                              int separatorHeight = PlatformExtensionsKt.dp(activity, 1);
                              history.addView(separator, new LinearLayout.LayoutParams(-1, separatorHeight));
                           }
                           index = nextIndex;
                        }
                     }
                     historyCard.addView(history);
                     LinearLayout.LayoutParams historyParams = new LinearLayout.LayoutParams(-1, -2);
                     historyParams.topMargin = PlatformExtensionsKt.dp(activity, 11);
                     layout.addView(historyCard, historyParams);
                     // The whole wallet page scrolls on the pageBackground colour with padding 8.
                     NavigationHelper.showContentView(activity, UiFactory.createScrollContainerDefault(activity, layout, ResourceIds.pageBackground, 8));
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
