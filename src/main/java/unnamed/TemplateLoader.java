/*
 * Drives the template screen of BannerMakerActivity. It fetches the category list, resets and
 * refills the template strip for a chosen category, turns the template response into relation
 * options, and applies a picked template. Every request first increments the AtomicLong counter of
 * one of the activity's slots: uploadSlot for categories, downloadSlot for template lists,
 * previewSlot for template details. The incremented value is handed to the callback, so a later
 * request supersedes an earlier one. resetTemplates computes the category ids and calls
 * loadTemplatesForCategory, which issues one GET per call through a TemplatesPageCallback that
 * carries the index, a shared collected list and the id list. onTemplatesLoaded builds the
 * relation spinner and can move flowStage from "templates" to "editor". selectTemplate stores the
 * choice, shows the price and requests the template's details.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ir.syromex.app.BannerMakerActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Holds only static members that take the activity as their first argument; no instance state is
 * kept here.
 */
public abstract class TemplateLoader {
    /**
     * Four fixed category titles treated as one group by resetTemplates. Matching is by exact
     * title equality against CategoryItem.title, so a title that differs in any character is not
     * grouped.
     */
    public static final Set bannerTypeNames = ArrayUtil.toSet(new String[]{"\u0628\u0646\u0631 \u062a\u0633\u0644\u06cc\u062a",
            "\u0628\u0646\u0631 \u0633\u0627\u0632\u0645\u0627\u0646\u06cc",
            "\u0628\u0646\u0631 \u062a\u0633\u0644\u06cc\u062a \u0633\u0627\u0632\u0645\u0627\u0646\u06cc",
            "\u0628\u0646\u0631 \u062a\u0633\u0644\u06cc\u062a \u0648 \u0633\u0627\u0632\u0645\u0627\u0646\u06cc"});

