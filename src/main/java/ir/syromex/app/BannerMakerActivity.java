/*
 * Drives the banner-making screen and works only for a logged-in user. onCreate restores category,
 * template, relation, image-picker template and ad id, taking each from saved state or, failing
 * that, from stored preferences. It then chooses a flow stage, builds the layout, and either
 * fetches a cart item or refreshes banners and loads categories. Several values live in FieldInfo
 * delegates tied to fixed delegatedProperties indexes, and view getters fail while their field is
 * still null. onSaveInstanceState writes the keys onCreate reads, and onDestroy releases dialogs,
 * jobs, the preview, the pending call, request holders and the render executor.
 */
package ir.syromex.app;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import unnamed.AccountScreenKt;
import unnamed.ActionButton;
import unnamed.ActivityAction;
import unnamed.ActivityHelper2;
import unnamed.AdMakerHelpers;
import unnamed.ApiClient2;
import unnamed.AppHost;
import unnamed.AppUiHelper;
import unnamed.BackPressCallback;
import unnamed.BannerActionTask;
import unnamed.BannerMakerSupplier;
import unnamed.BannerPreviewView;
import unnamed.BannerTemplates;
import unnamed.BannerUtils;
import unnamed.CancellableCall;
import unnamed.CategoryItem;
import unnamed.CeremonyHelper;
import unnamed.CityPickerView;
import unnamed.SyromexUtils;
import unnamed.DelegatedProperty;
import unnamed.EditTextField;
import unnamed.EmptyList;
import unnamed.ExtractorFunction;
import unnamed.Failure;
import unnamed.FieldInfo;
import unnamed.FormSessionHolder;
import unnamed.JobGroup;
import unnamed.LazyValue;
import unnamed.LoadCallback;
import unnamed.ContactPhoneCallback;
import unnamed.LockHolder;
import unnamed.PayloadAdapter;
import unnamed.PreferenceStore;
import unnamed.PropertyReference;
import unnamed.Reflection;
import unnamed.RegexUtils;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.ScreenViewModel;
import unnamed.SettingSetter;
import unnamed.StringUtils;
import unnamed.TypefaceCompatBase;
import unnamed.UiHelper;
import unnamed.Unit;
import unnamed.ValueGetter;

public final class BannerMakerActivity extends AppHost {
    /**
     * Each getter and setter passes the entry at a fixed index (0 relationId, 1 imageLoading, 2
     * restoredCategoryId, 3 restoredTemplateId, 4 restoredAdId, 5 submitting, 6
     * templateMetadataReady) to its FieldInfo, so reordering this array breaks those accessors.
     */
    public static final DelegatedProperty[] delegatedProperties = new DelegatedProperty[]{
            new PropertyReference(BannerMakerActivity.class, "relationId", "getRelationId$app()I", 0),
            new PropertyReference(BannerMakerActivity.class, "imageLoading", "getImageLoading$app()Z", 0),
            new PropertyReference(BannerMakerActivity.class, "restoredCategoryId", "getRestoredCategoryId$app()I", 0),
            new PropertyReference(BannerMakerActivity.class, "restoredTemplateId", "getRestoredTemplateId$app()I", 0),
            new PropertyReference(BannerMakerActivity.class, "restoredAdId", "getRestoredAdId$app()Ljava/lang/String;", 0),
            new PropertyReference(BannerMakerActivity.class, "submitting", "getSubmitting$app()Z", 0),
            new PropertyReference(BannerMakerActivity.class, "templateMetadataReady", "getTemplateMetadataReady$app()Z", 0)};

    /**
     * Closed in onDestroy.
     */
    public final JobGroup jobs = new JobGroup();
    public final LazyValue apiClient = new LazyValue(new BannerActionTask(this, 11));
    /**
     * One holder per request kind; onDestroy clears all seven.
     */
    public final PayloadAdapter categoryRequests = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter templateRequests = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter adRequests = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter relationRequests = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter textRequests = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter previewRequests = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter submitRequests = new PayloadAdapter(11, (byte) 0);
    /**
     * A single worker thread, so queued render tasks run one at a time in submission order;
     * onDestroy shuts it down with shutdownNow.
     */
    public final ExecutorService renderExecutor = Executors.newSingleThreadExecutor();
    /**
     * Resolved through getValue: onCreate restores from it, onSaveInstanceState saves into it,
     * onRestoreInstanceState checks its session, and onDestroy clears it only when finishing.
     */
    public final CityPickerView formSession;
    public final LazyValue preferences;

