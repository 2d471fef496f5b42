/*
 * Handles the result of loading combo-box item texts for one banner field. A result is applied
 * only while that banner is still the selected draft and the activity is alive. Success merges the
 * non-blank "item_text" values into the shared item list without duplicates and rebinds the
 * spinner. Failure puts a full-size retry button tagged "combo-retry" over the container, wired to
 * a BannerSpinnerTask that holds the same views, list and banner, so a later attempt can run this
 * flow again.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.Spinner;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RetryLoadCallback implements Callback {
    public final BannerMakerActivity activity;

    /**
     * The items list is shared with the spinner setup and grows across calls; fieldKey names the
     * banner field the spinner edits.
     */
    public RetryLoadCallback(SpacerView progress, FrameLayout container, Spinner spinner, BannerMakerActivity activity2, String fieldKey, ArrayList currentItems, JSONObject banner) {
        this.activity = activity2;
        this.bannerJson = banner;
        this.container = container;
        this.progressView = progress;
        this.spinner = spinner;
        this.items = currentItems;
        this.itemKey = fieldKey;
    }

    public final JSONObject bannerJson;
    public final FrameLayout container;
    public final SpacerView progressView;
    public final Spinner spinner;
    public final ArrayList items;
    public final String itemKey;

    @Override
    public final Object apply(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Dereferencing the result makes a null result throw NullPointerException before any view
        // is touched.
        result.getClass();
        BannerMakerActivity activity = this.activity;
        BannerDraft selected = activity.currentDraft;
        JSONObject selectedJson = selected != null ? selected.banner : null;
        // ignore results that arrive after the selected banner changed or the activity went away
        if (selectedJson == this.bannerJson && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            // Removes any retry button from an earlier failure, so at most one is ever present in
            // the container.
            this.container.removeView(this.container.findViewWithTag("combo-retry"));
            // 8 is View.GONE, hiding the progress view whichever way the load ended.
            this.progressView.setVisibility(8);
            if (result instanceof OkResult) {
                Iterable tickets = JsonUtils.objectsOf(0, ((OkResult) result).data);
                ArrayList ticketSubjects = new ArrayList<>(CollectionUtils2.sizeOrDefault(tickets));
                for (Object obj2 : tickets) {
                    JSONObject ticketObj = (JSONObject) obj2;
                    ticketSubjects.add(JsonUtils.optString(ticketObj, new String[]{"item_text"}, ""));
                }
                ArrayList nonBlankTickets = new ArrayList();
                for (Object obj3 : ticketSubjects) {
                    String item = (String) obj3;
                    if (!StringChecks.isBlank(item)) {
                        nonBlankTickets.add(obj3);
                    }
                }
                for (Object obj4 : nonBlankTickets) {
                    String item = (String) obj4;
                    // Skips texts already present, so existing entries keep their order and each
                    // text appears once.
                    if (!this.items.contains(item)) {
                        this.items.add(item);
                    }
                }
                AdMakerHelpers.setupComboSpinner(this.spinner, this.items, this.activity, this.itemKey);
                // 0 is View.VISIBLE, shown only after the spinner has been rebound with the merged
                // items.
                this.spinner.setVisibility(0);
            } else {
                FrameLayout container = this.container;
                SpacerView progressBar = this.progressView;
                Spinner comboSpinner = this.spinner;
                BannerMakerActivity activity2 = this.activity;
                String field = this.itemKey;
                ArrayList items = this.items;
                JSONObject bannerJson = this.bannerJson;
                int surfaceColor = ViewStyles.SURFACE_COLOR;
                StyledButton retryButton = ViewStyles.createButton(activity2, "\u062f\u0631\u06cc\u0627\u0641\u062a \u0639\u0646\u0648\u0627\u0646\u200c\u0647\u0627\u061b \u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", new BannerSpinnerTask(progressBar, container, comboSpinner, activity2, field, items, bannerJson));
                retryButton.setTag("combo-retry");
                retryButton.setTextSize(10.0f);
                retryButton.setMinHeight(0);
                retryButton.setMinimumHeight(0);
                // -1 is MATCH_PARENT, so the retry button covers the whole container in place of
                // the spinner.
                this.container.addView(retryButton, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        return VoidResult.INSTANCE;
    }
}
