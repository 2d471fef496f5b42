/*
 * Handles API results for the banner maker screen, with mode picking the kind of request. Mode 0
 * handles a banner search, modes 1 and 2 a submission, and any other value a category load. Each
 * branch first checks that requestId is still the current request of its tracker and that the
 * activity is neither finishing nor destroyed. Stale or late responses are therefore dropped
 * without touching the UI. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.widget.Spinner;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BannerCallback implements Callback {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2, negatives included, takes the
     * category-loading path.
     */
    public final int mode;
    public final BannerMakerActivity activity;
    /**
     * Compared with the activity's request tracker to tell whether a newer request has replaced
     * this one.
     */
    public final long requestId;
    
    public BannerCallback(BannerMakerActivity activity, long requestId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.requestId = requestId;
    }
    
    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        BannerMakerActivity activity = this.activity;
        long requestId = this.requestId;
        ApiResult result = (ApiResult) value;
        switch (mode) {
            case 0:
                {
                    if (activity.searchRequests.isCurrent(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                        if (result instanceof ApiFailure) {
                            // On failure, only a toast with the failure's message is shown, and
                            // earlier results stay as they were.
                            BannerUi.toast(activity, ((ApiFailure) result).message);
                        } else {
                            // On success, the JSON rows in the response data are turned into
                            // banner entries.
                            ArrayList banners = AccountScreenKt.toBannerList(JsonUtils.objects(0, ((ApiSuccess) result).data));
                            CategoryItem selected = activity.selectedAd;
                            // The selected banner's payload, if any, goes to ListOps.combine as a
                            // one-element set, or an empty set when nothing is selected.
                            Object selectedPayload = null;
                            if (selected != null) {
                                selectedPayload = selected.payload;
                            }
                            AccountScreenKt.showBanners(activity, ListOps.combine(banners,
                                    selectedPayload != null ? SingletonSets.of(selectedPayload) : EmptySet.INSTANCE));
                            // The toast text depends on whether the search returned any banners,
                            // giving one message for no matches and another asking the user to
                            // pick from the list.
                            BannerUi.toast(activity, banners.isEmpty()
                                    ? "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u0654 \u0645\u0646\u062a\u0634\u0631\u0634\u062f\u0647\u200c\u0627\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0646\u0627\u0645 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f."
                                    : "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u0654 \u0645\u0648\u0631\u062f\u0646\u0638\u0631 \u0631\u0627 \u0627\u0632 \u0641\u0647\u0631\u0633\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Modes 1 and 2 are handled the same way: SubmitResultHandler gets the result,
                    // guarded by submitRequests.
                    if (activity.submitRequests.isCurrent(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                        SubmitResultHandler.handle(activity, result);
                    }
                    return unit;
                }
            case 2:
                {
                    if (activity.submitRequests.isCurrent(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                        SubmitResultHandler.handle(activity, result);
                    }
                    return unit;
                }
            default:
                {
                    if (activity.categoryRequests.isCurrent(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                        if (result instanceof ApiFailure) {
                            // On failure, the spinner shows a single fixed label and the status
                            // text shows the failure's message. The loading label is used only if
                            // that label list is empty.
                            Spinner spinner = activity.getCategorySpinner();
                            List failedLabels = Lists.of("\u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u0647\u200c\u0647\u0627 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f",
                                    0);
                            List labels = failedLabels.isEmpty()
                                    ? Lists.of("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026",
                                    0) : failedLabels;
                            spinner.setAdapter(new LabelAdapter(activity, labels, 0));
                            activity.getStatusText().setText(((ApiFailure) result).message);
                        } else {
                            Iterable rows = JsonUtils.objects(0, ((ApiSuccess) result).data);
                            ArrayList parsed = new ArrayList<>();
                            for (JSONObject row : (Iterable<JSONObject>) rows) {
                                // Rows whose id is missing or not positive default to 0 or below
                                // and are skipped.
                                int id = JsonUtils.optInt(row, new String[]{"id"}, 0);
                                CategoryItem item;
                                if (id <= 0) {
                                    item = null;
                                } else {
                                    // The label is looked up under banner_cat_title, title and
                                    // name, with a fixed default label when none is found.
                                    item = new CategoryItem(id,
                                            JsonUtils.optString(row, new String[]{"banner_cat_title", "title", "name"},
                                            "\u062f\u0633\u062a\u0647 \u0628\u0646\u0631"), row);
                                }
                                if (item != null) {
                                    parsed.add(item);
                                }
                            }
                            // Copied so that appending the current category below leaves parsed
                            // unchanged.
                            ArrayList categories = new ArrayList<>(parsed);
                            CategoryItem current = activity.currentCategory;
                            if (current != null) {
                                int currentId = current.id;
                                // Keep the category being edited selectable even when it is no longer listed.
                                if (activity.cartItemId().length() > 0 && currentId > 0 && activity.getSelectedCategoryId() == currentId) {
                                    // Linear scan by id. Example: while editing category 7, if the
                                    // server no longer returns id 7, it is appended so the spinner
                                    // can still show it.
                                    boolean listed = false;
                                    int size = categories.size();
                                    for (int i = 0; i < size; i++) {
                                        if (((CategoryItem) categories.get(i)).id == currentId) {
                                            listed = true;
                                            break;
                                        }
                                    }
                                    if (!listed) {
                                        categories.add(current);
                                    }
                                }
                            }
                            // Stored on the activity before the spinner is refreshed, and kept
                            // empty when no rows qualified.
                            activity.categories = categories;
                            Spinner spinner = activity.getCategorySpinner();
                            List shownItems;
                            // An empty list shows a single placeholder label instead, while
                            // activity.categories stays empty.
                            if (categories.isEmpty()) {
                                shownItems = Lists.of("\u062f\u0633\u062a\u0647 \u0641\u0639\u0627\u0644\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
                                        0);
                            } else {
                                shownItems = categories;
                            }
                            List labels = shownItems.isEmpty()
                                    ? Lists.of("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026",
                                    0) : shownItems;
                            spinner.setAdapter(new LabelAdapter(activity, labels, 0));
                            // Reselects the previously chosen category id; when none is chosen (id
                            // 0 or below) but categories exist, the first entry is selected.
                            SpinnerUtils.selectById(activity, activity.getCategorySpinner(), activity.getSelectedCategoryId());
                            if (!categories.isEmpty() && activity.getSelectedCategoryId() <= 0) {
                                activity.getCategorySpinner().setSelection(0);
                            }
                            // Posted to the spinner's message queue, so BannerMakerTask mode 1
                            // runs after the current UI updates rather than inline.
                            activity.getCategorySpinner().post(new BannerMakerTask(activity, 1));
                        }
                    }
                    return unit;
                }
        }
    }
}
