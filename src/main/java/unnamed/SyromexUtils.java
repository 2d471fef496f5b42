/*
 * Shared helpers: adding a full-width view with top and bottom margins to a form column,
 * committing the ad maker's focused field before its step is rebuilt, opening the notification
 * list, starting a suspend block on a receiver, and the ring-buffer slot helpers (with the
 * "no value" marker) of the app's event queues.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

public final class SyromexUtils {
    /** Marks an empty slot of a ring buffer. */
    public static final Object noValueSentinel = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private SyromexUtils() {
    }

    public static void addViewWithMargins(Context context, LinearLayout container, View view, int topDp, int bottomDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = DisplayUtils.dp(context, topDp);
        params.bottomMargin = DisplayUtils.dp(context, bottomDp);
        container.addView(view, params);
    }

    /**
     * Takes focus away from the field being edited so its text is committed to the form state
     * (and the keyboard goes away) before the step is rebuilt; a failure is logged, not thrown.
     */
    public static void collectStepOrLog(AdMakerActivity activity) {
        try {
            View focused = activity.getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
                InputMethodManager keyboard = (InputMethodManager) activity.getSystemService("input_method");
                if (keyboard != null) {
                    keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
        } catch (RuntimeException failure) {
            Log.w("Syromex", "could not collect the ad maker step", failure);
        }
    }

    public static void loadNotificationList(MainActivity activity) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.NOTIFICATIONS, null, null, 6));
    }

    /**
     * Runs a suspend block on receiver with completion as its continuation, returning its result
     * (or the suspension marker when it suspended).
     */
    public static Object invokeSuspending(Object receiver, Object completion, BinaryFunction block) {
        return block.invoke(receiver, completion);
    }

    /** Writes value into the slot of a power-of-two ring buffer that position maps to. */
    public static void putAtRingIndex(Object[] buffer, long position, Object value) {
        buffer[(int) position & (buffer.length - 1)] = value;
    }

    /**
     * Builds the banner maker's screen: a toolbar whose back goes through BannerActionTask 2, and a
     * scrolling column with the entry panel (category and template choice, hidden once the editor
     * stage is reached), the ad search and ad picker, the category picker and template strip, the
     * preview over its host frame, the image and text controls, the relation picker, the recipient
     * numbers, the status line and the submit button. Saved texts and recipients of the restored
     * bundle are put back first, so the inputs built later show them.
     */
    public static void buildBannerMakerLayout(final ir.syromex.app.BannerMakerActivity activity, android.os.Bundle restored) {
        if (restored != null) {
            try {
                org.json.JSONObject saved = new org.json.JSONObject(String.valueOf(restored.getString("texts", "{}")));
                java.util.Iterator<String> keys = saved.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    activity.texts.put(key, saved.optString(key, ""));
                }
            } catch (org.json.JSONException ignored) {
                // Unreadable saved texts leave the design's own texts in place.
            }
        }
        LinearLayout root = UiFactory.createColumn(activity, 0);
        AppToolbar toolbar = new AppToolbar(activity, 0);
        UiHelper.setupToolbar(toolbar);
        toolbar.setTitle("\u0633\u0627\u062e\u062a \u0628\u0646\u0631");
        toolbar.setNavigationIcon(activity.getDrawable(2131165465));
        toolbar.setNavigationOnClickListener(v -> new BannerActionTask(activity, 2).invoke());
        root.addView(toolbar);

        LinearLayout body = UiFactory.createColumn(activity, 16);
        body.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int gap = Dimens.dp(activity, 8);

        // Entry stage: the category and template picker; showEditor hides it.
        LinearLayout entry = UiFactory.createColumn(activity, 0);
        activity.chooseTemplateButton = UiFactory.createButton(activity, "\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647 \u0648 \u0642\u0627\u0644\u0628", (View.OnClickListener) v -> new BannerActionTask(activity, 1).invoke());
        entry.addView(activity.chooseTemplateButton);
        activity.entryPanel = entry;
        entry.setVisibility("editor".equals(activity.flowStage) ? View.GONE : View.VISIBLE);
        body.addView(entry);

        // The ad the banner is for: a search field with its search and clear buttons, the ad
        // picker and a summary line of the chosen ad.
        TextField search = new TextField(activity);
        search.setHint("\u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc \u06cc\u0627 \u0639\u0646\u0648\u0627\u0646 \u0645\u0631\u0627\u0633\u0645");
        search.setSingleLine(true);
        activity.textInput = search;
        activity.adSearchInput = search;
        body.addView(search, rowParams(gap));
        LinearLayout searchRow = new LinearLayout(activity);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        searchRow.addView(UiFactory.createButton(activity, "\u062c\u0633\u062a\u062c\u0648", (View.OnClickListener) v -> new BannerActionTask(activity, 20).invoke()), new LinearLayout.LayoutParams(0, -2, 1f));
        activity.clearSearchButton = UiFactory.createButton(activity, "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646", false, (View.OnClickListener) v -> search.setText(""));
        searchRow.addView(activity.clearSearchButton, new LinearLayout.LayoutParams(0, -2, 1f));
        body.addView(searchRow, rowParams(gap));
        activity.adSpinner = new android.widget.Spinner(activity);
        body.addView(activity.adSpinner, rowParams(gap));
        activity.hintView = UiFactory.createText(activity, "", 13.0f, ResourceIds.captionTextColor, false, 8388611);
        activity.hintView.setVisibility(View.GONE);
        body.addView(activity.hintView, rowParams(gap));

        // Category, templates and price.
        activity.categorySpinner = new android.widget.Spinner(activity);
        body.addView(activity.categorySpinner, rowParams(gap));
        android.widget.HorizontalScrollView stripScroll = new android.widget.HorizontalScrollView(activity);
        activity.templateStrip = new LinearLayout(activity);
        activity.templateStrip.setOrientation(LinearLayout.HORIZONTAL);
        stripScroll.addView(activity.templateStrip);
        body.addView(stripScroll, rowParams(gap));
        activity.priceText = UiFactory.createText(activity, "", 13.0f, ResourceIds.captionTextColor, false, 8388611);
        body.addView(activity.priceText, rowParams(gap));

        // The preview, in a host frame that also carries its loading overlay.
        activity.canvasHost = new android.widget.FrameLayout(activity);
        activity.canvas = new BannerPreviewView(activity);
        activity.canvasHost.addView(activity.canvas, new android.widget.FrameLayout.LayoutParams(-1, -2));
        // A long press offers choosing, adjusting or removing the banner photo.
        activity.canvas.setOnLongClickListener(new BannerLongClickListener(activity, 0));
        // Once the template is drawn (READY) or has failed (ERROR, with its message), the loading block goes
        // and the controls follow (submit needs the drawn template).
        activity.canvas.setOnTemplateStateChanged(BinaryFunction.of((state, message) -> {
            if (state == TemplateState.READY || state == TemplateState.ERROR) {
                ActivityHelper.setPreviewSkeleton(activity, false);
                AdMakerHelpers.updateEnabledStates(activity);
                if (message != null) activity.getStatus().setText((String) message);
            }
            return Unit.INSTANCE;
        }));
        body.addView(activity.canvasHost, rowParams(gap));

        // Image and design controls.
        LinearLayout imageRow = new LinearLayout(activity);
        imageRow.setOrientation(LinearLayout.HORIZONTAL);
        activity.imageReplacementButton = UiFactory.createButton(activity, "\u062a\u0635\u0648\u06cc\u0631 \u0628\u0646\u0631", (View.OnClickListener) v -> new BannerActionTask(activity, 21).invoke());
        imageRow.addView(activity.imageReplacementButton, new LinearLayout.LayoutParams(0, -2, 1f));
        activity.photoButton = UiFactory.createButton(activity, "\u0644\u0648\u06af\u0648", false, (View.OnClickListener) v -> BannerUiHelpers.pickLogo(activity));
        imageRow.addView(activity.photoButton, new LinearLayout.LayoutParams(0, -2, 1f));
        body.addView(imageRow, rowParams(gap));
        // Font and relation titles come from the relation picker (BannerActionTask's default).
        activity.fontButton = UiFactory.createButton(activity, "\u0646\u0633\u0628\u062a \u0628\u0627 \u0645\u062a\u0648\u0641\u06cc", false, (View.OnClickListener) v -> new BannerActionTask(activity, 24).invoke());
        activity.recipientRelationButton = (ActionButton) UiFactory.createButton(activity, "\u0646\u0633\u0628\u062a \u06af\u06cc\u0631\u0646\u062f\u06af\u0627\u0646", (View.OnClickListener) v -> new BannerActionTask(activity, 24).invoke());
        // Out of sight until a template with a relation line loads (ActionDispatcher shows it then); before, it picks nothing.
        activity.recipientRelationButton.setVisibility(View.GONE);
        body.addView(activity.recipientRelationButton, rowParams(gap));
        // The date and colour of a design are its own texts; these two stay out of sight and
        // only follow the busy state with the other controls.
        activity.dateButton = new android.widget.Button(activity);
        activity.dateButton.setVisibility(View.GONE);
        activity.colorButton = new android.widget.Button(activity);
        activity.colorButton.setVisibility(View.GONE);
        activity.fontButton.setVisibility(View.GONE);
        body.addView(activity.fontButton);
        body.addView(activity.dateButton);
        body.addView(activity.colorButton);

        // The design's text inputs, combo fields and options, filled when a template loads.
        activity.textInputsContainer = UiFactory.createColumn(activity, 0);
        body.addView(activity.textInputsContainer, rowParams(gap));
        activity.comboContainer = UiFactory.createColumn(activity, 0);
        body.addView(activity.comboContainer, rowParams(gap));
        activity.optionsContainer = UiFactory.createColumn(activity, 0);
        body.addView(activity.optionsContainer, rowParams(gap));

        // The relation line of the banner, shown by the template loader when the template has one.
        LinearLayout relation = UiFactory.createColumn(activity, 0);
        activity.relationSpinner = new android.widget.Spinner(activity);
        relation.addView(activity.relationSpinner);
        relation.setVisibility(View.GONE);
        activity.setRelationField$app(relation);
        body.addView(relation, rowParams(gap));

        // Recipients: the numbers typed in one field, and one input per number.
        activity.destinationControls = UiFactory.createColumn(activity, 0);
        activity.recipientsInput = new EditTextField(activity);
        activity.recipientsInput.setHint("\u0634\u0645\u0627\u0631\u0647\u200c\u0647\u0627\u06cc \u06af\u06cc\u0631\u0646\u062f\u06af\u0627\u0646");
        if (restored != null && restored.getString("recipients") != null) {
            activity.recipientsInput.setText(restored.getString("recipients"));
        }
        // A change of the recipients text is kept and shown in the phone fields (ActionDispatcher2 6).
        activity.recipientsInput.addTextChangedListener(new SimpleTextWatcher(new ActionDispatcher2(6, activity), 0));
        activity.destinationControls.addView(activity.recipientsInput);
        activity.recipientFields = UiFactory.createColumn(activity, 0);
        activity.destinationControls.addView(activity.recipientFields);
        body.addView(activity.destinationControls, rowParams(gap));
        PhoneFieldHelper.buildPhoneFields(activity, false);

        activity.status = UiFactory.createText(activity, "", 13.0f, ResourceIds.captionTextColor, false, 8388611);
        body.addView(activity.status, rowParams(gap));
        activity.submitButton = UiFactory.createButton(activity, "\u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0648 \u062b\u0628\u062a", (View.OnClickListener) v -> new BannerActionTask(activity, 22).invoke());
        body.addView(activity.submitButton, rowParams(gap * 2));

        // The ad and category pickers report their choices (SpinnerSelectionListener 0 and 1).
        activity.adSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(activity, 0));
        activity.categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(activity, 1));

        root.addView(UiFactory.createScrollContainerDefault(activity, body, ResourceIds.pageBackground, 8),
                new LinearLayout.LayoutParams(-1, 0, 1.0f));
        activity.setContentView(root);
        JsonUtils.applySystemBars(activity, root, false);
    }

    private static LinearLayout.LayoutParams rowParams(int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = topMargin;
        return params;
    }
}
