/*
 * Routes the result of several asynchronous jobs back to the screen that started them. Each
 * instance holds a target, a request token, a payload and a kind, and invoke takes the job's
 * result as obj and runs the branch chosen by kind. Most branches first ask the screen whether the
 * token is still current and whether the activity is alive, and drop the result if not, so a late
 * reply cannot overwrite newer state. The banner branch is the largest: it merges the fetched
 * template into a copy of the draft JSON, restarts the preview render and rebuilds the text input
 * rows. The other branches fill an account summary dialog, pass onboarding replies to
 * SafeLaunchTask, route cart checkout results, refresh the province list or schedule the end of
 * the startup splash.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.ResidenceCityPickerActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All four fields are set once in the constructor and only read in invoke; what target, token and
 * payload hold depends on kind.
 */
public final class ActionDispatcher implements Callback, os0 {
    /**
     * Selects the branch in invoke: 0 account dialog, 1 banner template, 2 to 4 onboarding, 5 cart
     * checkout, 6 city picker, and any other value the splash delay.
     */
    public final int kind;
    /**
     * Cast in invoke to the activity that kind expects, or to a ViewGroup for the splash; a target
     * that does not match its kind fails with ClassCastException inside invoke.
     */
    public final KeyEvent.Callback target;
    /**
     * For most kinds this is the request id passed to isCurrent on the screen's slot; in the
     * splash branch it is the uptime in milliseconds when startup began.
     */
    public final long token;
    /**
     * Extra context fixed at creation and cast per kind: the dialog, the selected template draft,
     * signup JSON, the province list, a phone string, payment params or the splash target.
     */
    public final Object payload;

    /**
     * The parameter order differs from the field order: kind comes last.
     */
    public ActionDispatcher(KeyEvent.Callback target, long token, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.token = token;
        this.payload = payload;
    }

