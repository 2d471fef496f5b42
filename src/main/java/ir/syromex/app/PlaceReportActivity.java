/*
 * Builds and runs a screen for sending a place either as a new entry or as a correction report,
 * chosen by a lazily read mode string. The constructor wires lazy helpers, delegated int, boolean
 * and long properties, a single-thread executor and an image picker. onCreate restores ids, text
 * and still-readable image URIs from saved state or intent extras, builds the form in code and
 * starts two reference requests tagged with a generation number. onSaveInstanceState writes back
 * the same keys that onCreate reads. onDestroy cancels pending work and invalidates the shared
 * adapters before the activity goes away.
 */
package ir.syromex.app;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.UiHelper;
import unnamed.ActivityHelper2;
import unnamed.PersianInputUtils;
import unnamed.SnappingHorizontalScrollView;
import unnamed.PlaceReportTask;
import unnamed.LazyValue;
import unnamed.PlaceReportSupplier;
import unnamed.ImageLoadCallback;
import unnamed.CityPickerView;
import unnamed.ChoiceAdapter;
import unnamed.IntFactory;
import unnamed.ClickListener;
import unnamed.StringChecks;
import unnamed.IntSupplier;
import unnamed.NullChecks;
import unnamed.RequestParams;
import unnamed.BackPressCallback;
import unnamed.ItemSelectedListener;
import unnamed.DelegatedProperty;
import unnamed.ResourceIds;
import unnamed.ReportViewModel;
import unnamed.CollectionUtils2;
import unnamed.ServiceUtils;
import unnamed.PayloadAdapter;
import unnamed.AppHost;
import unnamed.CommonHelpers;
import unnamed.ActionDispatcher2;
import unnamed.LockHolder;
import unnamed.AppToolbar;
import unnamed.StringUtilsKt;
import unnamed.CancellableCall;
import unnamed.EditTextField;
import unnamed.CategoryItem;
import unnamed.MultiModeHandler;
import unnamed.AppUtils2;
import unnamed.TextField;
import unnamed.RegexUtils;
import unnamed.ButtonHolder;
import unnamed.CityItem;
import unnamed.ClassRefs;
import unnamed.UiFactory;
import unnamed.JobGroup;
import unnamed.CancelAction;
import unnamed.JsonUtils;
import unnamed.AdPreviewHelper;
import unnamed.ApiClient2;
import unnamed.FieldInfo;
import unnamed.ActivityLauncher;
import unnamed.FailureResult;
import unnamed.BannerSpec;
import unnamed.ActionButton;

/**
 * Views are created in onCreate, not in the constructor, so every view field stays null until
 * then; the getters throw instead of returning null when read too early.
 */