    public static final void loadCategories(BannerMakerActivity bannerMakerActivity) {
        // Each call increments the counter, so only the newest category request owns the current
        // id; the id travels with the LabelNegativeContinuation.
        long requestId = ((AtomicLong) bannerMakerActivity.categoryRequests.counter).incrementAndGet();
        bannerMakerActivity.categoriesLoaded = false;
        Spinner spinner = bannerMakerActivity.categorySpinner();
        // The spinner gets a one-item placeholder adapter while the request runs; the fallback
        // below is used only if that list comes back empty.
        List loadingItems = CommonHelpers.listOf("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u0647\u200c\u0647\u0627\u2026", 0);
        List spinnerItems = loadingItems;
        if (loadingItems.isEmpty()) {
            spinnerItems = CommonHelpers.listOf("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0);
        }
        spinner.setAdapter(new OptionAdapter(bannerMakerActivity, spinnerItems, 0));

        ApiClient2 api = bannerMakerActivity.networkApi();
        LabelNegativeContinuation callback = new LabelNegativeContinuation(bannerMakerActivity, requestId, 3);
        api.getClass();
        // A GET of the category list with no extra options; the response is handled entirely by
        // the callback built above.
        api.requester.request("/v1/banner-categories", RequestOptions.EMPTY, false, callback);
    }


    public static final void resetTemplates(BannerMakerActivity bannerMakerActivity, int categoryId) {
        bannerMakerActivity.getClass();
        // The fresh download id makes any template-list response still in flight fail the
        // isCurrent check in onTemplatesLoaded.
        long requestId = ((AtomicLong) bannerMakerActivity.templateRequests.counter).incrementAndGet();
        // previewSlot is the counter that selectTemplate increments for detail requests, so the
        // old template's details request is invalidated along with the selection.
        bannerMakerActivity.previewRequests.invalidate();
        bannerMakerActivity.setTemplateMetadataReady(false);

        bannerMakerActivity.selectedTemplate = null;
        bannerMakerActivity.templates = hj0.d;
        View view = bannerMakerActivity.relationField;
        // relationField is bound later than construction; a null here means the view was never
        // bound, and the helper throws before any UI is touched.
        if (view == null) {
            ObjectUtils.throwUninitialized("relationField");
            throw null;
        }
        // 8 is View.GONE. The relation picker stays hidden until onTemplatesLoaded finds more than
        // one relation.
        view.setVisibility(8);
        bannerMakerActivity.canvas().clear();
        bannerMakerActivity.templateStrip().removeAllViews();
        // Five placeholder tiles fill the strip while loading. Each is 78dp square with an 8dp end
        // margin, and onTemplatesLoaded removes them in every outcome.
        for (int i = 0; i < 5; i++) {
            ViewGroup viewGroupTemplateStrip = bannerMakerActivity.templateStrip();
            SpacerView spacerView = new SpacerView(bannerMakerActivity, 5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AdPreviewHelper.dp(bannerMakerActivity, 78), AdPreviewHelper.dp(bannerMakerActivity, 78));
            layoutParams.setMarginEnd(AdPreviewHelper.dp(bannerMakerActivity, 8));
            viewGroupTemplateStrip.addView(spacerView, layoutParams);
        }
        ActivityHelper.bindDesign(bannerMakerActivity, null);
        ActivityHelper.setLoading(bannerMakerActivity, true);
        TextView textView = bannerMakerActivity.priceText;
        if (textView == null) {
            ObjectUtils.throwUninitialized("priceText");
            throw null;
        }
        textView.setText("");
        AdMakerHelpers.refreshUi(bannerMakerActivity);
        // Linear search for the first placeholder item whose id equals categoryId; found stays
        // null when no item matches.
        Iterator it = bannerMakerActivity.categories.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = it.next();
                if (((CategoryItem) found).id == categoryId) {
                    break;
                }
            }
        }
        CategoryItem categoryItem = (CategoryItem) found;
        Set set = bannerTypeNames;
        List categoryIds;
        // Banner type categories load the templates of every banner type category together.
        if (CollectionUtils.contains((Iterable) set, categoryItem != null ? categoryItem.title : null)) {
            // For a grouped title, every item whose title is in the set contributes its id, and
            // duplicates are dropped through toSet. For example, grouped items with ids 4, 7, 4
            // yield the two ids 4 and 7.
            Iterable iterable = bannerMakerActivity.categories;
            ArrayList arrayList = new ArrayList();
            for (Object item : iterable) {
                if (set.contains(((CategoryItem) item).title)) {
                    arrayList.add(item);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeHint(arrayList));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(Integer.valueOf(((CategoryItem) it2.next()).id));
            }
            categoryIds = CollectionUtils.toList(CollectionUtils.toSet(arrayList2));
        } else {
            // Any other category, or an id not found in placeholderItems, loads just the one
            // category.
            categoryIds = AppUtils2.listOf(categoryId);
        }
        // Paging starts at index 0 with an empty collected list. The original categoryId is kept
        // so responses can be matched against the spinner's selection.
        loadTemplatesForCategory(categoryId, 0, requestId, bannerMakerActivity, new ArrayList(), categoryIds);
    }

    public static final void onTemplatesLoaded(BannerMakerActivity bannerMakerActivity, long requestId, int categoryId, ApiResult apiResult) {
        // Responses of superseded requests are ignored.
        if (!bannerMakerActivity.templateRequests.isCurrent(requestId)) {
            return;
        }
        // A response is also dropped when the spinner no longer shows this category or the
        // activity is finishing or destroyed, since its views would be stale.
        Object selectedItem = bannerMakerActivity.categorySpinner().getSelectedItem();
        CategoryItem categoryItem = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
        if (categoryItem == null || categoryItem.id != categoryId || bannerMakerActivity.isFinishing() || bannerMakerActivity.isDestroyed()) {
            return;
        }

        // Clearing first removes the placeholder tiles on the error, empty and success paths
        // alike.
        bannerMakerActivity.templateStrip().removeAllViews();
        // On an error result, loading stops, the message is shown, and a 220x50dp retry button is
        // added that runs CategoryAction for the same categoryId.
        if (apiResult instanceof ApiError) {
            bannerMakerActivity.textInputsContainer().removeAllViews();
            ActivityHelper.setLoading(bannerMakerActivity, false);
            bannerMakerActivity.statusView().setText(((ApiError) apiResult).message);
            ViewGroup viewGroupTemplateStrip = bannerMakerActivity.templateStrip();
            StyledButton retryButton = ViewStyles.retryButton(bannerMakerActivity, "\u062f\u0631\u06cc\u0627\u0641\u062a \u0642\u0627\u0644\u0628\u200c\u0647\u0627\u061b \u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", new CategoryAction(bannerMakerActivity, categoryId, 0));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AdPreviewHelper.dp(bannerMakerActivity, 220), AdPreviewHelper.dp(bannerMakerActivity, 50));

            viewGroupTemplateStrip.addView(retryButton, layoutParams);
            return;
        }
        apiResult.getClass();
        Iterable templateObjects = JsonUtils2.objects(0, ((OkResult) apiResult).data);
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object obj : templateObjects) {
            // position is 1-based and used for default titles. A negative index means the counter
            // overflowed, and the helper throws.
            int position = index + 1;
            if (index < 0) {
                AppUtils2.throwIndexOverflow();
                throw null;
            }
            JSONObject jSONObject = (JSONObject) obj;
            // Objects with a missing or non-positive id are skipped but still advance position.
            int templateId = JsonUtils2.optInt(jSONObject, new String[]{"id"}, 0);
            // The title comes from relation_title, then title. If neither is present, a fixed
            // prefix is joined with the formatted position; for the third object that is the
            // prefix plus formatNumber(3).
            CategoryItem categoryItem2 = templateId <= 0 ? null : new CategoryItem(templateId, JsonUtils2.optString(jSONObject, new String[]{"relation_title", "title"}, "\u0642\u0627\u0644\u0628 ".concat(PersianInputUtils.formatNumber(position))), jSONObject);
            if (categoryItem2 != null) {
                arrayList.add(categoryItem2);
            }
            index = position;
        }
        // When no valid template exists, an empty-state view and a status text replace the strip,
        // and items is left as it was.
        if (arrayList.isEmpty()) {
            bannerMakerActivity.textInputsContainer().removeAllViews();
            ActivityHelper.setLoading(bannerMakerActivity, false);
            bannerMakerActivity.templateStrip().addView(UiFactory.emptyState(bannerMakerActivity, "\u0642\u0627\u0644\u0628\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a", "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0642\u0627\u0644\u0628 \u0641\u0639\u0627\u0644\u06cc \u062a\u0639\u0631\u06cc\u0641 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.", null, null));
            bannerMakerActivity.statusView().setText("\u0642\u0627\u0644\u0628\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.");
            return;
        }
        // items receives every parsed template, including those with no relation id. Only the
        // relation options below are filtered.
        bannerMakerActivity.templates = arrayList;
        // Only templates whose banner_tmp_rel_id is positive can appear as relation options.
        ArrayList arrayList2 = new ArrayList();
        for (Object template : arrayList) {
            CategoryItem categoryItem3 = (CategoryItem) template;
            if (JsonUtils2.optInt(categoryItem3.data, new String[]{"banner_tmp_rel_id"}, 0) > 0) {
                arrayList2.add(template);
            }
        }
        // One entry per relation id.
        HashSet hashSet = new HashSet();
        // HashSet.add returns false for a repeated id, so the first template per relation is kept
        // in list order. Relation ids 5, 5, 9 give the first 5 and the 9.
        ArrayList arrayList3 = new ArrayList();
        for (Object template : arrayList2) {
            CategoryItem categoryItem4 = (CategoryItem) template;
            if (hashSet.add(Integer.valueOf(JsonUtils2.optInt(categoryItem4.data, new String[]{"banner_tmp_rel_id"}, 0)))) {
                arrayList3.add(template);
            }
        }
        KeyComparator sizeLimiter = new KeyComparator(14);
        Iterable sortedTemplates = CollectionUtils.sortedWith(arrayList3, new MultiComparator(8, sizeLimiter));
        ArrayList arrayList4 = new ArrayList(CollectionUtils2.sizeHint(sortedTemplates));
        // Each option is a CategoryItem keyed by the relation id and titled by relation_title,
        // falling back to the template's title.
        for (CategoryItem categoryItem5 : (Iterable<CategoryItem>) sortedTemplates) {
            int relationId = JsonUtils2.optInt(categoryItem5.data, new String[]{"banner_tmp_rel_id"}, 0);
            arrayList4.add(new CategoryItem(JsonUtils2.optString(categoryItem5.data, new String[]{"relation_title"}, categoryItem5.title), relationId));
        }
        // Checks whether the remembered relation id is still offered. If not, it is reset to 0,
        // the id of the leading option added below.
        boolean showRelations = false;
        boolean hasSelected;
        if (arrayList4.isEmpty()) {
            hasSelected = false;
        } else {
            Iterator it3 = arrayList4.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    hasSelected = false;
                    break;
                } else if (((CategoryItem) it3.next()).id == bannerMakerActivity.relationId()) {
                    hasSelected = true;
                    break;
                }
            }
        }
        if (!hasSelected) {
            bannerMakerActivity.setRelationId(0);
        }
        // The listener is detached while the adapter and selection are replaced, so setting up the
        // spinner does not trigger selection handling; it is reattached afterwards.
        bannerMakerActivity.relationSpinner().setOnItemSelectedListener(null);
        Spinner relationSpinner = bannerMakerActivity.relationSpinner();
        // A leading option with id 0 is prepended, so the list handed to the spinner always has at
        // least one entry.
        ArrayList relationOptions = CollectionUtils.plus(AppUtils2.listOf(new CategoryItem("\u0647\u0645\u0647", 0)), arrayList4);
        List arrayList5 = relationOptions;
        if (relationOptions.isEmpty()) {
            arrayList5 = CommonHelpers.listOf("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0);
        }
        relationSpinner.setAdapter(new OptionAdapter(bannerMakerActivity, arrayList5, 0));
        ResourceIds.selectById(bannerMakerActivity, bannerMakerActivity.relationSpinner(), bannerMakerActivity.relationId());

        View view2 = bannerMakerActivity.relationField;
        if (view2 == null) {
            ObjectUtils.throwUninitialized("relationField");
            throw null;
        }
        // The relation field is shown (0 is View.VISIBLE) only when at least two distinct
        // relations exist; with zero or one there is nothing to choose.
        if (arrayList4.size() > 1) {
            showRelations = true;
        }
        view2.setVisibility(showRelations ? 0 : 8);
        bannerMakerActivity.relationSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(bannerMakerActivity, 2));
        ProvinceUtils.updateRelations(bannerMakerActivity);

        // While the flow is still at "templates" and nothing is submitting, the first successful
        // load dismisses the progress dialog and opens the editor automatically.
        if (ObjectUtils.areEqual(bannerMakerActivity.flowStage, "templates") && !bannerMakerActivity.isSubmitting() && !bannerMakerActivity.isFinishing()) {
            Dialog dialog = bannerMakerActivity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            bannerMakerActivity.flowStage = "editor";
            BannerEditor.showEditor(bannerMakerActivity);
        }
    }

    public static final void loadTemplatesForCategory(int categoryId, int index, long requestId, BannerMakerActivity bannerMakerActivity, ArrayList collected, List categoryIds) {
        ApiClient2 api = bannerMakerActivity.networkApi();
        // index must be within categoryIds. For categoryIds [4, 7] and index 1, the path is
        // "/v1/banner-categories/7/templates".
        String id = String.valueOf(((Number) categoryIds.get(index)).intValue());
        String path = RegexUtils.concat("/v1/banner-categories/", id, "/templates");
        // The callback receives the same collected list and ids, so every page of one reset shares
        // its accumulation and its requestId.
        TemplatesPageCallback callback = new TemplatesPageCallback(index, categoryId, requestId, bannerMakerActivity, collected, categoryIds);
        api.getClass();
        api.requester.request(path, RequestOptions.EMPTY, false, callback);
    }

    public static final void selectTemplate(BannerMakerActivity bannerMakerActivity, CategoryItem categoryItem, boolean openEditor) {
        JSONObject jSONObject = categoryItem.data;

        final int templateId = categoryItem.id;
        // Selection is ignored entirely while a submission is running.
        if (bannerMakerActivity.isSubmitting()) {
            return;
        }
        if (openEditor) {
            bannerMakerActivity.flowStage = "editor";
            Dialog dialog = bannerMakerActivity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            BannerEditor.showEditor(bannerMakerActivity);
        }
        // The step is marked changed only when the editor is opened for a template other than the
        // restored one.
        if (openEditor && templateId != bannerMakerActivity.restoredTemplateId()) {
            CeremonyHelper.markStepChanged(bannerMakerActivity, "template");
        }
        // Image edits made for another template no longer apply.
        if (bannerMakerActivity.restoredTemplateId() > 0 && bannerMakerActivity.restoredTemplateId() != templateId) {
            bannerMakerActivity.cartArgs().set("replacement_image_uri", "");
            bannerMakerActivity.cartArgs().set("image_geometry", "");
            bannerMakerActivity.cartArgs().set("replacement_upload_uri", "");
        }
        // Per-template state is reset, and imageSlot is invalidated so pending image work for the
        // previous template no longer counts as current.
        bannerMakerActivity.selectedPosition = 0;
        bannerMakerActivity.imageSlot.invalidate();
        bannerMakerActivity.setImageLoading$app(false);
        bannerMakerActivity.refreshCount = 0;
        bannerMakerActivity.restoreInProgress = false;
        bannerMakerActivity.savedState = null;
        bannerMakerActivity.selectedTemplate = categoryItem;
        bannerMakerActivity.setTemplateMetadataReady(false);
        // This runs after the restoredTemplateId comparisons above, so those comparisons see the
        // previously stored template.
        bannerMakerActivity.restoredTemplateIdDelegate.setValue(BannerMakerActivity.delegatedProperties[3], templateId);
        bannerMakerActivity.cartArgs().putInt("template_id", templateId);
        int childCount = bannerMakerActivity.templateStrip().getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = bannerMakerActivity.templateStrip().getChildAt(i);
            TemplateCard templateCard = childAt instanceof TemplateCard ? (TemplateCard) childAt : null;
            if (templateCard != null) {
                // Cards are matched by tag against the boxed templateId. The match gets a 2dp
                // accent stroke and 3dp elevation; every other card gets a 1dp border stroke and
                // 1dp elevation.
                boolean selected = ObjectUtils.areEqual(templateCard.getTag(), templateId);
                templateCard.setStrokeWidth(AdPreviewHelper.dp(bannerMakerActivity, selected ? 2 : 1));
                templateCard.setStrokeColor(selected ? AppColors.ACCENT : AppColors.BORDER);
                templateCard.setCardElevation(AdPreviewHelper.dp(bannerMakerActivity, selected ? 3 : 1));
            }
        }
        // Uses final_price, then base_price. A price of 0 or a missing price shows the alternative
        // label. A price of 1250000 is grouped with the fa-IR number format and followed by a
        // fixed suffix.
        long price = JsonUtils2.optLong(jSONObject, new String[]{"final_price", "base_price"}, 0L);
        TextView textView = bannerMakerActivity.priceText;
        if (textView == null) {
            ObjectUtils.throwUninitialized("priceText");
            throw null;
        }
        textView.setText("\u0647\u0632\u06cc\u0646\u0647 \u0627\u06cc\u0646 \u0642\u0627\u0644\u0628: " + (price > 0 ? NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(Long.valueOf(price)) + " \u0631\u06cc\u0627\u0644" : "\u0631\u0627\u06cc\u06af\u0627\u0646"));

        // Inputs, field colours and the canvas are cleared before the new design is bound, so
        // nothing from the old template survives.
        bannerMakerActivity.textInputsContainer().removeAllViews();
        bannerMakerActivity.colorsByField.clear();
        bannerMakerActivity.canvas().clear();
        ActivityHelper.bindDesign(bannerMakerActivity, jSONObject);
        ActivityHelper.setLoading(bannerMakerActivity, true);
        // A new preview id lets ActionDispatcher tell this details response from one for an
        // earlier selection.
        final long requestId = ((AtomicLong) bannerMakerActivity.previewRequests.counter).incrementAndGet();
        ApiClient2 api = bannerMakerActivity.networkApi();
        String path = "/v1/banner-templates/" + templateId;
        // The details request carries the restored ad id as the ad_id parameter.
        Map params = Collections.singletonMap("ad_id", bannerMakerActivity.restoredAdId());
        ActionDispatcher actionDispatcher = new ActionDispatcher(bannerMakerActivity, requestId, categoryItem, 1);
        if ((4 & 2) != 0) {
            params = RequestOptions.EMPTY;
        }
        api.getClass();
        api.requester.request(path, params, false, actionDispatcher);
        AdMakerHelpers.refreshUi(bannerMakerActivity);
    }

    /**
     * Returns the template's "design" object, or "json_data" when "design" is absent or not an
     * object; the result is null if neither holds an object.
     */
    public static final JSONObject getDesignObject(BannerMakerActivity bannerMakerActivity, JSONObject jSONObject) {
        bannerMakerActivity.getClass();
        JSONObject design = jSONObject.optJSONObject("design");
        return design == null ? jSONObject.optJSONObject("json_data") : design;
    }

}