    /**
     * Always returns UnitValue.INSTANCE, so callers learn nothing from the return value;
     * everything happens through changes to the target screen. obj is an AsyncResult, CartEvent or
     * List depending on kind, and the splash branch ignores it.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    AccountActivity accountActivity = (AccountActivity) this.target;
                    long token = this.token;
                    final AlertDialogImpl alertDialog = (AlertDialogImpl) this.payload;
                    final DialogViews views = alertDialog.views;
                    AsyncResult asyncResult = (AsyncResult) obj;
                    UnitValue unit = UnitValue.INSTANCE;

                    // Only a still-current request may update a dialog that is still visible.
                    if (!accountActivity.residenceJobs.isCurrent(token) || !alertDialog.isShowing()) return unit;
                    // Any result that is not a PageSuccess is treated as an ErrorEvent, and its
                    // message replaces the counts.
                    if (asyncResult instanceof PageSuccess) {
                        Object response = ((PageSuccess) asyncResult).data;
                        JSONObject payloadJson;
                        if (response instanceof JSONObject) { payloadJson = (JSONObject) response; } else { payloadJson = null; }
                        // A response that is not a JSONObject, such as null or an array, becomes
                        // an empty object, so every lookup below falls back to its default.
                        JSONObject payload2 = payloadJson != null ? payloadJson : new JSONObject();
                        JSONObject counts = payload2.optJSONObject("counts");
                        // A missing counts object makes every row show 0.
                        if (counts == null) { counts = new JSONObject(); }
                        // Seven labelled rows, each read from one key of counts with 0 as the
                        // default, are joined with newlines. The text is stored in
                        // views.summaryText before the TextView is touched, so it is kept even
                        // when summaryView is null.
                        String summary = (String) (views.summaryText = FieldForm.joinToString(ArrayUtils.listOf(new StatRow[]{
                                new StatRow("اعلامیه\u200cها", JsonUtils2.optInt(counts, new String[]{"ads"}, 0)),
                                new StatRow("بنرها", JsonUtils2.optInt(counts, new String[]{"banners"}, 0)),
                                new StatRow("سفارش\u200cها", JsonUtils2.optInt(counts, new String[]{"orders"}, 0)),
                                new StatRow("تراکنش\u200cها", JsonUtils2.optInt(counts, new String[]{"wallet_transactions"}, 0)),
                                new StatRow("اعلان\u200cها", JsonUtils2.optInt(counts, new String[]{"notifications"}, 0)),
                                new StatRow("تیکت\u200cها", JsonUtils2.optInt(counts, new String[]{"tickets"}, 0)),
                                new StatRow("دستگاه\u200cهای اعلان", JsonUtils2.optInt(counts, new String[]{"devices"}, 0))
                        }), "\n", null, null, new ItemFormatter(14), 30));
                        TextView view = views.summaryView;
                        if (view != null) { view.setText(summary); }
                    } else {
                        // The error message is stored in views.summaryText the same way, so the
                        // field holds whichever text was shown last.
                        String message = (String) (views.summaryText = ((ErrorEvent) asyncResult).message);
                        TextView view2 = views.summaryView;
                        if (view2 != null) { view2.setText(message); }
                    }
                    return unit;
                }

                case 1: {
                    BannerMakerActivity bannerMakerActivity = (BannerMakerActivity) this.target;
                    long token = this.token;
                    CategoryItem selectedTemplate = (CategoryItem) this.payload;
                    AsyncResult asyncResult = (AsyncResult) obj;
                    UnitValue unit = UnitValue.INSTANCE;

                    // A newer preview request has replaced this one, so this reply is ignored.
                    if (!bannerMakerActivity.previewRequests.isCurrent(token)) { return unit; }
                    CategoryItem currentTemplate = bannerMakerActivity.selectedTemplate;
                    // The user may have picked another template while the request was running;
                    // only a reply for the template that is still selected, on a live activity, is
                    // applied.
                    if (currentTemplate == null || currentTemplate.id != selectedTemplate.id || bannerMakerActivity.isFinishing() || bannerMakerActivity.isDestroyed()) {
                        return unit;
                    }

                    // On failure the template is marked not ready, old inputs are removed, the
                    // skeleton is turned off, a retry hint is shown and the enabled states are
                    // recomputed.
                    if (asyncResult instanceof ErrorEvent) {
                        bannerMakerActivity.setTemplateMetadataReady(false);

                        bannerMakerActivity.textInputsContainer().removeAllViews();
                        ActivityHelper.setPreviewSkeleton(bannerMakerActivity, false);
                        bannerMakerActivity.statusView().setText("چیدمان دقیق قالب دریافت نشد؛ دوباره روی همین قالب بزنید.");
                        AdHelper.updateEnabledStates(bannerMakerActivity);
                        return unit;
                    }

                    Object response = ((PageSuccess) asyncResult).data;
                    JSONObject payloadJson;
                    if (response instanceof JSONObject) { payloadJson = (JSONObject) response; } else { payloadJson = null; }
                    JSONObject payload2 = payloadJson != null ? payloadJson : new JSONObject();
                    JSONObject template = payload2.optJSONObject("template");
                    // The response may wrap the template under "template" or be the template
                    // object itself.
                    if (template == null) { template = payload2; }
                    // Copying through toString leaves selectedTemplate.json untouched while
                    // response keys overwrite entries in the copy; a draft with key a = 1 and a
                    // response with a = 2 ends with a = 2, and keys only in the draft are kept.
                    JSONObject json = new JSONObject(selectedTemplate.json.toString());
                    Iterator<String> templateKeys = template.keys();
                    while (templateKeys.hasNext()) {
                        String s = templateKeys.next();
                        json.put(s, template.opt(s));
                    }
                    JSONObject targetAd = json.optJSONObject("target_ad");
                    if (targetAd != null) {
                        // target_ad is applied only when its id equals the restored ad id; a
                        // missing id is compared as "".
                        boolean adMatches = JsonUtils2.optString(targetAd, new String[]{"id"}, "").equals(bannerMakerActivity.restoredAdId());
                        JSONObject targetAdToUse = adMatches ? targetAd : null;
                        if (targetAdToUse != null) {
                            CategoryItem selectedAd = bannerMakerActivity.selectedAd;
                            // Unlike the template, the selected ad's JSON is changed in place, so
                            // selectedAd keeps the merged fields.
                            if (selectedAd != null) {
                                JSONObject ad = selectedAd.json;
                                if (ad != null) {
                                    Iterator<String> adKeys = targetAdToUse.keys();
                                    while (adKeys.hasNext()) {
                                        String key = adKeys.next();
                                        ad.put(key, targetAdToUse.opt(key));
                                    }
                                }
                            }
                            // Runs for any matching target_ad, even when selectedAd or its JSON is
                            // null.
                            BannerEditor.updateSummaryText(bannerMakerActivity);
                        }
                    }
                    // The merged JSON replaces the selected template, so later reads of
                    // selectedTemplate see the fetched fields.
                    bannerMakerActivity.selectedTemplate = new CategoryItem(selectedTemplate.id, selectedTemplate.label, json);

                    JSONObject designObject = BannerTemplates.getDesignObject(bannerMakerActivity, json);
                    // Ready only when the design has a non-empty texts object and a background
                    // object; a background with empty texts still counts as not ready.
                    boolean hasTexts = false;
                    if (designObject != null) {
                        JSONObject texts = designObject.optJSONObject("texts");
                        if (texts != null && texts.length() > 0) {
                            hasTexts = designObject.optJSONObject("background") != null;
                        }
                    }
                    bannerMakerActivity.setTemplateMetadataReady(hasTexts);
                    if (!bannerMakerActivity.isTemplateMetadataReady()) {
                        bannerMakerActivity.textInputsContainer().removeAllViews();
                        ActivityHelper.setPreviewSkeleton(bannerMakerActivity, false);
                        bannerMakerActivity.statusView().setText("چیدمان متن این قالب کامل نیست.");
                        AdHelper.updateEnabledStates(bannerMakerActivity);
                        return unit;
                    }

                    // The image URL comes from template_image_url, else image_url, normalised
                    // against the banners/templates path; a blank result blocks rendering below.
                    String templateImageUrl = UiFactory.normalizeImageUrl(
                            JsonUtils2.optString(json, new String[]{"template_image_url", "image_url"}, ""), "banners/templates");
                    boolean logoPresent = false;
                    // The saved logo from textsJson is carried into the design only when
                    // retryCount equals this template's id and cartArgs holds no blank-free
                    // replacement_image_uri.
                    if (bannerMakerActivity.restoredTemplateId() == selectedTemplate.id
                            && StringUtils.isBlank(bannerMakerActivity.cartArgs().get("replacement_image_uri"))) {
                        JSONObject savedTexts = bannerMakerActivity.design;
                        if (savedTexts != null) {
                            // The saved logo's place, scale and angle (or its removal) come back too.
                            if (savedTexts.optJSONObject("logo") != null) {
                                designObject.put("logo", savedTexts.optJSONObject("logo"));
                            }
                            String logoUrl = savedTexts.optString("logo_source_url");
                            // optString returns "" for a missing key, so only a non-blank URL
                            // marks the logo as present.
                            if (logoUrl != null && (!StringUtils.isBlank(logoUrl))) {
                                logoPresent = true;
                            }
                            if (logoPresent) {
                                JSONObject designForLogo = BannerTemplates.getDesignObject(bannerMakerActivity, json);
                                if (designForLogo != null) {
                                    designForLogo.put("logo_source_url", logoUrl);
                                }
                                JSONObject savedTexts2 = bannerMakerActivity.design;
                                if (savedTexts2 != null) {
                                    String logoFilename = savedTexts2.optString("logo_source_filename");
                                    if (logoFilename != null) {
                                        JSONObject designForLogo2 = BannerTemplates.getDesignObject(bannerMakerActivity, json);
                                        if (designForLogo2 != null) {
                                            designForLogo2.put("logo_source_filename", logoFilename);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    BannerPreviewView bannerPreviewView = bannerMakerActivity.canvas();
                    // The preview design is resolved here as "design", then "json_data", then the
                    // whole merged JSON.
                    JSONObject design = json.optJSONObject("design");
                    if (design == null && (design = json.optJSONObject("json_data")) == null) {
                        design = json;
                    }

                    // Missing texts, background or image URL puts the preview into ERROR and
                    // passes the message to the listener, and no render is started.
                    if (design.optJSONObject("texts") == null || design.optJSONObject("background") == null || templateImageUrl == null
                            || StringUtils.isBlank(templateImageUrl)) {
                        bannerPreviewView.reset();
                        TemplateState state = bannerPreviewView.templateState = TemplateState.ERROR;
                        BinaryFunction listener = bannerPreviewView.onTemplateStateChanged;
                        if (listener != null) {
                            listener.invoke(state, "اطلاعات طراحی این قالب کامل نیست.");
                        }
                    } else {
                        // The counter is raised before the new render is queued, and the new value
                        // travels with RenderTask, so each render carries a distinct revision.
                        long incrementAndGet = bannerPreviewView.revision.incrementAndGet();
                        // Recycling, clearing and replacing all happen in one block on
                        // bannerPreviewView.lock, so code that synchronizes on the same lock sees
                        // either the old state or the new one, never a mix.
                        synchronized (bannerPreviewView.lock) {
                            Bitmap bitmap = bannerPreviewView.baseBitmap;
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            bannerPreviewView.baseBitmap = null;
                            Bitmap bitmap2 = bannerPreviewView.logoBitmap;
                            if (bitmap2 != null) {
                                bitmap2.recycle();
                            }
                            bannerPreviewView.logoBitmap = null;
                            // Stored as a copy made through toString, so later edits to design do
                            // not reach designJson.
                            bannerPreviewView.designJson = new JSONObject(design.toString());
                            bannerPreviewView.textOverrides.clear();
                            JSONObject designTexts = design.optJSONObject("texts");
                            if (designTexts != null) {
                                Iterator<String> textKeys = designTexts.keys();
                                while (textKeys.hasNext()) {
                                    String textKey = textKeys.next();
                                    Map<String, String> map2 = bannerPreviewView.textOverrides;
                                    JSONObject textEntry = designTexts.optJSONObject(textKey);
                                    String content;
                                    // Every text key gets an override; an entry that is not an
                                    // object, lacks content or holds the word null in any case
                                    // becomes "", so {"a":{"content":"NULL"}} maps a to "".
                                    if (textEntry == null || (content = textEntry.optString("content")) == null
                                            || content.equalsIgnoreCase("null")) {
                                        content = null;
                                    }
                                    map2.put(textKey, content != null ? content : "");
                                }
                            }
                        }
                        // The listener hears LOADING with no message before the render is queued.
                        TemplateState state = bannerPreviewView.templateState = TemplateState.LOADING;
                        BinaryFunction listener = bannerPreviewView.onTemplateStateChanged;
                        if (listener != null) {
                            listener.invoke(state, null);
                        }

                        // The render runs on the preview's executor with the URL, design and
                        // revision captured here, not on the calling thread.
                        bannerPreviewView.executor.execute(new RenderTask(bannerPreviewView, templateImageUrl, design, incrementAndGet));
                    }
                    // textsByField is not cleared, so values entered earlier are reused when the
                    // rows are rebuilt; colorsByField is cleared because it holds the edit views
                    // about to be recreated.
                    LinkedHashMap textsByField = bannerMakerActivity.texts;
                    bannerMakerActivity.textInputsContainer().removeAllViews();
                    LinkedHashMap colorsByField = bannerMakerActivity.colorsByField;
                    colorsByField.clear();

                    JSONObject fieldsDesign = BannerTemplates.getDesignObject(bannerMakerActivity, json);
                    if (fieldsDesign != null) {
                        JSONObject texts = fieldsDesign.optJSONObject("texts");
                        if (texts != null) {

                            // isLoadingTemplates records whether banner_template_txt2 has content,
                            // and the relation button is shown (0, VISIBLE) or hidden (8, GONE) to
                            // match.
                            bannerMakerActivity.isLoadingTemplates = AdHelper.hasContent("banner_template_txt2", texts);
                            bannerMakerActivity.recipientRelationButton().setVisibility(bannerMakerActivity.isLoadingTemplates ? 0 : 8);

                            // Rows are added in this fixed order; a key is skipped unless texts
                            // holds an object for it and hasContent accepts it.
                            for (String key : (List<String>) ArrayUtils.listOf(new String[]{"group1ComboBox", "banner_template_txt1", "banner_template_txt2", "banner_template_txt3", "group2ComboBox"})) {
                                JSONObject field = texts.optJSONObject(key);
                                if (field != null && AdHelper.hasContent(key, texts)) {
                                    String content = field.optString("content");
                                    // The trimmed template content is the default text for plain
                                    // input fields.
                                    String content2 = StringUtils.trim(content).toString();

                                    if (ObjectUtils.equalsNullSafe(key, "banner_template_txt2")) {
                                        String existing = (String) textsByField.get(key);
                                        if (existing == null) {
                                            existing = "";
                                        }
                                        // The default title is relation_title; when a stored text
                                        // and recipient_relations both exist, it is replaced by
                                        // the first relation title that starts the stored text
                                        // followed by a space, or "" if none does.
                                        JSONArray array = json.optJSONArray("recipient_relations");
                                        String title = JsonUtils2.optString(json, new String[]{"relation_title"}, "");
                                        if (!StringUtils.isBlank(existing) && array != null) {
                                            // For example, stored text "A B" with relation titles
                                            // ["C", "A"] checks "C " then "A ", and the title
                                            // becomes "A".
                                            IndexRange range = MathUtils.until(0, array.length());
                                            List<String> titles = new ArrayList<>();
                                            Iterator rangeIterator = range.iterator();
                                            while (true) {
                                                IndexRangeIterator it = (IndexRangeIterator) rangeIterator;
                                                if (!it.hasNext) {
                                                    break;
                                                }
                                                JSONObject relation = array.optJSONObject(it.nextInt());
                                                // A relation entry that is not an object is skipped;
                                                // one without a title adds "".
                                                String relationTitle = relation != null ? JsonUtils2.optString(relation, new String[]{"title"}, "") : null;
                                                if (relationTitle != null) {
                                                    titles.add(relationTitle);
                                                }
                                            }
                                            // The stored text starts with the relation title followed by a space.
                                            String matched = null;
                                            for (String t : titles) {
                                                if (StringMatcher.startsWith(existing, t + " ", false)) {
                                                    matched = t;
                                                    break;
                                                }
                                            }
                                            title = matched != null ? matched : "";
                                        }
                                        // The chosen title is kept in lastError and used as the
                                        // button label, with a placeholder label when it is blank.
                                        bannerMakerActivity.lastError = title;
                                        // A non-blank stored text is drawn on the canvas directly;
                                        // otherwise updateBannerTemplateText builds the text.
                                        if (!StringUtils.isBlank(existing)) {
                                            bannerMakerActivity.canvas().putText(key, existing);
                                        } else {
                                            BannerTextHelper.updateBannerTemplateText(bannerMakerActivity);
                                        }
                                        bannerMakerActivity.recipientRelationButton().setText(StringUtils.isBlank(bannerMakerActivity.lastError) ? "انتخاب نسبت" : bannerMakerActivity.lastError);
                                        // An Android view can have only one parent, so the button
                                        // is detached first, for example from the FrameLayout made
                                        // by an earlier run of this branch, before it is wrapped
                                        // again.
                                        ViewParent parent = bannerMakerActivity.recipientRelationButton().getParent();
                                        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                                        if (group != null) {
                                            group.removeView(bannerMakerActivity.recipientRelationButton());
                                        }
                                        FrameLayout layout = new FrameLayout(bannerMakerActivity);
                                        layout.addView(bannerMakerActivity.recipientRelationButton(), new FrameLayout.LayoutParams(-1, -1));
                                        ImageView imageView = new ImageView(bannerMakerActivity);
                                        imageView.setImageResource(2131165370);
                                        // Gravity 19 is CENTER_VERTICAL | LEFT, placing an 18 by
                                        // 10 dp arrow on the left edge, inset 10 dp, over the
                                        // full-size button.
                                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dp(bannerMakerActivity, 18), DisplayUtils.dp(bannerMakerActivity, 10), 19);
                                        params.leftMargin = DisplayUtils.dp(bannerMakerActivity, 10);
                                        layout.addView(imageView, params);
                                        ViewGroup inputsContainer3 = bannerMakerActivity.textInputsContainer();
                                        // Full width (-1, MATCH_PARENT), 38 dp tall, with 12 dp
                                        // below each row.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DisplayUtils.dp(bannerMakerActivity, 38));
                                        layoutParams.bottomMargin = DisplayUtils.dp(bannerMakerActivity, 12);
                                        inputsContainer3.addView(layout, layoutParams);
                                    } else if (key.endsWith("ComboBox")) {
                                        String existing2 = (String) textsByField.get(key);
                                        if (existing2 == null) {
                                            existing2 = "";
                                        }
                                        // The key is written back so it exists in textsByField
                                        // even when no value has been chosen.
                                        textsByField.put(key, existing2);
                                        bannerMakerActivity.canvas().putText(key, existing2);
                                        Spinner spinner = new Spinner(bannerMakerActivity);
                                        spinner.setBackground(ViewFactory.createStrokedBackground(spinner.getContext()));
                                        spinner.setContentDescription("انتخاب آیتم");
                                        // The placeholder is always the first option; a stored
                                        // value, when present, becomes the second, so a fresh
                                        // field has one option and a filled one has two.
                                        ArrayList options = ArrayUtils.arrayListOf(new String[]{"انتخاب آیتم"});
                                        if (!StringUtils.isBlank(existing2)) {
                                            options.add(existing2);
                                        }
                                        AdHelper.setupComboSpinner(spinner, options, bannerMakerActivity, key);
                                        FrameLayout wrapper = new FrameLayout(bannerMakerActivity);
                                        wrapper.addView(spinner, new FrameLayout.LayoutParams(-1, -1));
                                        ImageView arrow2 = new ImageView(bannerMakerActivity);
                                        arrow2.setImageResource(2131165370);
                                        arrow2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(DisplayUtils.dp(bannerMakerActivity, 18), DisplayUtils.dp(bannerMakerActivity, 10), 19);
                                        params2.leftMargin = DisplayUtils.dp(bannerMakerActivity, 10);
                                        wrapper.addView(arrow2, params2);
                                        ViewGroup inputsContainer4 = bannerMakerActivity.textInputsContainer();
                                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, DisplayUtils.dp(bannerMakerActivity, 38));
                                        layoutParams2.bottomMargin = DisplayUtils.dp(bannerMakerActivity, 12);
                                        inputsContainer4.addView(wrapper, layoutParams2);
                                        // The spacer is added after the spinner, so it is drawn
                                        // above it across the whole wrapper; bindSpacerRow
                                        // receives the spinner, options and merged JSON.
                                        SpacerView spacerView = new SpacerView(bannerMakerActivity, 15);
                                        wrapper.addView(spacerView, new FrameLayout.LayoutParams(-1, -1));
                                        AdHelper.bindSpacerRow(spacerView, wrapper, spinner, bannerMakerActivity, key, options, json);

                                        // The selection listener is attached after all setup, with
                                        // the same options list.
                                        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(options, bannerMakerActivity, key));
                                    } else {
                                        String existing3 = (String) textsByField.get(key);
                                        // A stored text wins over the template content; with
                                        // nothing stored, content "  x " gives "x".
                                        if (existing3 != null) {
                                            content2 = existing3;
                                        }
                                        textsByField.put(key, content2);
                                        bannerMakerActivity.canvas().putText(key, content2);

                                        EditTextField editText = ViewFactory.createEditText(bannerMakerActivity, key.equals("banner_template_txt1") ?
                                                "نام گیرنده بنر" : "از طرف ...", false);
                                        editText.setTextColor(-13224394);
                                        editText.setTextSize(14);
                                        editText.setMinHeight(0);
                                        editText.setMinimumHeight(0);
                                        editText.setPadding(DisplayUtils.dp(bannerMakerActivity, 10), 0, DisplayUtils.dp(bannerMakerActivity, 10), 0);
                                        editText.setBackground(ViewFactory.createStrokedBackground(editText.getContext()));
                                        editText.setHint("اینجا بنویسید…");
                                        editText.setText(content2);
                                        // Each edit is forwarded to FieldTextCallback in mode 4
                                        // for this key.
                                        FieldTextCallback textCallback = new FieldTextCallback(4, bannerMakerActivity, key);
                                        editText.addTextChangedListener(new SimpleTextWatcher(textCallback, 0));

                                        // The EditText is registered under its key, so
                                        // colorsByField holds one edit view per plain text field.
                                        colorsByField.put(key, editText);
                                        FrameLayout inputRow = new FrameLayout(bannerMakerActivity);
                                        // The row is right-to-left; the EditText sits 6 dp down
                                        // and the label is pinned top-right, 12 dp in, so the
                                        // label overlaps the field's upper edge.
                                        inputRow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                        FrameLayout.LayoutParams editParams = new FrameLayout.LayoutParams(-1, DisplayUtils.dp(bannerMakerActivity, 38));
                                        editParams.topMargin = DisplayUtils.dp(bannerMakerActivity, 6);
                                        inputRow.addView(editText, editParams);

                                        TextView floatingLabel = ViewFactory.createTextViewDefaults(bannerMakerActivity,
                                                key.equals("banner_template_txt1") ? "نام صاحب عزا" : "نام اهدا کننده",
                                                8.0f, 0, 24);
                                        floatingLabel.setTextSize(11.0F);
                                        floatingLabel.setPadding(DisplayUtils.dp(bannerMakerActivity, 3), 0, DisplayUtils.dp(bannerMakerActivity, 3), 0);
                                        floatingLabel.setBackgroundColor(-1);
                                        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, DisplayUtils.dp(bannerMakerActivity, 14), Gravity.TOP | Gravity.RIGHT);
                                        labelParams.rightMargin = DisplayUtils.dp(bannerMakerActivity, 12);
                                        inputRow.addView(floatingLabel, labelParams);

                                        IconButton clearAction = new IconButton(bannerMakerActivity, null, 2130903577);
                                        clearAction.setImageResource(2131165479);
                                        clearAction.setImageTintList(ColorStateList.valueOf(ViewFactory.HINT_COLOR));
                                        clearAction.setBackground(null);
                                        clearAction.setPadding(DisplayUtils.dp(bannerMakerActivity, 8), DisplayUtils.dp(bannerMakerActivity, 8), DisplayUtils.dp(bannerMakerActivity, 8), DisplayUtils.dp(bannerMakerActivity, 8));
                                        clearAction.setContentDescription(key.equals("banner_template_txt1") ? "پاک کردن نام صاحب عزا" : "پاک کردن نام اهداکننده");
                                        CharSequence currentText = editText.getText();
                                        // The clear button starts visible only when the field has
                                        // text; the watcher added below updates it as the text
                                        // changes, and ButtonClickListener in mode 1 is given the
                                        // EditText.
                                        clearAction.setVisibility(currentText != null && currentText.length() != 0 ? View.VISIBLE : View.GONE);
                                        clearAction.setOnClickListener(new ButtonClickListener(1, editText));

                                        inputRow.addView(clearAction, new FrameLayout.LayoutParams(DisplayUtils.dp(bannerMakerActivity, 38), DisplayUtils.dp(bannerMakerActivity, 38), Gravity.BOTTOM | Gravity.END));
                                        ClearVisibilityWatcher textWatcher = new ClearVisibilityWatcher(editText, clearAction, bannerMakerActivity, 1);
                                        editText.addTextChangedListener(new SimpleTextWatcher(textWatcher, 0));

                                        // Runs once after both watchers are attached, to set the
                                        // initial state.
                                        AdHelper.updatePlaceholderVisibility(editText, clearAction, bannerMakerActivity);
                                        ViewGroup inputsContainer5 = bannerMakerActivity.textInputsContainer();
                                        // 44 dp tall: the 38 dp field plus its 6 dp top offset.
                                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, DisplayUtils.dp(bannerMakerActivity, 44));
                                        layoutParams3.bottomMargin = DisplayUtils.dp(bannerMakerActivity, 12);
                                        inputsContainer5.addView(inputRow, layoutParams3);
                                    }
                                }
                            }
                        }
                    }

                    // final_price is used when present, else base_price, else 0.
                    long price = JsonUtils2.optLong(json, new String[]{"final_price", "base_price"}, 0L);
                    TextView priceView = bannerMakerActivity.priceText;
                    // priceText must be set before a template reply arrives; otherwise the
                    // callback throws here, leaving the status text and enabled states unchanged.
                    if (priceView == null) {
                        ObjectUtils.throwUninitializedProperty("priceText");
                        throw null;
                    }
                    String priceLabel;
                    // A positive price is formatted with fa-IR grouping and a currency suffix, so
                    // 150000 is shown with that locale's digits and separators; zero or a negative
                    // value shows the free label.
                    if (price > 0L) {
                        String formatted = NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(price);
                        priceLabel = formatted.concat(" ریال");
                    } else {
                        priceLabel = "رایگان";
                    }
                    priceView.setText("هزینه این قالب: ".concat(priceLabel));

                    // Success clears any earlier status message.
                    bannerMakerActivity.statusView().setText("");
                    AdHelper.updateEnabledStates(bannerMakerActivity);

                    return unit;
                }

                case 2: {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                    long token = this.token;
                    JSONObject signup = (JSONObject) this.payload;
                    AsyncResult asyncResult = (AsyncResult) obj;

                    // The signup reply, token and signup JSON go to SafeLaunchTask in mode 0, run
                    // through runGuarded under the "required-profile" label.
                    DialogHelpers.runGuarded(onboardingActivity, "required-profile", new SafeLaunchTask(onboardingActivity, token, asyncResult, signup, 0));
                    return UnitValue.INSTANCE;
                }

                case 3: {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                    long token = this.token;
                    final List provinces = (List) this.payload;
                    List cities = (List) obj;

                    // The province list from payload and the city list from obj go to
                    // SafeLaunchTask in mode 1 under the "provinces" label.
                    DialogHelpers.runGuarded(onboardingActivity, "provinces", new SafeLaunchTask(onboardingActivity, token, provinces, cities, 1));
                    return UnitValue.INSTANCE;
                }

                case 4: {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                    long token = this.token;
                    String phone = (String) this.payload;
                    AsyncResult asyncResult = (AsyncResult) obj;

                    // The OTP reply and phone go to SafeLaunchTask in mode 2 under the
                    // "otp-request" label.
                    DialogHelpers.runGuarded(onboardingActivity, "otp-request", new SafeLaunchTask(onboardingActivity, token, asyncResult, phone, 2));
                    return UnitValue.INSTANCE;
                }

                case 5: {
                    MainActivity mainActivity = (MainActivity) this.target;
                    long token = this.token;
                    String gateway = ((PaymentParams) this.payload).gateway;
                    CartEvent result = (CartEvent) obj;
                    UnitValue unit = UnitValue.INSTANCE;

                    // Applied only while the activity is alive, the token is current and the cart
                    // tab is still shown; otherwise the result is dropped.
                    if (!mainActivity.isFinishing()
                            && !mainActivity.isDestroyed()
                            && mainActivity.navSlot.isCurrent(token)
                            && mainActivity.getCurrentDestination().tab == CartTab.CART) {
                        // Every CartEvent that is not a PendingPaymentEvent is treated as an
                        // OrderEvent carrying an OrderInfo.
                        if (!(result instanceof PendingPaymentEvent)) {
                            OrderInfo orderInfo = (OrderInfo) ((OrderEvent) result).order;
                            String paymentUrl = orderInfo.url;
                            String paymentToken = orderInfo.token;
                            String orderDetails = orderInfo.details;
                            // The gateway check runs only when there is a URL or token to pay
                            // with; both sides are trimmed and lower-cased in Locale.ROOT, so "
                            // Gate " matches "gate", and a mismatch shows an error dialog whose
                            // action leads back to the cart.
                            if (!StringUtils.isBlank(paymentUrl) || !StringUtils.isBlank(paymentToken)) {
                                Locale locale = Locale.ROOT;
                                String lowerCase = StringUtils.trim(orderInfo.gateway).toString().toLowerCase(locale);
                                String lowerCase2 = StringUtils.trim(gateway).toString().toLowerCase(locale);
                                if (!lowerCase.equals(lowerCase2)) {
                                    AppUtils.showErrorDialog(
                                            mainActivity,
                                            "درگاه پرداخت با انتخاب شما مطابقت ندارد.",
                                            new MethodRef(0, mainActivity, AppUtils.class, "cart", "cart(Lir/syromex/app/MainActivity;)V", 1, 0, 22)
                                    );
                                    return unit;
                                }
                            }
                            // Priority: a URL opens in a custom tab; with neither URL nor token
                            // the order counts as placed and the app opens ORDERS for the order id
                            // with history cleared; a token alone starts the payment flow.
                            if (!StringUtils.isBlank(paymentUrl)) {
                                AppHelpers.openCustomTab(mainActivity, paymentUrl, orderDetails);
                                return unit;
                            }
                            if (StringUtils.isBlank(paymentToken)) {
                                AppUtils.showToast(mainActivity, "سفارش ثبت شد.");
                                AppUtils.navigateClearingHistory(mainActivity, new NavRequest(CartTab.ORDERS, orderInfo.orderId, null, 4));
                                return unit;
                            }
                            AppHelpers.startPayment(mainActivity, paymentToken, orderDetails);
                            return unit;
                        }

                        // A pending payment is only resumable when its details carry a reference id.
                        ErrorEvent pending = ((PendingPaymentEvent) result).error;
                        String pendingErrorCode = pending.code;
                        JSONObject pendingDetails;
                        String refId;
                        // The two code checks are grouped first by precedence; refId is null when
                        // the code is neither value, details are missing, or merchant_order_id,
                        // ref_id and order_id all give a blank value.
                        if (!ObjectUtils.equalsNullSafe(pendingErrorCode, "PENDING_PAYMENT_EXISTS")
                                && !ObjectUtils.equalsNullSafe(pendingErrorCode, "PENDING_EXTERNAL_PAYMENT")
                                || (pendingDetails = pending.details) == null
                                || StringUtils.isBlank(refId = JsonUtils2.optString(pendingDetails,
                                        new String[]{"merchant_order_id", "ref_id", "order_id"}, ""))) {
                            refId = null;
                        }

                        // An existing pending payment is resumed with the same gateway; an
                        // external one opens PAYMENT_RESULT for refId; anything else shows the
                        // server message with a route back to the cart.
                        if (refId != null && ObjectUtils.equalsNullSafe(pendingErrorCode, "PENDING_PAYMENT_EXISTS")) {
                            JsonUtils2.handlePendingPayment(mainActivity, refId, gateway, new ActionHandler(mainActivity, 26));
                        } else if (refId != null && ObjectUtils.equalsNullSafe(pendingErrorCode, "PENDING_EXTERNAL_PAYMENT")) {
                            AppUtils.navigateClearingHistory(mainActivity, new NavRequest(CartTab.PAYMENT_RESULT, refId, null, 4));
                        } else {
                            AppUtils.showErrorDialog(
                                    mainActivity,
                                    pending.message,
                                    new MethodRef(0, mainActivity, AppUtils.class, "cart", "cart(Lir/syromex/app/MainActivity;)V", 1, 0, 21));
                        }

                        return unit;
                    }
                    return unit;
                }

                case 6: {
                    ResidenceCityPickerActivity pickerActivity = (ResidenceCityPickerActivity) this.target;
                    long token = this.token;
                    final List provinceList = (List) this.payload;
                    List provinceList2 = (List) obj;
                    UnitValue unit = UnitValue.INSTANCE;

                    // A stale token or a closing activity means the list is discarded.
                    if (!pickerActivity.stateHolder.isCurrent(token)
                            || pickerActivity.isFinishing()
                            || pickerActivity.isDestroyed()) {
                        return unit;
                    }

                    // Combines the province list held in payload with the list that arrived as
                    // obj.
                    Collection merged = BitmapCache.mergeCities(provinceList, provinceList2);

                    // An empty merge leaves the previous directory in place instead of clearing
                    // it.
                    if (!merged.isEmpty()) {
                        pickerActivity.provinceDirectoryState.setValue(
                                ResidenceCityPickerActivity.delegatedProperties[2],
                                merged
                        );
                    }

                    // The list view is touched only when no province is active: an empty directory
                    // shows a load error, otherwise the provinces are shown and the picker
                    // navigation is opened.
                    if (pickerActivity.getActiveProvince() == null) {
                        if (pickerActivity.getProvinceDirectory().isEmpty()) {
                            ProvinceSelector adapter = pickerActivity.cityListAdapter;
                            if (adapter != null) {
                                adapter.showLoadError("فهرست استان\u200cها خالی است.");
                            }
                        } else {
                            ProvinceSelector adapter2 = pickerActivity.cityListAdapter;
                            if (adapter2 != null) {
                                // Receives the directory after the possible update above, the
                                // currently selected city id, false and an empty entry set.
                                adapter2.showProvinces(
                                        pickerActivity.getProvinceDirectory(),
                                        ProvinceUtils.findSelectedCityId(pickerActivity),
                                        false,
                                        EmptyEntries.INSTANCE
                                );
                            }
                            CityPickerNav.open(pickerActivity);
                        }
                    }

                    return unit;
                }

                default: {
                    ViewGroup viewGroup = (ViewGroup) this.target;
                    long startUptime = this.token;
                    final SplashTarget payload = (SplashTarget) this.payload;

                    // The splash view is found by tag on the target ViewGroup; when it is absent
                    // nothing is scheduled.
                    SplashAnimationView splashView = (SplashAnimationView) viewGroup.findViewWithTag("ir.syromex.app.STARTUP_SPLASH_UPTIME");

                    // Keep the splash visible until 2950 ms after startup have passed.
                    long uptimeMillis = 2950 + startUptime - SystemClock.uptimeMillis();
                    // For example, startUptime 10000 and now 11000 give 2950 + 10000 - 11000 =
                    // 1950 ms; now 14000 gives -1050, clamped to 0 so the callback runs on the
                    // next pass of the message loop.
                    long delayMillis = uptimeMillis < 0 ? 0 : uptimeMillis;

                    if (splashView != null) {
                        // DeferredCallback in mode 29 receives the splash view and payload and
                        // runs on the splash view's thread after the delay.
                        splashView.postDelayed(new DeferredCallback(29, splashView, payload), delayMillis);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including RuntimeException and Error, leaves invoke as the same
            // object, with nothing wrapped around it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