public final class PlaceReportActivity extends AppHost {
    /**
     * Descriptors for the six FieldInfo-backed properties, indexed 0 to 5 in declaration order:
     * restoredCityId, restoredTypeId, restoredVillageId, referencesReady, submitting,
     * imagePreviewGeneration. Every getValue or setValue call must pass the descriptor at the
     * matching index.
     */
    public static final BannerSpec[] properties;
    public static final BannerSpec[] specs;
    /**
     * Cancelled and cleared in onDestroy so that no call in flight outlives the activity.
     */
    public CancellableCall pendingCall;
    public Spinner citySpinner;
    public Spinner typeSpinner;
    public Spinner villageSpinner;
    public TextView imageStatus;
    public LinearLayout imageStrip;
    public TextView statusText;
    public ActionButton submitButton;
    public CancelAction nameLayout;
    public CancelAction addressLayout;
    public CancelAction latitudeLayout;
    public CancelAction longitudeLayout;
    public CancelAction descriptionLayout;
    public EditTextField nameInput;
    public EditTextField addressInput;
    public EditTextField latitudeInput;
    public EditTextField longitudeInput;
    public EditTextField descriptionInput;
    /**
     * Built from three PlaceReportSupplier instances with indexes 0, 1 and 2, and read through
     * getViewModel.
     */
    public final CityPickerView viewModelLazy;
    /**
     * Closed first in onDestroy.
     */
    public final JobGroup disposablesService;
    /**
     * Created on first getValue; onCreate reads it twice, once for each reference request.
     */
    public final LazyValue apiClient;
    /**
     * The target of this adapter is used as an AtomicLong generation counter in onCreate; all
     * three adapters are invalidated in onDestroy.
     */
    public final PayloadAdapter uiTestOverrides;
    public final PayloadAdapter cache;
    public final PayloadAdapter reportReceiver;
    /**
     * Single thread, so submitted tasks run one at a time in order; shutdownNow in onDestroy
     * interrupts running work and drops queued tasks.
     */
    public final ExecutorService executor;
    /**
     * Lazily read mode string; isReportMode compares it with "report".
     */
    public final LazyValue mode;
    public final LazyValue extraValue;
    /**
     * Holds Uri objects in pick order; saved as strings and rebuilt in onCreate, keeping only
     * images that can still be read.
     */
    public final ArrayList selectedImages;
    /**
     * Fallback city id, used by onSaveInstanceState when the city spinner has no CategoryItem
     * selected.
     */
    public final FieldInfo restoredCityId;
    public final FieldInfo restoredTypeId;
    public final FieldInfo restoredVillageId;
    /**
     * Boolean flag reached through properties[3]; this class never reads it directly.
     */
    public final FieldInfo referencesReady;
    public final FieldInfo submitting;
    /**
     * Long value reached through properties[5].
     */
    public final FieldInfo imagePreviewGeneration;
    /**
     * Registered while the activity is being constructed, before onCreate runs.
     */
    public final ActivityLauncher imagePicker;
    /** The names the report helpers use for the fields above. */
    public final LazyValue apiClientLazy;
    public final JobGroup disposables;
    public final ExecutorService worker;
    public final PayloadAdapter sequence;
    public final PayloadAdapter imageCache;
    public final PayloadAdapter submitGeneration;
    public final FieldInfo typeIdState;
    public final FieldInfo villageIdState;
    public final FieldInfo referencesReadyState;
    public final FieldInfo submittingState;
    public final LazyValue placeId, cacheLazy;
    public final FieldInfo imagePreviewGenerationState;
    public final PayloadAdapter thumbnailCache;

    static {
        // The order of these entries fixes the indexes used throughout the class, so adding or
        // reordering one shifts every properties[i] lookup.
        properties = new BannerSpec[]{
                new DelegatedProperty(PlaceReportActivity.class, "restoredCityId", "getRestoredCityId$app()I", 0),
                new DelegatedProperty(PlaceReportActivity.class, "restoredTypeId", "getRestoredTypeId$app()I", 0),
                new DelegatedProperty(PlaceReportActivity.class, "restoredVillageId", "getRestoredVillageId$app()I", 0),
                new DelegatedProperty(PlaceReportActivity.class, "referencesReady", "getReferencesReady$app()Z", 0),
                new DelegatedProperty(PlaceReportActivity.class, "submitting", "getSubmitting$app()Z", 0),
                new DelegatedProperty(PlaceReportActivity.class, "imagePreviewGeneration", "getImagePreviewGeneration$app()J", 0)};
        specs = properties;
    }