    public int categoryId;
    public CategoryItem selectedCategory;
    public String categoryTitle = "";
    public JSONObject templateMetadata;
    public String templateTitle = "";
    public int templateId;
    public boolean categoriesLoaded;
    public boolean firstLoad;
    public boolean templatesLoaded;
    public boolean adsLoaded;
    public CancellableCall pendingCall;
    public Dialog dialog;
    /**
     * Starts as "entry"; onCreate replaces it with the saved stage or with "editor" when a valid
     * cart item id is present, and every save writes it back.
     */
    public String flowStage = "entry";
    public boolean editorShown;
    public boolean previewRendered;
    public LinearLayout entryPanel;
    public int selectedTemplateIndex;
    public List categories = EmptyList.INSTANCE;
    public String adTitle = "";
    public boolean categoriesLoading;
    public boolean templatesLoading;
    public boolean adsLoading;
    /**
     * Registered in a field initializer, so the launcher already exists before onCreate runs.
     */
    public final ResultLauncher imagePickerLauncher = registerResultLauncher(
            new ActivityAction(this, 0),
            new LockHolder(5));
    public int recipientCount = 1;
    public LinearLayout recipientFields;
    public LinearLayout destinationControls;
    public FrameLayout canvasHost;
    public ActionButton recipientRelationButton;
    public ActionButton destinationButton;
    public BannerPreviewView canvas;
    public Spinner categorySpinner;
    public Spinner adSpinner;
    public EditTextField messageInput;
    public LinearLayout templateStrip;
    public Spinner relationSpinner;
    public View relationField;
    public List templates = EmptyList.INSTANCE;

    /**
     * Backs getRelationId$app and setRelationId$app through delegatedProperties[0]; onCreate seeds
     * it and onSaveInstanceState writes it under "relation_id".
     */
    public final FieldInfo relationIdDelegate = new FieldInfo(
            new ExtractorFunction(3),
            new BannerActionTask(this, 15),
            new SettingSetter(28),
            20);

    public final LinkedHashMap textInputs = new LinkedHashMap();
    /**
     * Serialised to a JSON string under "texts" whenever the spinners exist at save time.
     */
    public final LinkedHashMap texts = new LinkedHashMap();
    public EditTextField recipientsInput;
    public ActionButton imageReplacementButton;
    public String imageKey;
    public int imagePickerTemplate;
    public CategoryItem selectedTemplate;
    public CategoryItem selectedAd;

    public final FieldInfo imageLoadingDelegate = new FieldInfo(
            new ExtractorFunction(4),
            new BannerActionTask(this, 17),
            new SettingSetter(29),
            20);

    public LinearLayout textInputsContainer;

    public TextView status;
    public TextView hintView;
    public ActionButton submitButton;
    public final ResultLauncher documentLauncher = registerResultLauncher(
            new ActivityAction(this, 1),
            new LockHolder(0));

    public final CityPickerView screenModel;

    public final FieldInfo restoredCategoryIdDelegate = new FieldInfo(
            new ExtractorFunction(5),
            new BannerActionTask(this, 16),
            new ValueGetter(0),
            20);

    public final FieldInfo restoredTemplateIdDelegate = new FieldInfo(
            new ExtractorFunction(6),
            new BannerActionTask(this, 18),
            new ValueGetter(1),
            20);

    public final FieldInfo restoredAdIdDelegate = new FieldInfo(
            new ExtractorFunction(7),
            new BannerActionTask(this, 19),
            new ValueGetter(2),
            20);

    public final FieldInfo submittingDelegate = new FieldInfo(
            new ExtractorFunction(1),
            new BannerActionTask(this, 12),
            new SettingSetter(26),
            20);

    public final FieldInfo templateMetadataReadyDelegate = new FieldInfo(
            new ExtractorFunction(2),
            new BannerActionTask(this, 14),
            new SettingSetter(27),
            20);

