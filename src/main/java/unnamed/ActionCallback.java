/*
 * Routes asynchronous results to one of four behaviours, chosen by kind, each acting on its own
 * target type. Kind 0 turns a village list response into picker items for a CeremonyMapPanel. Kind
 * 1 copies a matched city's name and province into a GraveProfileActivity and saves its draft.
 * Kind 2 inserts a collection into a list, and any other kind builds the rules screen of a
 * TermsActivity. Each behaviour casts target and the incoming object to the types it expects, and
 * uses id either as a staleness guard or as an insertion index.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.GraveProfileActivity;
import ir.syromex.app.TermsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ActionCallback implements Callback, ActionSupplier {
    /**
     * Selects the branch in handle: 0, 1 and 2 map to their own handlers, and every other value,
     * e.g. 3 or 7, falls through to the terms-screen handler.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 a city id compared against the response, for kind 2 the insertion index,
     * and otherwise the request generation that marks a response as current.
     */
    public final int id;
    /**
     * Cast to CeremonyMapPanel, GraveProfileActivity, a Collection or TermsActivity depending on
     * kind; a mismatched type fails with ClassCastException, which handle rethrows.
     */
    public final Object target;

    /**
     * Takes (id, target, kind); the second constructor takes (target, id, kind) and leaves the
     * object in the same state.
     */
    public ActionCallback(int i, Object obj, int i2) {
        this.kind = i2;
        this.id = i;
        this.target = obj;
    }

    public ActionCallback(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.id = i;
    }

    /** Kind 6: a button's action that runs the captured no-argument action (target). */
    public ActionCallback(int kind, Object target) {
        this(0, target, kind);
    }

    @Override
    public final Object invoke() {
        return ((kotlin.jvm.functions.Function0) this.target).invoke();
    }

    @Override
    public final Object handle(Object obj) {
        try {
            switch (this.kind) {
                case 0: return handleCase0(obj);
                case 1: return handleCase1(obj);
                case 2: return handleCase2(obj);
                default: return handleCase3(obj);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds village picker entries for a city and always returns Unit.INSTANCE, whether it
     * updates the panel or bails out early.
     */
    private final Object handleCase0(Object obj) throws Exception {
        CeremonyMapPanel panel = (CeremonyMapPanel) this.target;
        ApiResult result = (ApiResult) obj;
        Unit unit = Unit.INSTANCE;
        // A panel whose root layout is no longer attached gets no updates, so a late response
        // cannot touch a closed panel.
        if (!panel.rootLayout.isAttachedToWindow()) {
            return unit;
        }
        // Ignore responses that belong to an older city selection
        if (this.id != panel.cityId) {
            return unit;
        }
        // Any result that is not an ApiError is cast to OkResult, so an unexpected result type
        // fails here.
        if (result instanceof ApiError) {
            AppUiHelpers.showToast(panel.activity, ((ApiError) result).message);
            return unit;
        }
        OkResult okResult = (OkResult) result;
        Iterable items = JsonUtils.objects(0, okResult.data);
        ArrayList<CityItem> list = new ArrayList<>();
        for (JSONObject item : (Iterable<JSONObject>) items) {
            // The id is looked up under "id" and "village_id" with "" as the default; a blank
            // value becomes null and the object is skipped, e.g. {"village_id":"","name":"A"}
            // yields no entry.
            String itemId = JsonUtils.firstString(item, new String[]{"id", "village_id"}, "");
            if (StringUtils.isBlank(itemId)) {
                itemId = null;
            }
            CityItem cityItem = null;
            if (itemId != null) {
                cityItem = new CityItem(itemId, JsonUtils.firstString(item, new String[]{"village_name", "name"}, ""));
            }
            if (cityItem != null) {
                list.add(cityItem);
            }
        }
        // Second pass drops entries whose name is blank, so a kept entry has both a non-blank id
        // and a non-blank name.
        ArrayList arrayList = new ArrayList();
        for (Object element : list) {
            CityItem cityItem = (CityItem) element;
            if (!StringUtils.isBlank((CharSequence) cityItem.name)) {
                arrayList.add(element);
            }
        }
        // The filtered list and the city it belongs to are stored before showVillagePicker runs,
        // so the picker call already sees this response's data.
        panel.pickedCeremonies = arrayList;
        panel.cachedCityId = this.id;
        CeremonyMapPanel.showVillagePicker(panel);
        return unit;
    }

    /**
     * Fills the activity's city name and province fields from a list of cities; non-OK results and
     * finishing activities are ignored without any effect.
     */
    private final Object handleCase1(Object obj) throws Exception {
        GraveProfileActivity activity = (GraveProfileActivity) this.target;
        ApiResult result = (ApiResult) obj;
        int requestFlags = GraveProfileActivity.DEFAULT_REQUEST_FLAGS;
        Unit unit = Unit.INSTANCE;
        if (!(result instanceof OkResult)) {
            return unit;
        }
        if (activity.isFinishing()) {
            return unit;
        }
        int cityId = this.id;
        OkResult okResult = (OkResult) result;
        JSONObject city = null;
        // Linear search for the first object whose "id" equals this.id; an object without an id
        // reads as 0, so it can match only when id is 0. With id 12 and objects with ids 5 then
        // 12, the second is chosen.
        Iterator iterator = JsonUtils.objects(0, okResult.data).iterator();
        while (true) {
            if (iterator.hasNext()) {
                JSONObject candidate = (JSONObject) iterator.next();
                if (JsonUtils.firstInt(candidate, new String[]{"id"}, 0) == cityId) {
                    city = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        // When no city matches, the stored values, labels and draft stay untouched.
        if (city != null) {
            activity.getValues().put("city_name", JsonUtils.firstString(city, new String[]{"name"}, ""));
            activity.getValues().put("province_id", JsonUtils.firstInt(city, new String[]{"province_id"}, 0));
            activity.getValues().put("province_name", JsonUtils.firstString(city, new String[]{"province_name"}, ""));
            // Labels are refreshed from the three values just written, then the draft is saved
            // with them.
            activity.updateLocationLabels();
            activity.saveFieldsDraft();
        }
        return unit;
    }

    private final Object handleCase2(Object obj) throws Exception {
        // Inserts the target collection into the incoming list at index id and returns addAll's
        // boxed boolean; e.g. [a,b] with id 1 and target [x] becomes [a,x,b] and returns true. An
        // index outside 0..size throws IndexOutOfBoundsException.
        return ((List) obj).addAll(this.id, (Collection) this.target);
    }

    /**
     * Builds the rules screen and has three outcomes: a tab strip when rules exist, an error state
     * with retry when errorMessage is non-null, and otherwise an empty-list state with retry.
     */
    private final Object handleCase3(Object obj) throws Exception {
        TermsActivity activity = (TermsActivity) this.target;
        RulesResult result = (RulesResult) obj;
        Unit unit = Unit.INSTANCE;
        ArrayList rules = result.rules;
        // Ignore stale responses and responses arriving after the screen is gone
        if (this.id != activity.getRequestGeneration() || activity.isFinishing() || activity.isDestroyed()) {
            return unit;
        }
        if (!rules.isEmpty()) {
            boolean fromCache = result.fromCache;
            LinearLayout root = TermsScreen.createRoot(activity);
            LinearLayout header = UiFactory.createVertical(activity, 0);
            header.setBackgroundColor(ResourceIds.surfaceColor);
            LinearLayout tabRow = UiFactory.createHorizontal(activity, 16);
            tabRow.setPadding(AdPreviewHelper.dp(activity, 16), AdPreviewHelper.dp(activity, 8),
                    AdPreviewHelper.dp(activity, 16), AdPreviewHelper.dp(activity, 6));
            TabScrollView tabScroll = new TabScrollView(activity);
            tabScroll.setHorizontalScrollBarEnabled(false);
            // Mode 2 is OVER_SCROLL_NEVER and direction 1 is LAYOUT_DIRECTION_RTL, so tabs start
            // from the right edge.
            tabScroll.setOverScrollMode(2);
            tabScroll.setClipToPadding(false);
            tabScroll.setLayoutDirection(1);
            LinearLayout indicatorRow = UiFactory.createHorizontal(activity, 17);
            FrameLayout contentFrame = new FrameLayout(activity);
            SelectionHolder selection = new SelectionHolder();

            // Start on the previously selected rule, or the first one
            int size = rules.size();
            int selectedIndex = -1;
            for (int i = 0; i < size; i++) {
                RuleItem rule = (RuleItem) rules.get(i);
                // The stored rule id comes from the delegated property at index 2; the first rule
                // whose id equals it wins, compared with NullSafe.equal. With rule ids a, b, c and
                // stored b the index is 1; with a stored z it is 0.
                if (NullSafe.equal(rule.ruleId,
                        (String) activity.selectedRuleIdState.getValue(TermsActivity.delegatedProperties[2], activity))) {
                    selectedIndex = i;
                    break;
                }
            }
            selection.index = selectedIndex >= 0 ? selectedIndex : 0;

            int tabCount = rules.size();
            // Every tab's listener gets its own index plus the shared SelectionHolder and views,
            // so tapping any tab updates the one selection and the same content frame.
            for (int index = 0; index < tabCount; index++) {
                RuleItem rule = (RuleItem) rules.get(index);
                String title = rule.title;
                TabCard card = UiFactory.createCard(activity, 20, 0);
                card.setClickable(true);
                card.setFocusable(true);
                card.setMinimumHeight(AdPreviewHelper.dp(activity, 38));
                card.setCardBackgroundColor(ResourceIds.surfaceColor);
                card.setStrokeWidth(AdPreviewHelper.dp(activity, 1));
                TextView label = UiFactory.createText(activity, title, 13.0F, ResourceIds.textColor, false, 17);
                // Gravity 17 is CENTER; one line with an end ellipsis keeps long titles from
                // widening a tab.
                label.setGravity(17);
                label.setMaxLines(1);
                label.setEllipsize(TextUtils.TruncateAt.END);
                label.setPadding(AdPreviewHelper.dp(activity, 17), AdPreviewHelper.dp(activity, 8),
                        AdPreviewHelper.dp(activity, 17), AdPreviewHelper.dp(activity, 8));
                card.addView(label, new FrameLayout.LayoutParams(-2, -2, 17));
                card.setOnClickListener(new RuleTabClickListener(index, selection, rules, activity, tabRow,
                        indicatorRow, contentFrame, tabScroll));
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                // Start margin only from the second tab on, giving 8dp gaps between cards and none
                // before the first.
                if (index > 0) {
                    params.setMarginStart(AdPreviewHelper.dp(activity, 8));
                }
                tabRow.addView(card, params);
            }
            // -2 is WRAP_CONTENT, so the row can grow wider than the scroll view and be scrolled;
            // -1 below is MATCH_PARENT.
            tabScroll.addView(tabRow, new ViewGroup.LayoutParams(-2, -2));
            header.addView(tabScroll, new LinearLayout.LayoutParams(-1, -2));
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(-1,
                    AdPreviewHelper.dp(activity, 24));
            indicatorParams.topMargin = AdPreviewHelper.dp(activity, 2);
            indicatorParams.bottomMargin = AdPreviewHelper.dp(activity, 4);
            header.addView(indicatorRow, indicatorParams);
            root.addView(header, new LinearLayout.LayoutParams(-1, -2));
            if (fromCache) {
                // Notice that a saved copy is shown; tapping it reloads
                int noticeTextColor = ResourceIds.noticeTextColor;
                TextView notice = new TextView(activity);
                notice.setText("\u0646\u0633\u062e\u0647 \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u06cc\u0646 \u067e\u06cc\u0627\u0645 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.");
                TextStyles.style(12.5F, notice, noticeTextColor, 17, 4);
                notice.setTypeface(Fonts.typeface(activity, true));
                notice.setIncludeFontPadding(false);
                notice.setLineSpacing(0.0F, 1.34F);
                notice.setLetterSpacing(0.0F);
                int noticeBackgroundColor = ResourceIds.noticeBackgroundColor;
                GradientDrawable drawable = new GradientDrawable();
                // The 8dp radius is converted with the display density and truncated to whole
                // pixels, e.g. density 2.75 gives 22.
                drawable.setCornerRadius((int) (8.0F * activity.getResources().getDisplayMetrics().density));
                drawable.setColor(noticeBackgroundColor);
                notice.setBackground(drawable);
                notice.setPadding(AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 10),
                        AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 10));
                notice.setOnClickListener(new TermsClickListener(activity, 1));
                ViewGroup.MarginLayoutParams noticeParams = new LinearLayout.LayoutParams(-1, -2);
                noticeParams.setMargins(AdPreviewHelper.dp(activity, 12), 0, AdPreviewHelper.dp(activity, 12),
                        AdPreviewHelper.dp(activity, 8));
                root.addView(notice, noticeParams);
            }
            // The content frame is added last, so when the cached-copy notice exists it sits
            // between the tab header and the content.
            root.addView(contentFrame, new LinearLayout.LayoutParams(-1, -2));
            // The initially selected rule is drawn only after every tab, the indicator row and the
            // frame are built and attached to root.
            TermsScreen.showRule(selection, rules, activity, tabRow, indicatorRow, contentFrame, tabScroll,
                    selection.index, false);
            TermsScreen.showContent(activity,
                    UiFactory.createScrollContainerDefault(activity, root, ResourceIds.titleTextColor, 8));
            return unit;
        }
        // No rules: a non-null errorMessage selects the error state, where a blank message is
        // replaced by a fixed text and any other message is shown as is; a null message selects
        // the empty-list state.
        String errorMessage = result.errorMessage;
        if (errorMessage != null) {
            LinearLayout root = TermsScreen.createRoot(activity);
            ViewGroup emptyState = UiFactory.createEmptyState(activity,
                    "\u062f\u0631\u06cc\u0627\u0641\u062a \u0642\u0648\u0627\u0646\u06cc\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f",
                    StringUtils.isBlank(errorMessage)
                            ? "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
                            : errorMessage,
                    "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                    (kotlin.jvm.functions.Function0) new ActivityCallbackAction(0, activity, TermsScreen.class, "loadRules",
                            "loadRules(Lir/syromex/app/TermsActivity;)V", 1, 0, 3));
            // Both states use the same margins: 12dp at the sides, 16dp above and 24dp below.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 16),
                    AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 24));
            root.addView(emptyState, params);
            TermsScreen.showContent(activity,
                    UiFactory.createScrollContainerDefault(activity, root, ResourceIds.titleTextColor, 8));
        } else {
            LinearLayout root = TermsScreen.createRoot(activity);
            ViewGroup emptyState = UiFactory.createEmptyState(activity,
                    "\u0642\u0627\u0646\u0648\u0646\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
                    "\u067e\u0633 \u0627\u0632 \u0627\u0646\u062a\u0634\u0627\u0631 \u0642\u0648\u0627\u0646\u06cc\u0646 \u062a\u0648\u0633\u0637 \u0633\u0627\u0645\u0627\u0646\u0647\u060c \u0645\u062d\u062a\u0648\u0627\u06cc \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                    "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                    (kotlin.jvm.functions.Function0) new ActivityCallbackAction(0, activity, TermsScreen.class, "loadRules",
                            "loadRules(Lir/syromex/app/TermsActivity;)V", 1, 0, 2));
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 16),
                    AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 24));
            root.addView(emptyState, params);
            TermsScreen.showContent(activity,
                    UiFactory.createScrollContainerDefault(activity, root, ResourceIds.titleTextColor, 8));
        }
        return unit;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