    /**
     * Each PlaceReportTask gets a distinct index from 0 to 10; indexes 9 and 10 are passed in
     * onCreate as the submit action and the city selection handler.
     */
    public PlaceReportActivity() {
        PlaceReportSupplier factoryProducer = new PlaceReportSupplier(this, 0);
        viewModelLazy = new CityPickerView(ClassRefs.of(ReportViewModel.class), new PlaceReportSupplier(this, 1), factoryProducer, new PlaceReportSupplier(this, 2));
        disposablesService = new JobGroup();
        apiClient = new LazyValue(new PlaceReportTask(this, 0));
        uiTestOverrides = new PayloadAdapter(11, (byte) 0);
        cache = new PayloadAdapter(11, (byte) 0);
        reportReceiver = new PayloadAdapter(11, (byte) 0);
        executor = Executors.newSingleThreadExecutor();
        mode = new LazyValue(new PlaceReportTask(this, 1));
        extraValue = new LazyValue(new PlaceReportTask(this, 2));
        selectedImages = new ArrayList<>();
        restoredCityId = new FieldInfo(new IntSupplier(7), new PlaceReportTask(this, 3), new IntFactory(10), 20);
        restoredTypeId = new FieldInfo(new IntSupplier(8), new PlaceReportTask(this, 4), new IntFactory(11), 20);
        restoredVillageId = new FieldInfo(new IntSupplier(9), new PlaceReportTask(this, 5), new IntFactory(12), 20);
        referencesReady = new FieldInfo(new IntSupplier(10), new PlaceReportTask(this, 6), new IntFactory(13), 20);
        submitting = new FieldInfo(new IntSupplier(11), new PlaceReportTask(this, 7), new IntFactory(14), 20);
        imagePreviewGeneration = new FieldInfo(new IntSupplier(6), new PlaceReportTask(this, 8), new IntFactory(9), 20);
        LockHolder contract = new LockHolder(1);
        imagePicker = registerResultLauncher(new MultiModeHandler(12, this), contract);
        apiClientLazy = apiClient;
        disposables = disposablesService;
        worker = executor;
        sequence = uiTestOverrides;
        imageCache = cache;
        submitGeneration = reportReceiver;
        typeIdState = restoredTypeId;
        villageIdState = restoredVillageId;
        referencesReadyState = referencesReady;
        submittingState = submitting;
        placeId = extraValue;
        cacheLazy = extraValue;
        imagePreviewGenerationState = imagePreviewGeneration;
        thumbnailCache = reportReceiver;
    }

    public final int getRestoredCityId() {
        // The delegate returns a boxed Number, which is unboxed here through properties[0].
        return ((Number) restoredCityId.getValue(properties[0], this)).intValue();
    }

    /**
     * Throws if called before onCreate has assigned the label.
     */
    public final TextView getStatusText() {
        TextView view = statusText;
        if (view == null) {
            NullChecks.throwUninitialized("statusText");
            throw null;
        }
        return view;
    }

    public final Button getSubmitButton() {
        ActionButton button = submitButton;
        if (button == null) {
            NullChecks.throwUninitialized("submitButton");
            throw null;
        }
        return button;
    }

    public final boolean getSubmitting() {
        // Unboxed from the boolean delegate at properties[4].
        return (Boolean) submitting.getValue(properties[4], this);
    }

    public final Spinner getVillageSpinner() {
        Spinner spinner = villageSpinner;
        if (spinner == null) {
            NullChecks.throwUninitialized("villageSpinner");
            throw null;
        }
        return spinner;
    }