    /**
     * Builds two lazily resolved holders, one for FormSessionHolder and one for ScreenViewModel,
     * each wired to three BannerMakerSupplier callbacks. The preference store is also created
     * lazily, on first use.
     */
    public BannerMakerActivity() {
        CityPickerView cityPickerView = new CityPickerView(
                Reflection.getOrCreateKotlinClass(FormSessionHolder.class),
                new BannerMakerSupplier(this, 1),
                new BannerMakerSupplier(this, 0),
                new BannerMakerSupplier(this, 2));
        this.formSession = cityPickerView;
        this.preferences = new LazyValue(new BannerActionTask(this, 13));

        CityPickerView settingsPickerView = new CityPickerView(
                Reflection.getOrCreateKotlinClass(ScreenViewModel.class),
                new BannerMakerSupplier(this, 4),
                new BannerMakerSupplier(this, 3),
                new BannerMakerSupplier(this, 5));
        this.screenModel = settingsPickerView;
    }

    public final PreferenceStore getPreferenceStore() {
        return (PreferenceStore) this.preferences.getValue();
    }

    /**
     * Reads delegatedProperties[1] through its delegate; the other $app accessors below follow the
     * same pattern with their own index.
     */
    public final boolean getImageLoading$app() {
        return (Boolean) this.imageLoadingDelegate.getValue(delegatedProperties[1], this);
    }

    /**
     * Returns the button once it is built; while the field is null, its name goes to
     * throwNotInitialized and the method does not return normally. The other view getters work the
     * same way.
     */
    public final Button getImageReplacementButton() {
        ActionButton actionButton = this.imageReplacementButton;
        if (actionButton != null) {
            return actionButton;
        }
        TypefaceCompatBase.throwNotInitialized("imageReplacementButton");
        throw null;
    }

    public final LinearLayout getRecipientFields() {
        LinearLayout linearLayout = this.recipientFields;
        if (linearLayout != null) {
            return linearLayout;
        }
        TypefaceCompatBase.throwNotInitialized("recipientFields");
        throw null;
    }

    public final Button getRecipientRelationButton() {
        ActionButton actionButton = this.recipientRelationButton;
        if (actionButton != null) {
            return actionButton;
        }
        TypefaceCompatBase.throwNotInitialized("recipientRelationButton");
        throw null;
    }

    public final EditTextField getRecipientsInput() {
        EditTextField editTextField = this.recipientsInput;
        if (editTextField != null) {
            return editTextField;
        }
        TypefaceCompatBase.throwNotInitialized("recipientsInput");
        throw null;
    }

    public final int getRelationId$app() {
        return ((Number) this.relationIdDelegate.getValue(delegatedProperties[0], this)).intValue();
    }

    public final Spinner getRelationSpinner() {
        Spinner spinner = this.relationSpinner;
        if (spinner != null) {
            return spinner;
        }
        TypefaceCompatBase.throwNotInitialized("relationSpinner");
        throw null;
    }

    public final String getRestoredAdId$app() {
        return (String) this.restoredAdIdDelegate.getValue(delegatedProperties[4], this);
    }

    public final int getRestoredCategoryId$app() {
        return ((Number) this.restoredCategoryIdDelegate.getValue(delegatedProperties[2], this)).intValue();
    }

    public final int getRestoredTemplateId$app() {
        return ((Number) this.restoredTemplateIdDelegate.getValue(delegatedProperties[3], this)).intValue();
    }

    public final TextView getStatus() {
        TextView textView = this.status;
        if (textView != null) {
            return textView;
        }
        TypefaceCompatBase.throwNotInitialized("status");
        throw null;
    }

    public final Button getSubmitButton() {
        ActionButton actionButton = this.submitButton;
        if (actionButton != null) {
            return actionButton;
        }
        TypefaceCompatBase.throwNotInitialized("submitButton");
        throw null;
    }

    public final boolean getSubmitting$app() {
        return (Boolean) this.submittingDelegate.getValue(delegatedProperties[5], this);
    }

    public final boolean getTemplateMetadataReady$app() {
        return (Boolean) this.templateMetadataReadyDelegate.getValue(delegatedProperties[6], this);
    }

    public final LinearLayout getTemplateStrip() {
        LinearLayout linearLayout = this.templateStrip;
        if (linearLayout != null) {
            return linearLayout;
        }
        TypefaceCompatBase.throwNotInitialized("templateStrip");
        throw null;
    }

