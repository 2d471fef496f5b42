/*
 * Runs one of many click actions, chosen by the `kind` code fixed at construction. `target` and
 * `extra` are untyped and cast inside the chosen branch, so a mismatch between `kind` and the
 * objects supplied surfaces only as a ClassCastException when the view is clicked. Branches
 * dismiss dialogs and run suppliers, open a date picker, submit searches, route notifications,
 * request cart quotes, open editors and drive update dialogs. Any `kind` outside 0 to 15 falls to
 * a throttled callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it never changes after construction.
     */
    public final int kind;
    /**
     * Its runtime type depends on `kind`, for example a Dialog for 0, a Context for 4 and a
     * ClickThrottle for the default branch.
     */
    public final Object target;
    public final Object extra;

    /**
     * Always builds a kind-4 listener (the date-picker branch). The layout argument is not stored.
     */
    public ActionClickListener4(LinearLayout layout, Context context, DeceasedSearchView searchView) {
        this.kind = 4;
        this.target = context;
        this.extra = searchView;
    }

    public ActionClickListener4(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 dismisses the dialog first and only then runs the supplier, so the
                // supplier runs after the dismiss call has been made.
                android.app.Dialog dialog = (android.app.Dialog) target;
                ActionSupplier supplier = (ActionSupplier) extra;
                dialog.dismiss();
                supplier.get();
                return;
            }
            case 1:
                BannerTemplates.selectTemplate((BannerMakerActivity) target, (CategoryItem) extra, true);
                return;
            case 2: {
                CustomerDashboard dashboard = (CustomerDashboard) target;
                DashboardRow row = (DashboardRow) extra;
                dashboard.repository.open(row.slug, row.title);
                return;
            }
            case 3:
                ((CeremonyMapPanel) target).openCeremonyDetail((String) extra);
                return;
            case 4: {
                Context context = (Context) target;
                DeceasedSearchView searchView = (DeceasedSearchView) extra;
                Object result;
                try {
                    // Any Throwable from reading or parsing the stored date becomes a
                    // FailureResult instead of propagating, so a missing or malformed date never
                    // aborts the click.
                    result = AppHelpers3.parseIsoDate(((DeceasedSearchState) searchView.viewModel.uiState.flow.getValue()).form.deathDate);
                } catch (Throwable error) {
                    result = new FailureResult(error);
                }

                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, hence the +1; for example, January reads as 0 and becomes 1.
                CivilDate today = new CivilDate(
                        calendar.get(1),
                        calendar.get(2) + 1,
                        calendar.get(5)
                );

                // Fall back to today when the stored date can't be parsed.
                CivilDate initial;
                if (result instanceof FailureResult) {
                    initial = today;
                } else {
                    initial = (CivilDate) result;
                }

                Calendar calendar1 = Calendar.getInstance();
                // The picker's year bounds are Jalali, so today's Gregorian date is converted to
                // get the current Jalali year.
                int currentYear = AppHelpers2.gregorianToJalali(
                        calendar1.get(1),
                        calendar1.get(2) + 1,
                        calendar1.get(5)
                ).year;

                // The selectable range is bounded by 150 years before the current Jalali year and
                // the current year itself, so a current year of 1403 gives bounds 1253 and 1403.
                // The chosen date goes to a SelectionCallback that holds the search view.
                PersianInputUtils.showDatePickerDialog(
                        context,
                        initial,
                        new u11(currentYear - 150, currentYear, 1),
                        new SelectionAction(2, searchView)
                );
                return;
            }
            case 5:
                ActivityHelper2.submitSearch((EditText) target, (MainActivity) extra);
                return;
            case 6:
                CompositionProviders.openItem((MainActivity) target, (JSONObject) extra);
                return;
            case 7: {
                View anchor = (View) target;
                ActionSupplier actionSupplier = (ActionSupplier) extra;
                // Constant 1 is HapticFeedbackConstants.VIRTUAL_KEY. The buzz happens before the
                // supplier runs.
                anchor.performHapticFeedback(1);
                actionSupplier.get();
                return;
            }
            case 8:
                ((CloseClickHandler) target).handleClose((ImageView) extra);
                return;

            case 9: {
                MainActivity activity = (MainActivity) target;
                NotificationMessage message = (NotificationMessage) extra;
                String id = message.id;
                // The route comes from the message link and may be null; it is resolved before any
                // network call so that both calls and the navigation use the same route.
                AppRoute route = NotificationRoutes.resolveRoute(activity, message.link);

                // When the message has a non-blank id, it is marked read, the app navigates, and
                // the open is reported. A blank id skips both network calls.
                if (!StringChecks.isBlank(id)) {
                    // Captured before navigateTo so that the open callback receives the
                    // destination the user was on when they tapped, not the new one.
                    AppRoute currentRoute = activity.getCurrentDestination();
                    ApiClient2 client = activity.getSessionHolder();
                    int pathId = ApiPaths.version;
                    client.getClass();
                    IndexedCallback readCallback = new IndexedCallback(17);
                    // Uri.encode escapes the id so it stays within a single path segment. The read
                    // result is only handed to an IndexedCallback; navigation does not wait for
                    // it.
                    RegexUtils.postAsync(client, "/v1/notifications/" + Uri.encode(id) + "/read", readCallback);
                    if (route != null) {
                        AppUiHelpers.navigateTo(activity, route);
                    }
                    ApiClient2 openClient = activity.getSessionHolder();
                    openClient.getClass();
                    NotificationOpenCallback openCallback = new NotificationOpenCallback(route, activity, currentRoute, id);
                    RegexUtils.request(openClient, "/v1/notifications/" + Uri.encode(id) + "/open", null, true, new ActionDispatcher2(26, openCallback), 10);
                    return;
                }
                // Without an id: navigate if a route exists, otherwise show the notification list
                // so the tap still leads somewhere.
                if (route != null) {
                    AppUiHelpers.navigateTo(activity, route);
                } else {
                    NotificationRoutes.loadNotificationList(activity);
                }
                return;
            }

            case 10: {
                View anchor = (TextView) target;
                ActionSupplier actionSupplier = (ActionSupplier) extra;
                anchor.performHapticFeedback(1);
                actionSupplier.get();
                return;
            }
            case 11: {
                View anchor = (FrameLayout) target;
                EditText editText = (EditText) extra;
                anchor.performHapticFeedback(1);
                editText.requestFocus();
                // Puts the caret after the last character, e.g. at 5 for "hello", so typing
                // continues at the end.
                editText.setSelection(editText.length());
                return;
            }

            case 12: {
                TextView payView = (TextView) target;
                MainActivity activity = (MainActivity) extra;
                
                // A disabled pay view ignores the tap. Because the buy button is disabled below
                // while a quote is pending, a second tap cannot start a second request.
                if (payView.isEnabled()) {
                    ArrayList filteredItems = activity.getCartViewModel().getFilteredItems();
                    
                    // Collects the id of every filtered cart line in list order.
                    ArrayList itemIds = new ArrayList(CollectionUtils2.capacityOf(filteredItems));
                    int size = filteredItems.size();
                    int index = 0;
                    while (index < size) {
                        itemIds.add(((CartLine) filteredItems.get(index)).id);
                        index++;
                    }
                    List idList = CollectionUtils.toList(itemIds);
                    // An empty selection sends nothing and leaves the button state unchanged.
                    if (!idList.isEmpty()) {
                        // Bumps the shared cart counter and keeps the new value as this request's
                        // id. Case 13 bumps the same counter, so afterwards the counter no longer
                        // equals this id.
                        long requestId = ((AtomicLong) activity.cartRequestState.counter).incrementAndGet();
                        View contentLayout = activity.getContentLayout();
                        
                        TextView buyButton = (TextView) contentLayout.findViewWithTag("cart-pay");
                        if (buyButton != null) {
                            // Disabled until the quote's handling re-enables it. The button, ids
                            // and original items are passed to the action for that purpose.
                            buyButton.setEnabled(false);
                        }
                        
                        CartFilterViewModel cartViewModel = activity.getCartViewModel();
                        
                        MainActivityAction2 action = new MainActivityAction2(activity, requestId, buyButton, idList, filteredItems, 1);
                        SwitchTask task = new SwitchTask(9, cartViewModel, action);
                        
                        TicketsRepository repo = cartViewModel.remoteSource;
                        repo.getClass();
                        ApiGateway gateway = repo.gateway;
                        
                        // The server receives the ids as one JSON array string under a single key;
                        // for example, ids a and b become ["a","b"].
                        String jsonArrayString = new JSONArray(idList).toString();
                        Map params = Collections.singletonMap("selected_cart_item_ids", jsonArrayString);
                        params.getClass();
                        
                        gateway.send("/v1/cart/quote", params, true, new ActionDispatcher2(11, task));
                        return;
                    }
                }
                return;
            }

            case 13: {
                MainActivity activity = (MainActivity) target;
                CartLine line = (CartLine) extra;
                String id = line.id;
                String normalizedId = RegexUtils.trim(id, id);
                int length = normalizedId.length();
                // The normalized id must be 1 to 128 characters long, using only ASCII letters,
                // digits, underscore or hyphen. Any other id makes the click do nothing. The raw
                // `id`, not the normalized one, is what goes into the intent.
                if (1 <= length && length < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", normalizedId)) {
                    ((AtomicLong) activity.cartRequestState.counter).incrementAndGet();
                    
                    View contentLayout = activity.getContentLayout();
                    TextView buyButton = (TextView) contentLayout.findViewWithTag("cart-pay");
                    
                    if (buyButton != null) {
                        CartFilterViewModel cartViewModel = activity.getCartViewModel();
                        // Re-enables the pay button only when filtered items remain, so an empty
                        // cart leaves it disabled.
                        buyButton.setEnabled(!cartViewModel.getFilteredItems().isEmpty());
                    }
                    
                    String type = line.itemType;
                    ResultLauncher launcher;
                    Intent baseIntent;
                    
                    // Type "banner" opens the banner maker and "ad" opens the ad maker, both
                    // passing the item id as cart_item_id. Any other type, including null, shows a
                    // toast instead of launching.
                    if (ObjectChecks.equalsNullSafe(type, "banner")) {
                        launcher = activity.videoLauncher;
                        baseIntent = new Intent(activity, BannerMakerActivity.class);
                        Intent intentWithExtra = baseIntent.putExtra("cart_item_id", id);
                        intentWithExtra.getClass();
                        launcher.launch(intentWithExtra);
                    } else {
                        if (ObjectChecks.equalsNullSafe(type, "ad")) {
                            launcher = activity.cropLauncher;
                            baseIntent = new Intent(activity, AdMakerActivity.class);
                            Intent intentWithExtra = baseIntent.putExtra("cart_item_id", id);
                            intentWithExtra.getClass();
                            launcher.launch(intentWithExtra);
                        } else {
                            AppUiHelpers.showToast(activity, "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0627\u0632 \u0633\u0628\u062f \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.");
                        }
                    }
                }
                return;
            }

            case 14: {
                Dialog dialog1 = (Dialog) target;
                Activity finishingActivity = (BannerMakerActivity) extra;
                // Dismisses before finishing so the dialog is closed while its activity is still
                // alive.
                dialog1.dismiss();
                finishingActivity.finish();
                return;
            }
            case 15: {
                UpdateState state = (UpdateState) target;
                UpdateDialogHolder holder = (UpdateDialogHolder) extra;
                Activity activity1 = holder.activity;
                UpdateRequest request = holder.request;
                // The concrete state type picks the handler: DownloadProgress, then ReadyState,
                // and anything else goes to handleIdle.
                if (state instanceof DownloadProgress) {
                    ExecutorService executor = UpdateManager.executor;
                    UpdateManager.handleDownloading(request);
                } else if (state instanceof ReadyState) {
                    ExecutorService executor2 = UpdateManager.executor;
                    UpdateManager.handleReady(activity1, request);
                } else {
                    ExecutorService executor3 = UpdateManager.executor;
                    UpdateManager.handleIdle(activity1, request);
                }
                return;
            }
            default: {
                ClickThrottle throttle = (ClickThrottle) target;
                Callback callback = (Callback) extra;
                // elapsedRealtime is monotonic, so changing the wall clock cannot open or close
                // the window.
                long now = SystemClock.elapsedRealtime();
                // Ignore clicks that arrive within 450 ms of the previous one.
                if (now - throttle.lastClickAt >= 450) {
                    // Only an accepted click moves the stamp, so the window is measured from the
                    // last accepted click. Clicks at 0, 300 and 500 ms run at 0 and 500; the one
                    // at 300 is dropped.
                    throttle.lastClickAt = now;
                    view.performHapticFeedback(1);
                    callback.invoke(view);
                }
                return;
            }
        }
    }
}