    /**
     * True only when the mode value equals "report"; any other value, including an absent one,
     * selects new-entry mode.
     */
    public final boolean isReportMode() {
        return NullChecks.areEqual((String) mode.getValue(), "report");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window is set up.
        setTheme(2131886642);
        super.onCreate(savedInstanceState);
        getViewModel().session.start();
        UiHelper.configureWindow(this);
        // Saved state always wins. On a fresh launch the city id comes from the intent only in
        // report mode; in entry mode it is 0 even when a city_id extra is present. For example, a
        // new entry launched with city_id 5 starts with 0.
        int cityId = savedInstanceState != null ? savedInstanceState.getInt("city_id") : isReportMode() ? getIntent().getIntExtra("city_id", 0) : 0;
        restoredCityId.setValue(properties[0], cityId);
        // Unlike the city id, the type id is read from the intent in both modes, from the extra
        // named location_type_id.
        int typeId = savedInstanceState != null ? savedInstanceState.getInt("type_id") : getIntent().getIntExtra("location_type_id", 0);
        restoredTypeId.setValue(properties[1], typeId);
        int villageId = savedInstanceState != null ? savedInstanceState.getInt("village_id") : getIntent().getIntExtra("village_id", 0);
        restoredVillageId.setValue(properties[2], villageId);
        if (savedInstanceState != null) {
            // A missing list leaves selectedImages empty; Bundle.getInt in the lines above returns
            // 0 for missing keys.
            ArrayList<String> savedImages = savedInstanceState.getStringArrayList("images");
            if (savedImages != null) {
                ArrayList parsedUris = new ArrayList<>(CollectionUtils2.sizeOrDefault(savedImages));
                int savedCount = savedImages.size();
                int index = 0;
                while (index < savedCount) {
                    Object item = savedImages.get(index);
                    index++;
                    // Each saved string is parsed back into a Uri in the same order it was saved.
                    parsedUris.add(Uri.parse((String) item));
                }
                // Keep only restored images that still resolve to a readable image.
                int uriCount = parsedUris.size();
                int position = 0;
                while (position < uriCount) {
                    Object item = parsedUris.get(position);
                    position++;
                    Uri uri = (Uri) item;
                    Object mimeResult;
                    // An exception from getType is wrapped in FailureResult and then turned into
                    // null, so a failing URI is treated the same as one with no type.
                    try {
                        String type = getContentResolver().getType(uri);
                        if (type != null) {
                            mimeResult = type.toLowerCase(Locale.ROOT);
                        } else {
                            mimeResult = null;
                        }
                    } catch (Throwable e) {
                        mimeResult = new FailureResult(e);
                    }
                    if (mimeResult instanceof FailureResult) {
                        mimeResult = null;
                    }
                    String mimeType = (String) mimeResult;
                    boolean readable;
                    // The lowercased type must be non-blank and start with "image/". For example,
                    // "IMAGE/PNG" becomes "image/png" and passes, while "application/pdf" is
                    // dropped without being opened.
                    if (mimeType != null && !StringChecks.isBlank(mimeType) && StringUtilsKt.startsWithIgnoreCase(mimeType, "image/", false)) {
                        Object openResult;
                        try {
                            // The descriptor is opened only to prove the content can still be read
                            // and is closed at once. A null descriptor or any exception counts as
                            // unreadable.
                            Closeable descriptor = getContentResolver().openFileDescriptor(uri, "r");
                            boolean opened;
                            if (descriptor != null) {
                                descriptor.close();
                                opened = true;
                            } else {
                                opened = false;
                            }
                            openResult = opened;
                        } catch (Throwable e) {
                            openResult = new FailureResult(e);
                        }
                        Boolean fallback = Boolean.FALSE;
                        if (openResult instanceof FailureResult) {
                            openResult = fallback;
                        }
                        readable = (Boolean) openResult;
                    } else {
                        readable = false;
                    }
                    if (readable) {
                        // Only URIs that pass both checks are kept, in their original order.
                        selectedImages.add(item);
                    }
                }
            }
        }
        LinearLayout linearLayout = new LinearLayout(this);
        // Orientation 1 is LinearLayout.VERTICAL and layout direction 1 is right-to-left.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutDirection(1);
        linearLayout.setBackgroundColor(ResourceIds.titleTextColor);
        UiHelper.enableEdgeToEdge(linearLayout, false, 3);
        AppToolbar appToolbar = new AppToolbar(this, 0);
        UiHelper.applyToolbarStyle(appToolbar);
        // Title text is chosen by mode; the heading and hint labels below use the same pattern.
        appToolbar.setTitle(isReportMode() ? "گزارش اطلاعات نادرست" : "معرفی مکان مذهبی");
        appToolbar.setTitleTextColor(ResourceIds.iconColor);
        appToolbar.setBackgroundColor(ResourceIds.subtitleTextColor);
        appToolbar.setNavigationIcon(getDrawable(2131165465));
        appToolbar.setNavigationContentDescription("بازگشت");
        appToolbar.setNavigationOnClickListener(new ClickListener(13, this));
        // Toolbar spans the full width (-1 is MATCH_PARENT) at 50dp tall.
        linearLayout.addView(appToolbar, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 50)));
        LinearLayout column = UiFactory.createColumn(this, 16);
        column.addView(UiFactory.createLabelDefault(this, isReportMode() ? "اصلاح اطلاعات مکان" : "ثبت مکان برای بررسی", 24.0F, ResourceIds.backgroundColor, true, 32));
        TextView createLabelDefault = UiFactory.createLabelDefault(this, isReportMode() ? "اطلاعات صحیح یا توضیح مشکل را بنویسید. تصویر برای گزارش اختیاری است." : "اطلاعات و تصاویر پس از بررسی کارشناس در نمونیار منتشر می\u200cشوند.", 14.0F, ResourceIds.buttonColor, false, 48);
        createLabelDefault.setPadding(0, AdPreviewHelper.dpToPx(this, 7), 0, AdPreviewHelper.dpToPx(this, 16));
        column.addView(createLabelDefault);
        // Each field helper returns a container and a control; the container is cast to
        // CancelAction for error display, and the control to the input or spinner type.
        CityItem nameField = UiFactory.createTextInputDefault(0, 12, this, "نام مکان");
        this.nameLayout = (CancelAction) nameField.container;
        this.nameInput = (EditTextField) nameField.control;
        CityItem addressField = UiFactory.createTextInput(131073, 4, this, isReportMode() ? "نشانی صحیح یا فعلی" : "نشانی کامل");
        this.addressLayout = (CancelAction) addressField.container;
        this.addressInput = (EditTextField) addressField.control;
        CityItem cityField = PersianInputUtils.createSpinnerField(this, "شهر");
        this.citySpinner = (Spinner) cityField.control;
        CityItem villageField = PersianInputUtils.createSpinnerField(this, "روستا (اختیاری)");
        this.villageSpinner = (Spinner) villageField.control;
        CityItem typeField = PersianInputUtils.createSpinnerField(this, "نوع مکان");
        this.typeSpinner = (Spinner) typeField.control;
        CityItem latitudeField = UiFactory.createTextInputDefault(12290, 8, this, "عرض جغرافیایی (اختیاری)");
        this.latitudeLayout = (CancelAction) latitudeField.container;
        this.latitudeInput = (EditTextField) latitudeField.control;
        CityItem longitudeField = UiFactory.createTextInputDefault(12290, 8, this, "طول جغرافیایی (اختیاری)");
        this.longitudeLayout = (CancelAction) longitudeField.container;
        this.longitudeInput = (EditTextField) longitudeField.control;
        String descriptionHint = isReportMode() ? "شرح مشکل و اطلاعات صحیح" : "توضیح تصاویر (اختیاری)";
        // The description box is given 5 for report mode and 3 otherwise.
        CityItem descriptionField = UiFactory.createTextInput(131073, isReportMode() ? 5 : 3, this, descriptionHint);
        this.descriptionLayout = (CancelAction) descriptionField.container;
        // descriptionLayout has to be assigned before this loop because getDescriptionLayout
        // throws while it is null; descriptionInput is assigned only after it.
        ColorStateList errorColor = ColorStateList.valueOf(ResourceIds.captionTextColor);
        Iterator iterator = AppUtils2.listOf(new CancelAction[]{getNameLayout(), getAddressLayout(), getLatitudeLayout(), getLongitudeLayout(), getDescriptionLayout()}).iterator();
        while (iterator.hasNext()) {
            ((CancelAction) iterator.next()).setErrorTextColor(errorColor);
        }
        this.descriptionInput = (EditTextField) descriptionField.control;
        TextView nameInput = this.nameInput;
        if (nameInput == null) {
            NullChecks.throwUninitialized("nameInput");
            throw null;
        }
        String name;
        // Saved text is preferred, then the place_name extra, then an empty string. A null saved
        // value, which onSaveInstanceState writes when getText is null, falls through to the
        // extra.
        if (savedInstanceState == null || (name = savedInstanceState.getString("name")) == null) {
            name = getIntent().getStringExtra("place_name");
            if (name == null) {
                name = "";
            }
        }
        nameInput.setText(name);
        TextView addressInput = this.addressInput;
        if (addressInput == null) {
            NullChecks.throwUninitialized("addressInput");
            throw null;
        }
        String address;
        // Same fallback chain as the name, using the place_address extra.
        if (savedInstanceState == null || (address = savedInstanceState.getString("address")) == null) {
            address = getIntent().getStringExtra("place_address");
            if (address == null) {
                address = "";
            }
        }
        addressInput.setText(address);
        TextView latitudeInput = this.latitudeInput;
        if (latitudeInput == null) {
            NullChecks.throwUninitialized("latitudeInput");
            throw null;
        }
        String latitude;
        // Same chain; the intent extra shares the key name latitude with the saved state.
        if (savedInstanceState == null || (latitude = savedInstanceState.getString("latitude")) == null) {
            latitude = getIntent().getStringExtra("latitude");
            if (latitude == null) {
                latitude = "";
            }
        }
        latitudeInput.setText(latitude);
        TextView longitudeInput = this.longitudeInput;
        if (longitudeInput == null) {
            NullChecks.throwUninitialized("longitudeInput");
            throw null;
        }
        String longitude;
        if (savedInstanceState == null || (longitude = savedInstanceState.getString("longitude")) == null) {
            longitude = getIntent().getStringExtra("longitude");
            if (longitude == null) {
                longitude = "";
            }
        }
        longitudeInput.setText(longitude);
        TextView descriptionInput = this.descriptionInput;
        if (descriptionInput == null) {
            NullChecks.throwUninitialized("descriptionInput");
            throw null;
        }
        String description;
        // Description is restored only from saved state and is never prefilled from the intent.
        if (savedInstanceState != null) {
            description = savedInstanceState.getString("description");
        } else {
            description = null;
        }
        descriptionInput.setText(description != null ? description : "");
        // Rows are added in this fixed order, each full width with a 10dp bottom margin.
        for (LinearLayout row : (List<LinearLayout>) AppUtils2.listOf(new LinearLayout[]{(LinearLayout) nameField.container, (LinearLayout) addressField.container,
                (LinearLayout) cityField.container, (LinearLayout) villageField.container, (LinearLayout) typeField.container, (LinearLayout) latitudeField.container,
                (LinearLayout) longitudeField.container, (LinearLayout) descriptionField.container})) {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, RegexUtils.dp(column, 0), 0, RegexUtils.dp(column, 10));
            column.addView(row, layoutParams);
        }
        // Button that opens image selection, handled by ActionDispatcher2 with index 27.
        UiFactory.addViewDefault(column, UiFactory.createSecondaryButton(this, "انتخاب تصویر", (kotlin.jvm.functions.Function1) new ActionDispatcher2(27, this)), 0, 8, 4);
        int secondaryColor = ResourceIds.buttonColor;
        // Starts empty; the same secondary color is reused below for the status label.
        this.imageStatus = UiFactory.createLabel(this, "", 13.0F, secondaryColor, true, 17);
        UiFactory.addViewDefault(column, getImageStatus(), 0, 8, 4);
        // Image previews go into this horizontal row, which scrolls inside a snapping scroll view
        // with its scrollbar hidden.
        LinearLayout row = UiFactory.createHorizontalRow(this, 16);
        row.setGravity(16);
        this.imageStrip = row;
        SnappingHorizontalScrollView scrollView = new SnappingHorizontalScrollView(this);
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout imageStrip = this.imageStrip;
        if (imageStrip == null) {
            NullChecks.throwUninitialized("imageStrip");
            throw null;
        }
        scrollView.addView(imageStrip);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.bottomMargin = AdPreviewHelper.dpToPx(this, 12);
        column.addView(scrollView, layoutParams2);
        // Starts with a loading message while the reference data is fetched.
        this.statusText = UiFactory.createLabel(this, "در حال دریافت اطلاعات فرم…", 13.0F, secondaryColor, true, 17);
        UiFactory.addViewDefault(column, getStatusText(), 0, 8, 4);
        ActionButton createPrimaryButton = UiFactory.createPrimaryButton(this, isReportMode() ? "ارسال گزارش" : "ارسال برای بررسی", (kotlin.jvm.functions.Function0) new PlaceReportTask(this, 9));
        // Starts disabled; nothing in onCreate enables it.
        createPrimaryButton.setEnabled(false);
        submitButton = createPrimaryButton;
        UiFactory.addViewDefault(column, getSubmitButton(), 0, 28, 4);
        // Registered after every spinner is assigned, because the handler is built from task index
        // 10 of this activity.
        getCitySpinner().setOnItemSelectedListener(new ItemSelectedListener(2, new PlaceReportTask(this, 10)));
        ActivityHelper2.bindActivity(this);
        // Weight 1 with height 0 lets the scroll container fill the space below the toolbar.
        linearLayout.addView(UiFactory.createScrollContainerDefault(this, column, 0, 12), new LinearLayout.LayoutParams(-1, 0, 1.0F));
        JsonUtils.applyWindowInsetsAroundChildOf(this, linearLayout, true);
        getBackDispatcher().addCallback(new BackPressCallback(this, 6), this);
        // Generation token lets stale responses be ignored after the activity is gone.
        long incrementAndGet = ((AtomicLong) this.uiTestOverrides.target).incrementAndGet();
        // Both callbacks get the same two holders in swapped order, each with its own first, and
        // both carry the same generation value.
        ButtonHolder firstLoaded = new ButtonHolder();
        ButtonHolder secondLoaded = new ButtonHolder();
        ApiClient2 client = (ApiClient2) apiClient.getValue();
        ImageLoadCallback firstCallback = new ImageLoadCallback(this, incrementAndGet, firstLoaded, secondLoaded, 0);
        // The first request uses an empty parameter map and option 1.
        ServiceUtils.fetch(client, firstCallback, new LinkedHashMap<>(), 1);
        ApiClient2 client2 = (ApiClient2) apiClient.getValue();
        ImageLoadCallback secondCallback = new ImageLoadCallback(this, incrementAndGet, secondLoaded, firstLoaded, 1);
        RequestParams params = RequestParams.EMPTY;
        // The second request fetches location types with empty params; both requests start without
        // waiting for each other.
        client2.http.get("/v1/location-types", params, false, secondCallback);
        Spinner spinner = getVillageSpinner();
        // If the no-village placeholder list is empty, a loading placeholder is shown instead, so
        // the spinner always has an adapter.
        List noVillage = CommonHelpers.placeholderList("بدون روستا", 0);
        List items = noVillage.isEmpty() ? CommonHelpers.placeholderList("در حال دریافت…", 0) : noVillage;
        spinner.setAdapter(new ChoiceAdapter(this, items, 0));
    }

    /**
     * Runs before super.onDestroy. The job group is closed first, then the pending call is
     * cancelled, the adapters are invalidated, and finally the executor is stopped.
     */
    @Override
    public final void onDestroy() {
        this.disposablesService.close();
        CancellableCall cancellableCall = this.pendingCall;
        if (cancellableCall != null) {
            cancellableCall.cancel();
        }
        this.pendingCall = null;
        // Invalidated so that responses from requests started in onCreate are not applied after
        // destruction.
        this.uiTestOverrides.invalidate();
        this.cache.invalidate();
        this.reportReceiver.invalidate();
        this.executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        TextField nameInput = this.nameInput;
        CategoryItem villageItem = null;
        if (nameInput == null) {
            NullChecks.throwUninitialized("nameInput");
            throw null;
        }
        Editable nameText = nameInput.getText();
        // A null Editable is stored as null, which makes onCreate fall back to the intent extra or
        // an empty string.
        bundle.putString("name", nameText != null ? nameText.toString() : null);
        TextField addressInput = this.addressInput;
        if (addressInput == null) {
            NullChecks.throwUninitialized("addressInput");
            throw null;
        }
        Editable addressText = addressInput.getText();
        bundle.putString("address", addressText != null ? addressText.toString() : null);
        TextField latitudeInput = this.latitudeInput;
        if (latitudeInput == null) {
            NullChecks.throwUninitialized("latitudeInput");
            throw null;
        }
        Editable latitudeText = latitudeInput.getText();
        bundle.putString("latitude", latitudeText != null ? latitudeText.toString() : null);
        TextField longitudeInput = this.longitudeInput;
        if (longitudeInput == null) {
            NullChecks.throwUninitialized("longitudeInput");
            throw null;
        }
        Editable longitudeText = longitudeInput.getText();
        bundle.putString("longitude", longitudeText != null ? longitudeText.toString() : null);
        TextField descriptionInput = this.descriptionInput;
        if (descriptionInput == null) {
            NullChecks.throwUninitialized("descriptionInput");
            throw null;
        }
        Editable descriptionText = descriptionInput.getText();
        bundle.putString("description", descriptionText != null ? descriptionText.toString() : null);
        Object selectedItem = getCitySpinner().getSelectedItem();
        CategoryItem categoryItem;
        if (selectedItem instanceof CategoryItem) {
            categoryItem = (CategoryItem) selectedItem;
        } else {
            categoryItem = null;
        }
        // When the spinner holds no CategoryItem, for example before the city list loads, the
        // previously restored id is saved instead. A city id of 7 therefore survives a rotation
        // that happens before loading finishes.
        bundle.putInt("city_id", categoryItem != null ? categoryItem.id : getRestoredCityId());
        AdapterView spinner = this.typeSpinner;
        if (spinner == null) {
            NullChecks.throwUninitialized("typeSpinner");
            throw null;
        }
        Object selectedItem2 = spinner.getSelectedItem();
        CategoryItem categoryItem2;
        if (selectedItem2 instanceof CategoryItem) {
            categoryItem2 = (CategoryItem) selectedItem2;
        } else {
            categoryItem2 = null;
        }
        // Same fallback for the type, using the delegate at properties[1].
        bundle.putInt("type_id", categoryItem2 != null ? categoryItem2.id : ((Number) restoredTypeId.getValue(properties[1], this)).intValue());
        Object selectedItem3 = getVillageSpinner().getSelectedItem();
        if (selectedItem3 instanceof CategoryItem) {
            villageItem = (CategoryItem) selectedItem3;
        }
        int villageId;
        if (villageItem != null) {
            villageId = villageItem.id;
        } else {
            // Same fallback for the village, using the delegate at properties[2].
            villageId = ((Number) restoredVillageId.getValue(properties[2], this)).intValue();
        }
        bundle.putInt("village_id", villageId);
        ArrayList images = this.selectedImages;
        // URIs are written as strings in pick order and parsed again in onCreate.
        ArrayList imageStrings = new ArrayList<>(CollectionUtils2.sizeOrDefault(images));
        int size = images.size();
        int i = 0;
        while (i < size) {
            Object item = images.get(i);
            i++;
            imageStrings.add(((Uri) item).toString());
        }
        bundle.putStringArrayList("images", new ArrayList<>(imageStrings));
        // Called last, after all form keys have been written.
        super.onSaveInstanceState(bundle);
    }

    public final CancelAction getAddressLayout() {
        CancelAction layout = addressLayout;
        if (layout == null) {
            NullChecks.throwUninitialized("addressLayout");
            throw null;
        }
        return layout;
    }

    public final Spinner getCitySpinner() {
        Spinner spinner = citySpinner;
        if (spinner == null) {
            NullChecks.throwUninitialized("citySpinner");
            throw null;
        }
        return spinner;
    }

    public final CancelAction getDescriptionLayout() {
        CancelAction layout = descriptionLayout;
        if (layout == null) {
            NullChecks.throwUninitialized("descriptionLayout");
            throw null;
        }
        return layout;
    }

    public final TextView getImageStatus() {
        TextView view = imageStatus;
        if (view == null) {
            NullChecks.throwUninitialized("imageStatus");
            throw null;
        }
        return view;
    }

    public final CancelAction getLatitudeLayout() {
        CancelAction layout = latitudeLayout;
        if (layout == null) {
            NullChecks.throwUninitialized("latitudeLayout");
            throw null;
        }
        return layout;
    }

    public final CancelAction getLongitudeLayout() {
        CancelAction layout = longitudeLayout;
        if (layout == null) {
            NullChecks.throwUninitialized("longitudeLayout");
            throw null;
        }
        return layout;
    }

    public final CancelAction getNameLayout() {
        CancelAction layout = nameLayout;
        if (layout == null) {
            NullChecks.throwUninitialized("nameLayout");
            throw null;
        }
        return layout;
    }

    /**
     * Resolves the lazy view model holder on first use; onCreate calls it before any view is
     * built.
     */
    public final ReportViewModel getViewModel() {
        return (ReportViewModel) viewModelLazy.getValue();
    }

    // The names the report helpers use for the members above.
    public final int getCityId() {
        return getRestoredCityId();
    }

    public final boolean isSubmitting() {
        return getSubmitting();
    }

    public final Object provideFactory() {
        return getViewModelFactory();
    }

    public final Object provideStore() {
        return getViewModelStore();
    }

    public final Object provideExtras() {
        return getCreationExtras();
    }
}