    public final LinearLayout getTextInputsContainer() {
        LinearLayout linearLayout = this.textInputsContainer;
        if (linearLayout != null) {
            return linearLayout;
        }
        TypefaceCompatBase.throwNotInitialized("textInputsContainer");
        throw null;
    }

    public final void setImageLoading$app(boolean value) {
        this.imageLoadingDelegate.setValue(delegatedProperties[1], value);
    }

    public final void setRelationId$app(int value) {
        this.relationIdDelegate.setValue(delegatedProperties[0], value);
    }

    public final void setRestoredAdId$app(String value) {
        // Throws on a null value before anything is stored, so restoredAdId never holds null.
        value.getClass();
        this.restoredAdIdDelegate.setValue(delegatedProperties[4], value);
    }

    public final void setSubmitting$app(boolean value) {
        this.submittingDelegate.setValue(delegatedProperties[5], value);
    }

    public final void setTemplateMetadataReady$app(boolean value) {
        this.templateMetadataReadyDelegate.setValue(delegatedProperties[6], value);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so that it applies to the window created during
        // creation.
        setTheme(2131886644);
        super.onCreate(bundle);
        // A null result means no saved state is used, and every value below then falls back to
        // preferences or defaults.
        Bundle restored = ((FormSessionHolder) formSession.getValue()).restoreState(bundle);
        getScreenModel().uiState.reset();
        UiHelper.prepareWindow(this);
        SyromexApplication app = SyromexApplication.instance;
        // Without a login the screen shows a message and closes before any state is read or any
        // layout is built.
        if (!CeremonyHelper.getAppSettings().isLoggedIn()) {
            BannerUtils.showToast(this, "برای ساخت بنر وارد حساب شوید.");
            finish();
            return;
        }
        Object runCatching;
        // Wraps all startup work: any throw becomes a Failure, which is reported after the block
        // and closes the screen.
        try {
            int restoredCategoryId = restored != null
                    ? restored.getInt("category_id")
                    : getPreferenceStore().getInt("category_id", 0);
            this.restoredCategoryIdDelegate.setValue(delegatedProperties[2], restoredCategoryId);
            int restoredTemplateId = restored != null
                    ? restored.getInt("template_id")
                    : getPreferenceStore().getInt("template_id", 0);
            this.restoredTemplateIdDelegate.setValue(delegatedProperties[3], restoredTemplateId);
            setRelationId$app(
                    restored != null
                            ? restored.getInt("relation_id")
                            : getPreferenceStore().getInt("relation_id", 0));
            // Unlike the ids above, this value has no preference fallback and defaults to 0.
            this.imagePickerTemplate = restored != null
                    ? restored.getInt("image_picker_template")
                    : 0;
            String string = restored != null
                    ? restored.getString("ad_id")
                    : null;
            if (string == null) {
                string = "";
            }
            // Ad id falls back from saved state to the intent, then to stored text, then to a stored number.
            if (StringUtils.isBlank(string)) {
                String stringExtra = getIntent().getStringExtra("ad_id");
                string = StringUtils.trim(stringExtra != null ? stringExtra : "").toString();
            }
            if (StringUtils.isBlank(string)) {
                string = StringUtils.trim(getPreferenceStore().getString("ad_id")).toString();
            }
            // Last fallback reads a stored number: 4521 becomes "4521", while 0, a negative value
            // or a read error gives "".
            if (StringUtils.isBlank(string)) {
                Object storedAdId;
                try {
                    long storedValue = getPreferenceStore().getLong("ad_id");
                    storedAdId = storedValue > 0L ? Long.toString(storedValue) : "";
                } catch (Throwable error) {
                    storedAdId = new Failure(error);
                }
                string = storedAdId instanceof Failure ? "" : (String) storedAdId;
            }
            // At worst the value stored here is "", never null.
            setRestoredAdId$app(string);
            String stageName;
            // A saved stage wins. Otherwise a valid cart item id starts the editor directly, and
            // anything else starts at "entry".
            if (restored == null || (stageName = restored.getString("banner_flow_stage")) == null) {
                if (!StringUtils.isBlank(getCartItemId())) {
                    stageName = "editor";
                } else {
                    stageName = "entry";
                }
            }
            this.flowStage = stageName;
            BackPressCallback backPressCallback = new BackPressCallback(this, 3);
            backPressDispatcher().addCallback(backPressCallback, this);
            // The layout is built from the restored bundle before either load path begins.
            SyromexUtils.buildBannerMakerLayout(this, restored);
            if (!StringUtils.isBlank(getCartItemId())) {
                // Cart path: firstLoad is cleared and enabled states are updated before the fetch.
                // The callback receives the restored bundle so it can reapply saved values.
                this.firstLoad = false;
                AdMakerHelpers.updateEnabledStates(this);
                RegexUtils.fetchCartItem(
                        getApiClient(),
                        AppUiHelper.buildCartItemPath(getCartItemId()),
                        null,
                        true,
                        new LoadCallback(1, this, restored),
                        2);
            } else {
                AccountScreenKt.refreshBanners(this);
                BannerTemplates.loadCategories(this);
            }
            runCatching = Unit.INSTANCE;
        } catch (Throwable error) {
            runCatching = new Failure(error);
        }
        // On failure, the error is reported under the "banner-maker-startup" tag, a message is
        // shown, the result is set to code 0 and the screen closes.
        Throwable startupError = ResultUtils.exceptionOrNull(runCatching);
        if (startupError != null) {
            ActivityHelper2.reportError(this, "banner-maker-startup", startupError);
            Toast.makeText(this, "بازکردن سازنده بنر انجام نشد؛ دوباره تلاش کنید.", 1).show();
            setResult(0);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        Dialog pdf = this.dialog;
        if (pdf != null) {
            pdf.dismiss();
        }
        dialog = null;
        jobs.close();
        BannerPreviewView preview = canvas;
        // Checks the field directly because getCanvas would throw while the preview was never
        // built.
        if (preview != null) {
            BannerPreviewView bannerPreviewView = getCanvas();
            bannerPreviewView.reset();
            bannerPreviewView.executor.shutdownNow();
        }
        CancellableCall call = pendingCall;
        if (call != null) {
            call.cancel();
        }
        pendingCall = null;
        categoryRequests.clear();
        templateRequests.clear();
        adRequests.clear();
        relationRequests.clear();
        textRequests.clear();
        previewRequests.clear();
        submitRequests.clear();
        renderExecutor.shutdownNow();
        // Clears the form session only when the activity is finishing, so the saved form survives
        // a recreation such as a configuration change.
        if (isFinishing()) {
            ((FormSessionHolder) formSession.getValue()).clear();
        }
        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        bundle.getClass();
        FormSessionHolder session = (FormSessionHolder) formSession.getValue();
        // A session that has already restored skips the platform restore entirely.
        boolean alreadyRestored = session.restored;
        if (alreadyRestored) {
            return;
        }
        String sessionId = session.sessionId;
        // A bundle whose form_visit_session differs from the current session, or any bundle when
        // no session id exists, is ignored, including its view state.
        if (sessionId == null || !TypefaceCompatBase.equalsNullSafe(bundle.getString("form_visit_session"), sessionId)) {
            return;
        }
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        ((FormSessionHolder) formSession.getValue()).saveState(bundle);
        // Before the spinners are built only the stage is saved, so the id, text and recipient
        // keys are absent from this bundle.
        if (categorySpinner == null || adSpinner == null) {
            bundle.putString("banner_flow_stage", flowStage);
            super.onSaveInstanceState(bundle);
            return;
        }
        Object selected = getCategorySpinner().getSelectedItem();
        CategoryItem selectedCategory = selected instanceof CategoryItem ? (CategoryItem) selected : null;
        // Prefers the live spinner selection and falls back to the restored id. The template and
        // ad ids below follow the same order.
        int safeId = selectedCategory != null ? selectedCategory.id : getRestoredCategoryId$app();
        bundle.putInt("category_id", safeId);
        CategoryItem currentTemplate = selectedTemplate;
        int currentTemplateId = currentTemplate != null ? currentTemplate.id : getRestoredTemplateId$app();
        bundle.putInt("template_id", currentTemplateId);
        bundle.putInt("relation_id", getRelationId$app());
        bundle.putInt("image_picker_template", imagePickerTemplate);
        CategoryItem currentAd = selectedAd;
        String adId;
        if (currentAd == null || (adId = BannerUtils.getAdId(this, currentAd)) == null) {
            adId = getRestoredAdId$app();
        }
        bundle.putString("ad_id", adId);
        JSONObject data = new JSONObject(Objects.requireNonNull(texts));
        String jsonString = data.toString();
        bundle.putString("texts", jsonString);
        // Recipients are saved as plain text, or as null when the field has no Editable.
        Editable editable = getRecipientsInput().getText();
        CharSequence text = editable != null ? editable : null;
        String textString = text != null ? String.valueOf(text) : null;
        bundle.putString("recipients", textString);
        bundle.putString("banner_flow_stage", flowStage);
        super.onSaveInstanceState(bundle);
    }

    public final Spinner getAdSpinner() {
        Spinner spinner = this.adSpinner;
        if (spinner != null) {
            return spinner;
        }
        TypefaceCompatBase.throwNotInitialized("adSpinner");
        throw null;
    }

    public final void setRelationField$app(View view) {
        this.relationField = view;
    }

    public final ApiClient2 getApiClient() {
        return (ApiClient2) this.apiClient.getValue();
    }

    public final ScreenViewModel getScreenModel() {
        return (ScreenViewModel) this.screenModel.getValue();
    }

    public final BannerPreviewView getCanvas() {
        BannerPreviewView bannerPreviewView = this.canvas;
        if (bannerPreviewView != null) {
            return bannerPreviewView;
        }
        TypefaceCompatBase.throwNotInitialized("canvas");
        throw null;
    }

    public final FrameLayout getCanvasHost() {
        FrameLayout frameLayout = this.canvasHost;
        if (frameLayout != null) {
            return frameLayout;
        }
        TypefaceCompatBase.throwNotInitialized("canvasHost");
        throw null;
    }

    /**
     * Returns the trimmed cart item id, or "" when it is invalid: "  ab_12 " gives "ab_12", while
     * "a b", an empty extra or 129 valid characters give "".
     */
    public final String getCartItemId() {
        String stringExtra = getIntent().getStringExtra("cart_item_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String string = StringUtils.trim(stringExtra).toString();
        int length = string.length();
        // Accept only 1..128 characters of letters, digits, '_' and '-'.
        if (1 > length || length >= 129 || !RegexUtils.matches("[A-Za-z0-9_-]+", string)) {
            string = null;
        }
        return string == null ? "" : string;
    }

    public final Spinner getCategorySpinner() {
        Spinner spinner = this.categorySpinner;
        if (spinner != null) {
            return spinner;
        }
        TypefaceCompatBase.throwNotInitialized("categorySpinner");
        throw null;
    }

    public final LinearLayout getDestinationControls() {
        LinearLayout linearLayout = this.destinationControls;
        if (linearLayout != null) {
            return linearLayout;
        }
        TypefaceCompatBase.throwNotInitialized("destinationControls");
        throw null;
    }
    public final LinkedHashMap colorsByField = textInputs;
    public final PayloadAdapter imageSlot = new PayloadAdapter(11, (byte) 0);
    public final PreferenceStore cartArgs() { return getPreferenceStore(); }
    public final TextView getStatusText() { return status; }
    /** A contacts phone pick is in flight (set before its launch, cleared by its result or a failed launch). */
    public boolean isRefreshing;
    public final ResultLauncher mediaPickLauncher = registerResultLauncher(new ContactPhoneCallback(this), new LockHolder(5));
    public final boolean isSubmitting() { return getSubmitting$app(); }
    /** The design and base image url of a banner opened from the cart (set when it loads). */
    public JSONObject design;
    public String mainUrl = "";
    // The names some helpers use for the views and state above.
    public final BannerPreviewView canvas() { return getCanvas(); }
    public final TextView statusView() { return getStatus(); }
    public final Button submitButton() { return getSubmitButton(); }
    public final LinearLayout textInputsContainer() { return getTextInputsContainer(); }
    public final LinearLayout templateStrip() { return getTemplateStrip(); }
    public final Spinner categorySpinner() { return getCategorySpinner(); }
    public final Spinner adSpinner() { return getAdSpinner(); }
    public final Spinner relationSpinner() { return getRelationSpinner(); }
    public final Button recipientRelationButton() { return getRecipientRelationButton(); }
    public final EditTextField recipientsInput() { return getRecipientsInput(); }
    public final EditTextField recipientsView() { return getRecipientsInput(); }
    public final String cartItemId() { return getCartItemId(); }
    public final String restoredAdId() { return getRestoredAdId$app(); }
    public final void setRestoredAdId(String value) { setRestoredAdId$app(value); }
    public final int restoredCategoryId() { return getRestoredCategoryId$app(); }
    public final int restoredTemplateId() { return getRestoredTemplateId$app(); }
    public final int relationId() { return getRelationId$app(); }
    public final void setRelationId(int value) { setRelationId$app(value); }
    public final boolean isImageLoading() { return getImageLoading$app(); }
    public final boolean isTemplateMetadataReady() { return getTemplateMetadataReady$app(); }
    public final void setTemplateMetadataReady(boolean value) { setTemplateMetadataReady$app(value); }
    public final void setSubmitting(boolean value) { setSubmitting$app(value); }
    public final ApiClient2 networkApi() { return getApiClient(); }
    public final int getSelectedCategoryId() { return selectedCategory == null ? 0 : selectedCategory.id; }
    public final int getCategoryId() { return getSelectedCategoryId(); }
    public final int getTemplateId() { return templateId; }
    /** The chosen ad's id, else the ad id the screen was opened or restored with. */
    public final String getAdId() { return selectedAd != null && selectedAd.id > 0 ? String.valueOf(selectedAd.id) : getRestoredAdId$app(); }
    /** Token holder of the ad search (BannerCallback drops stale answers). */
    public final PayloadAdapter searchRequests = new PayloadAdapter(11, (byte) 0);
    /** The selected template's price line, the ad search field and the category of the cart item being edited. */
    public TextView priceText;
    public unnamed.TextField textInput;
    public CategoryItem currentCategory;
    public unnamed.BannerDraft currentDraft;
    /** Font chosen for the banner texts ("" is the template's own) and the chosen relation's title. */
    public String bannerFontFamily = "";
    public String lastError = "";
    /** True while code rewrites the recipients text, so the text watchers leave it alone. */
    public boolean hasErrors;
    /** True when the selected template has a relation text line (the relation button shows then). */
    public boolean isLoadingTemplates;
    public boolean isPreviewing;
    public boolean isEditing;
    /** Set once the user has acted on the ad or category pickers; only then do changes mark the cart item dirty. */
    public boolean dirty;
    public boolean paused;
    public boolean cartLoaded;
    /** Per-template state: the previous image could not be restored; editor step and position; saved state. */
    public boolean restoreInProgress;
    public int selectedPosition;
    public int refreshCount;
    public int step;
    public Bundle savedState;
    public final void setStep(int step) { this.step = step; }
    /** Busy while the banner is submitted or its image is loading; the controls are disabled then. */
    public final boolean isBusy() { return getSubmitting$app() || getImageLoading$app(); }
    /**
     * A cart banner has unsaved changes once any of its parts or its recipients is marked
     * cart-dirty (recipients alone keep the cart ready: they are sent as a recipients-only update).
     */
    public final boolean getHasChanges() {
        for (String part : new String[]{"template", "target_ad", "design", "image", "recipients"}) {
            if (cartArgs().getInt("cart_dirty_" + part, 0) == 1) return true;
        }
        return false;
    }
    /** The window's content view, which holds the whole banner maker layout once it is built. */
    public final View getContentRoot() { return findViewById(android.R.id.content); }
    /** Set while the banner may no longer be changed (its order is being paid); submit and pay stay off then. */
    public boolean isLocked;
    /** The payment details of the banner's order once loaded; the pay button is only used with them. */
    public JSONObject paymentInfo;
    /** The preview's drawn template image (set once the template is READY); null until then. */
    public final android.graphics.Bitmap getRenderedPreview() { return getCanvas().baseBitmap; }
    /** The editor's controls, set when the editor is built. */
    public Button payButton, chooseTemplateButton, photoButton, dateButton, colorButton, fontButton, clearSearchButton;
    public android.widget.EditText adSearchInput;
    public LinearLayout comboContainer, optionsContainer;
    /** The inputs of the design's texts by key. */
    @SuppressWarnings("unchecked")
    public final java.util.Map<String, View> getTextFields() { return (java.util.Map<String, View>) textInputs; }
    /** Every text field on the template is filled in (as the submit checks them). */
    public final boolean getHasRequiredFields() {
        for (Object field : colorsByField.values()) {
            Editable text = ((EditTextField) field).getText();
            if (text == null || StringUtils.isBlank(text)) return false;
        }
        return true;
    }
}
