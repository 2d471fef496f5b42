/*
 * Runs the multi-step screen for composing an ad. Every form field is kept in its own FieldInfo
 * store and read or written through the delegatedProperties entry at a fixed index. onCreate
 * restores saved state, then routes to one of four paths: the digital controller, a cart-item
 * preview, an automatic renewal submission, or the regular builder. If that build throws, it
 * retries once with a compatibility layout and otherwise shows a closed-form view.
 * onSaveInstanceState and onRestoreInstanceState carry the form across recreation, and onDestroy
 * tears down the digital preview, pending work and the executor.
 */
package ir.syromex.app;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityHelper2;
import unnamed.ActivityHelper3;
import unnamed.ActivityInitializer;
import unnamed.ActivityProvider;
import unnamed.ActionSupplier;
import unnamed.AdMakerHelpers;
import unnamed.AdMakerHelpers2;
import unnamed.AdPreviewHelper;
import unnamed.ApiClient2;
import unnamed.AdMakerSections;
import unnamed.AppChecks;
import unnamed.AppToolbar;
import unnamed.AppUiHelper2;
import unnamed.BackPressCallback;
import unnamed.CancellableCall;
import unnamed.CityPickerView;
import unnamed.CityState;
import unnamed.ConfigEntry;
import unnamed.DelegatedPropertyRef;
import unnamed.DigitalObituaryController;
import unnamed.EmptyItems;
import unnamed.Failure;
import unnamed.FieldInfo;
import unnamed.FormStepUtils;
import unnamed.FormVisitState;
import unnamed.InitialValue;
import unnamed.JobGroup;
import unnamed.LauncherCallback;
import unnamed.LazyValue;
import unnamed.PayloadAdapter;
import unnamed.PreferenceStore;
import unnamed.AppHost;
import unnamed.ReflectionSupport;
import unnamed.RegexUtils;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.ReviewHelper;
import unnamed.StringUtils;
import unnamed.UiHelper;
import unnamed.UnitValue;
import unnamed.ValueConverter;
import unnamed.ValueDefault;
import unnamed.SettingSetter;
import unnamed.ViewModelInitializer;

public final class AdMakerActivity extends AppHost {
    /**
     * Property descriptors filled once in the static initializer; each accessor passes the entry
     * at its own index, so the array order must match those indices exactly (0 is
     * cartIdentityReadOnly, 41 is useCurrentImage).
     */
    public static final ConfigEntry[] delegatedProperties;
    /**
     * Non-null only when onCreate chose the digital path (adType "digital" with no valid cart item
     * id); onCreate and onDestroy branch on it.
     */
    public DigitalObituaryController digitalAdHelper;
    /**
     * Set to true only in onCreate's fallback, just before the compatibility registration view is
     * built.
     */
    public boolean compatMode;
    /**
     * Closed in onDestroy before the pending call is cancelled.
     */
    public final JobGroup resourceScope = new JobGroup();
    public final LazyValue sessionState;
    public final FieldInfo cartIdentityReadOnlyStore;
    public final CityPickerView formViewModel;
    public final LazyValue cartRepositoryInit;
    /**
     * One of four adapters that are each incremented both when the regular onCreate build fails
     * and in onDestroy.
     */
    public final PayloadAdapter asyncTaskA;
    public final PayloadAdapter asyncTaskB;
    public final PayloadAdapter asyncTaskC;
    public final PayloadAdapter asyncTaskD;
    /**
     * Single thread, so submitted tasks run one at a time in order; shutdownNow in onDestroy
     * interrupts the running task and drops queued ones.
     */
    public final ExecutorService backgroundExecutor;
    public final CityPickerView draftViewModel;
    public final FieldInfo stepStore;
    public final FieldInfo submittingStore;
    public final FieldInfo categoriesLoadedStore;
    public final FieldInfo citiesLoadedStore;
    public final FieldInfo categoriesErrorStore;
    public final FieldInfo citiesErrorStore;
    public TextView statusText;
    /**
     * Guards the back-press callback so it is added to the dispatcher at most once per instance,
     * even if onCreate runs again.
     */
    public boolean callbackRegistered;
    /**
     * Cleared to null in onDestroy so the activity no longer holds it after teardown.
     */
    public ActionSupplier formController;
    /**
     * Both option lists start as the same shared EmptyItems instance (see the constructor), so
     * they are never null before data arrives.
     */
    public List<unnamed.CategoryItem> categoryOptions;
    public List cityOptions;
    public final FieldInfo adTypeStore;
    public final FieldInfo fullNameStore;
    public final FieldInfo fatherNameStore;
    public final FieldInfo genderIdStore;
    public final FieldInfo maritalStatusIdStore;
    public final FieldInfo spouseNameStore;
    public final FieldInfo pendingCreatedAdIdStore;
    public final FieldInfo pendingCartErrorStore;
    public final FieldInfo deathDateApiStore;
    public final FieldInfo imageUriStore;
    public final FieldInfo categoryIdStore;
    public final FieldInfo phaseIdStore;
    public final FieldInfo cityIdStore;
    public final FieldInfo villageIdStore;
    public final FieldInfo ceremonyTitleStore;
    public final FieldInfo ceremonyDateApiStore;
    public final FieldInfo startTimeStore;
    public final FieldInfo endTimeStore;
    public final FieldInfo placeNameStore;
    public final FieldInfo addressStore;
    public final FieldInfo womenPlaceNameStore;
    public final FieldInfo womenAddressStore;
    public final FieldInfo placeIdStore;
    public final FieldInfo womenPlaceIdStore;
    public final FieldInfo womenCityIdStore;
    public final FieldInfo womenVillageIdStore;
    public final FieldInfo ceremonyIndexStore;
    public final FieldInfo ceremonyPlanCategoryIdStore;
    public final FieldInfo renewalSourceIdStore;
    public final FieldInfo renewalDeceasedIdStore;
    public final FieldInfo renewalLoadingStore;
    public final FieldInfo renewalErrorStore;
    public final FieldInfo currentImageAdIdStore;
    public final FieldInfo currentImageUrlStore;
    public final FieldInfo useCurrentImageStore;
    /**
     * The three launchers are created in the constructor, so they exist before any onCreate code
     * can launch them; the camera and permission launchers share contract kind 5.
     */
    public final ResultLauncher imagePickerLauncher;
    public final ResultLauncher cameraLauncher;
    public final ResultLauncher permissionLauncher;
    public LinearLayout shell;
    public AppToolbar toolbar;
    /** Title of the fixed header that the registration view uses instead of the toolbar. */
    public TextView titleView;
    /**
     * Cancelled and set to null in onDestroy.
     */
    public CancellableCall pendingCall;
    /**
     * Starts as an empty string, not null.
     */
    public String lastRequestedCartId;
    /**
     * A LinkedHashMap keeps errors in insertion order, so iterating yields fields in the order
     * their errors were recorded.
     */
    public final LinkedHashMap fieldErrors;

    public AdMakerActivity() {
        // Read only through getSessionState, which casts the value to ApiClient2.
        this.sessionState = new LazyValue(new ActivityInitializer(this, 14));
        // Each FieldInfo below pairs a default, an initializer bound to this activity, and a
        // mapper; the accessors pass in the matching delegatedProperties entry on every get and
        // set.
        this.cartIdentityReadOnlyStore = new FieldInfo(new ValueDefault(10), new ActivityInitializer(this, 22), new SettingSetter(12), 20);
        this.formViewModel = new CityPickerView(ReflectionSupport.classOf(FormVisitState.class), new ViewModelInitializer(this, 1), new ViewModelInitializer(this, 0), new ViewModelInitializer(this, 2));
        this.cartRepositoryInit = new LazyValue(new ActivityProvider(this, 4));
        this.asyncTaskA = new PayloadAdapter(11, (byte) 0);
        this.asyncTaskB = new PayloadAdapter(11, (byte) 0);
        this.asyncTaskC = new PayloadAdapter(11, (byte) 0);
        this.asyncTaskD = new PayloadAdapter(11, (byte) 0);
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
        this.draftViewModel = new CityPickerView(ReflectionSupport.classOf(CityState.class), new ViewModelInitializer(this, 4), new ViewModelInitializer(this, 3), new ViewModelInitializer(this, 5));
        this.stepStore = new FieldInfo(new ValueDefault(26), new ActivityProvider(this, 9), new ValueConverter(16), 20);
        this.submittingStore = new FieldInfo(new InitialValue(26), new ActivityInitializer(this, 7), new ValueConverter(24), 20);
        this.categoriesLoadedStore = new FieldInfo(new ValueDefault(3), new ActivityInitializer(this, 16), new SettingSetter(2), 20);
        this.citiesLoadedStore = new FieldInfo(new ValueDefault(4), new ActivityInitializer(this, 19), new SettingSetter(3), 20);
        this.categoriesErrorStore = new FieldInfo(new ValueDefault(5), new ActivityInitializer(this, 21), new SettingSetter(4), 20);
        this.citiesErrorStore = new FieldInfo(new ValueDefault(6), new ActivityInitializer(this, 23), new SettingSetter(5), 20);
        // A chained assignment, so both lists point to one shared empty instance until loading
        // replaces them.
        this.cityOptions = this.categoryOptions = EmptyItems.INSTANCE;
        this.adTypeStore = new FieldInfo(new ValueDefault(7), new ActivityInitializer(this, 24), new SettingSetter(6), 20);
        this.fullNameStore = new FieldInfo(new ValueDefault(9), new ActivityInitializer(this, 25), new SettingSetter(7), 20);
        this.fatherNameStore = new FieldInfo(new ValueDefault(11), new ActivityInitializer(this, 26), new SettingSetter(8), 20);
        this.genderIdStore = new FieldInfo(new ValueDefault(12), new ActivityInitializer(this, 27), new SettingSetter(9), 20);
        this.maritalStatusIdStore = new FieldInfo(new ValueDefault(13), new ActivityInitializer(this, 28), new SettingSetter(11), 20);
        this.spouseNameStore = new FieldInfo(new ValueDefault(14), new ActivityInitializer(this, 29), new SettingSetter(13), 20);
        this.pendingCreatedAdIdStore = new FieldInfo(new ValueDefault(15), new ActivityProvider(this, 0), new SettingSetter(14), 20);
        this.pendingCartErrorStore = new FieldInfo(new ValueDefault(16), new ActivityProvider(this, 2), new SettingSetter(15), 20);
        this.deathDateApiStore = new FieldInfo(new ValueDefault(17), new ActivityProvider(this, 3), new SettingSetter(16), 20);
        this.imageUriStore = new FieldInfo(new ValueDefault(18), new ActivityProvider(this, 5), new SettingSetter(17), 20);
        this.categoryIdStore = new FieldInfo(new ValueDefault(20), new ActivityProvider(this, 6), new SettingSetter(18), 20);
        this.phaseIdStore = new FieldInfo(new ValueDefault(21), new ActivityProvider(this, 7), new SettingSetter(19), 20);
        this.cityIdStore = new FieldInfo(new ValueDefault(22), new ActivityProvider(this, 8), new SettingSetter(20), 20);
        this.villageIdStore = new FieldInfo(new ValueDefault(23), new ActivityProvider(this, 10), new SettingSetter(22), 20);
        this.ceremonyTitleStore = new FieldInfo(new ValueDefault(24), new ActivityProvider(this, 11), new SettingSetter(23), 20);
        this.ceremonyDateApiStore = new FieldInfo(new ValueDefault(25), new ActivityProvider(this, 12), new SettingSetter(24), 20);
        this.startTimeStore = new FieldInfo(new InitialValue(15), new ActivityInitializer(this, 0), new ValueConverter(13), 20);
        this.endTimeStore = new FieldInfo(new InitialValue(16), new ActivityInitializer(this, 1), new ValueConverter(14), 20);
        this.placeNameStore = new FieldInfo(new InitialValue(17), new ActivityInitializer(this, 2), new ValueConverter(15), 20);
        this.addressStore = new FieldInfo(new InitialValue(19), new ActivityInitializer(this, 3), new ValueConverter(17), 20);
        this.womenPlaceNameStore = new FieldInfo(new InitialValue(20), new ActivityInitializer(this, 4), new ValueConverter(18), 20);
        this.womenAddressStore = new FieldInfo(new InitialValue(21), new ActivityInitializer(this, 5), new ValueConverter(19), 20);
        this.placeIdStore = new FieldInfo(new InitialValue(22), new ActivityInitializer(this, 6), new ValueConverter(21), 20);
        this.womenPlaceIdStore = new FieldInfo(new InitialValue(23), new ActivityInitializer(this, 8), new ValueConverter(22), 20);
        this.womenCityIdStore = new FieldInfo(new InitialValue(24), new ActivityInitializer(this, 9), new ValueConverter(23), 20);
        this.womenVillageIdStore = new FieldInfo(new InitialValue(25), new ActivityInitializer(this, 10), new SettingSetter(0), 20);
        this.ceremonyIndexStore = new FieldInfo(new ValueDefault(8), new ActivityInitializer(this, 20), new SettingSetter(10), 20);
        this.ceremonyPlanCategoryIdStore = new FieldInfo(new ValueDefault(19), new ActivityProvider(this, 1), new SettingSetter(21), 20);
        this.renewalSourceIdStore = new FieldInfo(new InitialValue(18), new ActivityProvider(this, 13), new ValueConverter(20), 20);
        this.renewalDeceasedIdStore = new FieldInfo(new InitialValue(27), new ActivityInitializer(this, 11), new ValueConverter(25), 20);
        this.renewalLoadingStore = new FieldInfo(new InitialValue(28), new ActivityInitializer(this, 12), new ValueConverter(26), 20);
        this.renewalErrorStore = new FieldInfo(new InitialValue(29), new ActivityInitializer(this, 13), new ValueConverter(27), 20);
        this.currentImageAdIdStore = new FieldInfo(new ValueDefault(0), new ActivityInitializer(this, 15), new ValueConverter(28), 20);
        this.currentImageUrlStore = new FieldInfo(new ValueDefault(1), new ActivityInitializer(this, 17), new ValueConverter(29), 20);
        this.useCurrentImageStore = new FieldInfo(new ValueDefault(2), new ActivityInitializer(this, 18), new SettingSetter(1), 20);
        // The callback's second argument (0, 1, 2) tells the launchers apart when LauncherCallback
        // handles a result.
        this.imagePickerLauncher = registerResultLauncher(new LauncherCallback(this, 0), new ResultContract(0));
        this.cameraLauncher = registerResultLauncher(new LauncherCallback(this, 1), new ResultContract(5));
        this.permissionLauncher = registerResultLauncher(new LauncherCallback(this, 2), new ResultContract(5));
        // An empty string means no cart id has been requested yet.
        this.lastRequestedCartId = "";
        this.fieldErrors = new LinkedHashMap<>();
    }

    /** The digital obituary's own submit flow, when that path is active; it takes over a submit. */
    public final DigitalObituaryController getActiveOperation() { return digitalAdHelper; }
    /** The reused image of an earlier ad (the Kotlin helpers' "attachment"): on, its ad id and URL. */
    public final boolean hasDigitalOption() { return getUseCurrentImage(); }
    public final int attachmentId() { return getCurrentImageAdId(); }
    public final String attachmentName() { return getCurrentImageUrl(); }
    public final String attachmentInput() { return getCurrentImageUrl(); }
    public final int digitalFrameCount() { return getUseCurrentImage() ? getCurrentImageAdId() : 0; }
    /** A cart lookup keeps the deceased's details as they are, so they are not checked again. */
    public final boolean isPersonInfoSkipped() { return getNeedsCartLookup(); }

    /**
     * Index 21 matches the ceremonyTitle descriptor; every accessor follows the same pattern,
     * casting the stored Object to the field's type.
     */
    public final String getCeremonyTitle() {
        ConfigEntry property = delegatedProperties[21];
        return (String) this.ceremonyTitleStore.get(property, this);
    }

    public final int getCityId() {
        ConfigEntry property = delegatedProperties[19];
        return ((Number) this.cityIdStore.get(property, this)).intValue();
    }

    public final int getCurrentImageAdId() {
        ConfigEntry property = delegatedProperties[39];
        return ((Number) this.currentImageAdIdStore.get(property, this)).intValue();
    }

    public final String getCurrentImageUrl() {
        ConfigEntry property = delegatedProperties[40];
        return (String) this.currentImageUrlStore.get(property, this);
    }

    public final String getDeathDateApi() {
        ConfigEntry property = delegatedProperties[15];
        return (String) this.deathDateApiStore.get(property, this);
    }

    /**
     * Resolved through cartRepositoryInit.getValue on each call and cast to PreferenceStore.
     */
    public final PreferenceStore getCartRepository() {
        return (PreferenceStore) this.cartRepositoryInit.getValue();
    }

    public final String getEndTime() {
        ConfigEntry property = delegatedProperties[24];
        return (String) this.endTimeStore.get(property, this);
    }

    public final String getFatherName() {
        ConfigEntry property = delegatedProperties[9];
        return (String) this.fatherNameStore.get(property, this);
    }

    public final FormVisitState getFormState() {
        return (FormVisitState) this.formViewModel.getValue();
    }

    public final String getFullName() {
        ConfigEntry property = delegatedProperties[8];
        return (String) this.fullNameStore.get(property, this);
    }

    public final int getGenderId() {
        ConfigEntry property = delegatedProperties[10];
        return ((Number) this.genderIdStore.get(property, this)).intValue();
    }

    /**
     * True when a renewal source id is present or the cart identity is read-only; for example,
     * renewalSourceId "" with cartIdentityReadOnly true still gives true.
     */
    public final boolean getNeedsCartLookup() {
        return !StringUtils.isNullOrEmpty(getRenewalSourceId()) || getCartIdentityReadOnly();
    }

    public final Uri getImageUri() {
        ConfigEntry property = delegatedProperties[16];
        return (Uri) this.imageUriStore.get(property, this);
    }

    public final int getMaritalStatusId() {
        ConfigEntry property = delegatedProperties[11];
        return ((Number) this.maritalStatusIdStore.get(property, this)).intValue();
    }

    public final long getPendingCreatedAdId() {
        ConfigEntry property = delegatedProperties[13];
        return ((Number) this.pendingCreatedAdIdStore.get(property, this)).longValue();
    }

    public final int getPhaseId() {
        ConfigEntry property = delegatedProperties[18];
        return ((Number) this.phaseIdStore.get(property, this)).intValue();
    }

    public final int getPlaceId() {
        ConfigEntry property = delegatedProperties[29];
        return ((Number) this.placeIdStore.get(property, this)).intValue();
    }

    public final int getRenewalDeceasedId() {
        ConfigEntry property = delegatedProperties[36];
        return ((Number) this.renewalDeceasedIdStore.get(property, this)).intValue();
    }

    public final String getRenewalError() {
        ConfigEntry property = delegatedProperties[38];
        return (String) this.renewalErrorStore.get(property, this);
    }

    public final String getRenewalSourceId() {
        ConfigEntry property = delegatedProperties[35];
        return (String) this.renewalSourceIdStore.get(property, this);
    }

    /**
     * Fails fast instead of returning null when the layout is read before it has been assigned.
     */
    public final LinearLayout getShell() {
        LinearLayout layout = this.shell;
        if (layout == null) {
            AppChecks.throwUninitialized("shell");
            // Reached only if throwUninitialized returns; throwing null raises a
            // NullPointerException, so the method can never return a null layout.
            throw null;
        }
        return layout;
    }

    public final String getSpouseName() {
        ConfigEntry property = delegatedProperties[12];
        return (String) this.spouseNameStore.get(property, this);
    }

    public final String getStartTime() {
        ConfigEntry property = delegatedProperties[23];
        return (String) this.startTimeStore.get(property, this);
    }

    public final int getStep() {
        ConfigEntry property = delegatedProperties[1];
        return ((Number) this.stepStore.get(property, this)).intValue();
    }

    public final boolean getSubmitting() {
        ConfigEntry property = delegatedProperties[2];
        // Auto-unboxes the stored Boolean, so a null value in the store would throw a
        // NullPointerException here.
        return (Boolean) this.submittingStore.get(property, this);
    }

    public final boolean getUseCurrentImage() {
        ConfigEntry property = delegatedProperties[41];
        return (Boolean) this.useCurrentImageStore.get(property, this);
    }

    public final int getVillageId() {
        ConfigEntry property = delegatedProperties[20];
        return ((Number) this.villageIdStore.get(property, this)).intValue();
    }

    public final int getWomenCityId() {
        ConfigEntry property = delegatedProperties[31];
        return ((Number) this.womenCityIdStore.get(property, this)).intValue();
    }

    public final int getWomenPlaceId() {
        ConfigEntry property = delegatedProperties[30];
        return ((Number) this.womenPlaceIdStore.get(property, this)).intValue();
    }

    public final int getWomenVillageId() {
        ConfigEntry property = delegatedProperties[32];
        return ((Number) this.womenVillageIdStore.get(property, this)).intValue();
    }

    public final void setCategoryId(int categoryId) {
        ConfigEntry property = delegatedProperties[17];
        Integer value = categoryId;
        this.categoryIdStore.set(property, value);
    }

    public final void setCeremonyDateApi(String ceremonyDateApi) {
        // Calling getClass on the argument rejects null with a NullPointerException before the
        // store is touched; the other String setters do the same.
        ceremonyDateApi.getClass();
        ConfigEntry property = delegatedProperties[22];
        this.ceremonyDateApiStore.set(property, ceremonyDateApi);
    }

    public final void setCeremonyIndex(int ceremonyIndex) {
        ConfigEntry property = delegatedProperties[33];
        Integer value = ceremonyIndex;
        this.ceremonyIndexStore.set(property, value);
    }

    public final void setCeremonyTitle(String ceremonyTitle) {
        ceremonyTitle.getClass();
        ConfigEntry property = delegatedProperties[21];
        this.ceremonyTitleStore.set(property, ceremonyTitle);
    }

    public final void setDeathDateApi(String deathDateApi) {
        deathDateApi.getClass();
        ConfigEntry property = delegatedProperties[15];
        this.deathDateApiStore.set(property, deathDateApi);
    }

    public final void setEndTime(String endTime) {
        endTime.getClass();
        ConfigEntry property = delegatedProperties[24];
        this.endTimeStore.set(property, endTime);
    }

    public final void setFatherName(String fatherName) {
        fatherName.getClass();
        ConfigEntry property = delegatedProperties[9];
        this.fatherNameStore.set(property, fatherName);
    }

    public final void setFullName(String fullName) {
        fullName.getClass();
        ConfigEntry property = delegatedProperties[8];
        this.fullNameStore.set(property, fullName);
    }

    public final void setGenderId(int genderId) {
        ConfigEntry property = delegatedProperties[10];
        Integer value = genderId;
        this.genderIdStore.set(property, value);
    }

    /**
     * Has no null check, unlike the String setters, so null can be stored to clear the chosen
     * image.
     */
    public final void setImageUri(Uri imageUri) {
        ConfigEntry property = delegatedProperties[16];
        this.imageUriStore.set(property, imageUri);
    }

    public final void setMaritalStatusId(int maritalStatusId) {
        ConfigEntry property = delegatedProperties[11];
        Integer value = maritalStatusId;
        this.maritalStatusIdStore.set(property, value);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Starts as the success marker and is reused as the outcome of the compatibility retry; it
        // is replaced with a Failure only if that retry throws.
        Object success = UnitValue.INSTANCE;
        Object outcome;
        boolean startDigital;
        // The theme is applied before super.onCreate so views inflated during creation pick it up.
        super.setTheme(2131886642);
        super.onCreate(savedInstanceState);
        // The returned bundle is non-null only on a restore; it is later passed as openPreview's
        // boolean flag and handed to restoreAdMakerState.
        Bundle restoreExtras = this.getFormState().restore(savedInstanceState);
        // Draft city state is reset and its city list cleared on every creation, so no leftover
        // selection survives into the new screen.
        CityState draftState = this.getDraftState();
        draftState.state.reset();
        draftState.cities.clear();
        // Registered with this activity as lifecycle owner, so the callback is tied to the
        // activity's lifecycle.
        if(!this.callbackRegistered) {
            this.callbackRegistered = true;
            this.getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 2), this);
        }

        try {
            // Everything in this try block counts as the regular build; any Throwable, including
            // Errors, sends control to the compatibility retry below.
            UiHelper.prepareWindow((AppHost) this);
            ActivityHelper3.restoreAdMakerState((AppHost) this, restoreExtras);
            AppUiHelper2.buildAdToolbar((AppHost) this);
            // The digital path is used only when adType is "digital" and there is no valid cart
            // item id; for example, "digital" with cart id "abc" gives false and goes to the
            // preview branch.
            if(AppChecks.equalsNullSafe(this.getAdType(), "digital")) {
                startDigital = StringUtils.isNullOrEmpty(this.getCartItemId());
            } else {
                startDigital = false;
            }

            // The controller is created and bootstrapped before the routing below, because the
            // routing checks digitalAdHelper to choose the digital render.
            if(startDigital) {
                this.digitalAdHelper = new DigitalObituaryController(this);
                this.digitalAdHelper.bootstrap();
            }

            // An ad already created in this session renders the maker directly and skips the
            // review request and all other routing.
            if(this.getPendingCreatedAdId() > 0L) {
                AdMakerHelpers2.renderAdMaker(this);
            } else {
                // Branch priority matters: digital controller first, then a valid cart item id,
                // then a renewal with no name filled in yet, otherwise the plain builder.
                ReviewHelper.requestReview((AppHost) this);
                if(this.digitalAdHelper != null) {
                    AdMakerHelpers2.renderAdMaker(this);
                } else if(!StringUtils.isNullOrEmpty(this.getCartItemId())) {
                    AdPreviewHelper.openPreview((AppHost) this, restoreExtras != null);
                } else if(!StringUtils.isNullOrEmpty(this.getRenewalSourceId()) && StringUtils.isNullOrEmpty(this.getFullName())) {
                    AdMakerHelpers.submitRenewal(this);
                } else {
                    AdMakerHelpers2.renderAdMaker(this);
                }
            }

            outcome = success;
        } catch (Throwable error) {
            outcome = new Failure(error);
        }

        // A Failure outcome means the regular build threw; the error is reported under
        // "ad-maker-onCreate" and the screen is rebuilt in compatibility mode.
        Throwable exception = ResultUtils.exceptionOf(outcome);
        if(exception != null) {
            ActivityHelper2.reportError((AppHost) this, "ad-maker-onCreate", exception);
            // The same four increments run in onDestroy, applied here before the fallback UI is
            // built.
            this.asyncTaskA.increment();
            this.asyncTaskB.increment();
            this.asyncTaskC.increment();
            this.asyncTaskD.increment();

            // Retry with the compatibility layout after the regular build failed.
            try {
                // The fallback never uses the digital controller or the pending-ad check; it
                // routes only between preview, renewal and the step builder.
                this.compatMode = true;
                AppUiHelper2.buildAdRegistrationView((AppHost) this);
                ReviewHelper.requestReview((AppHost) this);
                // openPreview always receives false here, whatever restore data exists.
                if(!StringUtils.isNullOrEmpty(this.getCartItemId())) {
                    AdPreviewHelper.openPreview((AppHost) this, false);
                } else if(!StringUtils.isNullOrEmpty(this.getRenewalSourceId()) && StringUtils.isNullOrEmpty(this.getFullName())) {
                    AdMakerHelpers.submitRenewal(this);
                } else {
                    // Builds the step form directly instead of calling renderAdMaker, which the
                    // regular path used.
                    ActivityHelper3.buildAdMakerStep((AppHost) this);
                }
            } catch (Throwable compatError) {
                success = new Failure(compatError);
            }

            // If the compatibility build also threw, the error is reported and a closed-form view
            // replaces the screen, so onCreate itself never throws from these blocks.
            Throwable compatException = ResultUtils.exceptionOf(success);
            if(compatException != null) {
                ActivityHelper2.reportError((AppHost) this, "ad-maker-compatibility", compatException);
                AdMakerSections.buildFormClosedView((AppHost) this);
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Teardown of the digital controller runs only when onCreate chose the digital path.
        DigitalObituaryController controller = this.digitalAdHelper;
        if(controller != null) {
            // State is saved before the flag is set and any dialog or view is released, while the
            // controller still holds them.
            controller.saveState();
            controller.destroyed = true;
            Dialog dialog = controller.dialog;
            if(dialog != null) {
                dialog.dismiss();
            }

            // The dismiss listener is removed before the bottom sheet is dismissed, so dismissing
            // it here does not run that listener during teardown.
            controller.dialog = null;
            // Each dialog reference is cleared after dismissal so the controller stops pointing at
            // windows of this activity.
            dialog = controller.bottomSheet;
            if(dialog != null) {
                dialog.setOnDismissListener(null);
            }

            dialog = controller.bottomSheet;
            if(dialog != null) {
                dialog.dismiss();
            }

            controller.bottomSheet = null;
            // Pending refreshTask posts are removed first, so they cannot run against the WebView
            // after it is destroyed below.
            View preview = controller.previewView;
            if(preview != null) {
                preview.removeCallbacks(controller.refreshTask);
            }

            WebView webView = controller.previewView;
            if(webView != null) {
                // Removes the JavaScript bridge registered under "AndroidDigital" before the view
                // is destroyed.
                webView.removeJavascriptInterface("AndroidDigital");
            }

            // The WebView is detached from its parent before destroy is called on it, then the
            // reference is cleared.
            ViewParent parent = null;
            preview = controller.previewView;
            if(preview != null) {
                parent = preview.getParent();
            }

            ViewGroup group;
            if(parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }

            if(group != null) {
                group.removeView(controller.previewView);
            }

            WebView destroyedView = controller.previewView;
            if(destroyedView != null) {
                destroyedView.destroy();
            }

            controller.previewView = null;
        }

        // Scope closing and call cancellation come before the state clearing below, so work
        // started earlier does not report back to a torn-down activity.
        this.resourceScope.close();
        CancellableCall call = this.pendingCall;
        if(call != null) {
            call.cancel();
        }

        // References are nulled after cancelling, so a later onCreate on a new instance starts
        // clean.
        this.pendingCall = null;
        this.formController = null;
        this.asyncTaskA.increment();
        this.asyncTaskB.increment();
        this.asyncTaskC.increment();
        this.asyncTaskD.increment();
        // Interrupts running work and drops queued work; the executor cannot accept tasks after
        // this.
        this.backgroundExecutor.shutdownNow();
        // Form state is cleared only when the activity is really finishing; on a configuration
        // change it is kept for the recreated instance to restore.
        if(this.isFinishing()) {
            this.getFormState().clear();
        }

        super.onDestroy();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle throws here instead of being passed on.
        savedInstanceState.getClass();
        FormVisitState formState = this.getFormState();
        boolean sameSession;
        // View state is restored only for the same form session: not yet marked restored, a known
        // session id, and a matching "form_visit_session" entry in the bundle; any mismatch skips
        // it.
        if(!formState.restored && formState.sessionId != null && AppChecks.equalsNullSafe(savedInstanceState.getString("form_visit_session"), formState.sessionId)) {
            sameSession = true;
        } else {
            sameSession = false;
        }

        // Skipping super leaves the views as onCreate built them, so stale view state from a
        // different session is not applied.
        if(sameSession) {
            super.onRestoreInstanceState(savedInstanceState);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Current step input is read from the views first, so the state saved right after includes
        // unsaved edits.
        FormStepUtils.collectStepOrLog((AppHost) this);
        ActivityHelper3.saveAdMakerState((AppHost) this);
        // Form state is written before the "step" entry and before super, so the session id is in
        // the bundle for onRestoreInstanceState to compare.
        this.getFormState().save(outState);
        // Saved under the key "step" alongside the form state.
        outState.putInt("step", this.getStep());
        super.onSaveInstanceState(outState);
    }

    /**
     * A value above 0 makes onCreate render the maker directly instead of routing.
     */
    public final void setPendingCreatedAdId(long pendingCreatedAdId) {
        ConfigEntry property = delegatedProperties[13];
        Long value = pendingCreatedAdId;
        this.pendingCreatedAdIdStore.set(property, value);
    }

    public final void setPhaseId(int phaseId) {
        ConfigEntry property = delegatedProperties[18];
        Integer value = phaseId;
        this.phaseIdStore.set(property, value);
    }

    public final void setRenewalError(String renewalError) {
        renewalError.getClass();
        ConfigEntry property = delegatedProperties[38];
        this.renewalErrorStore.set(property, renewalError);
    }

    /**
     * onCreate compares this with "digital" using a null-safe equality check.
     */
    public final String getAdType() {
        ConfigEntry property = delegatedProperties[7];
        return (String) this.adTypeStore.get(property, this);
    }

    public final void setRenewalLoading(boolean renewalLoading) {
        ConfigEntry property = delegatedProperties[37];
        Boolean value = renewalLoading;
        this.renewalLoadingStore.set(property, value);
    }

    /**
     * Resolved through draftViewModel.getValue and cast to CityState.
     */
    public final CityState getDraftState() {
        return (CityState) this.draftViewModel.getValue();
    }

    public final void setSpouseName(String spouseName) {
        spouseName.getClass();
        ConfigEntry property = delegatedProperties[12];
        this.spouseNameStore.set(property, spouseName);
    }

    public final ApiClient2 getSessionState() {
        return (ApiClient2) this.sessionState.getValue();
    }

    public final void setStartTime(String startTime) {
        startTime.getClass();
        ConfigEntry property = delegatedProperties[23];
        this.startTimeStore.set(property, startTime);
    }

    public final String getCartItemId() {
        // A missing extra becomes an empty string before validation, so the checks below never see
        // null.
        String cartItemId = this.getIntent().getStringExtra("cart_item_id");
        if(cartItemId == null) {
            cartItemId = "";
        }

        // Only ids of 1 to 128 letters, digits, '_' or '-' are accepted.
        String input = StringUtils.trim(cartItemId).toString();
        boolean valid = 1 <= input.length() && input.length() < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", input);
        if(!valid) {
            cartItemId = null;
        } else {
            cartItemId = input;
        }

        // Any id that failed the check, for example "ab#c" or one of 129 characters, is returned
        // as "", which callers treat as having no cart item.
        if(cartItemId == null) {
            cartItemId = "";
        }

        return cartItemId;
    }

    public final void setStep(int step) {
        ConfigEntry property = delegatedProperties[1];
        Integer value = step;
        this.stepStore.set(property, value);
    }

    /**
     * Index 0; read by getNeedsCartLookup as the second condition.
     */
    public final boolean getCartIdentityReadOnly() {
        ConfigEntry property = delegatedProperties[0];
        return (Boolean) this.cartIdentityReadOnlyStore.get(property, this);
    }

    public final void setSubmitting(boolean submitting) {
        ConfigEntry property = delegatedProperties[2];
        Boolean value = submitting;
        this.submittingStore.set(property, value);
    }

    static {
        DelegatedPropertyRef cartIdentityReadOnlyRef = new DelegatedPropertyRef(AdMakerActivity.class, "cartIdentityReadOnly", "getCartIdentityReadOnly$app()Z", 0);
        // Forces ReflectionSupport to be loaded before the array is built.
        ReflectionSupport.FACTORY.getClass();
        // The positions here fix the indices used by every accessor; inserting or reordering an
        // entry without updating those indices would pair fields with the wrong descriptor.
        ConfigEntry[] properties = new ConfigEntry[]{
                cartIdentityReadOnlyRef, new DelegatedPropertyRef(AdMakerActivity.class, "step", "getStep$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "submitting", "getSubmitting$app()Z", 0), new DelegatedPropertyRef(AdMakerActivity.class, "categoriesLoaded", "getCategoriesLoaded$app()Z", 0), new DelegatedPropertyRef(AdMakerActivity.class, "citiesLoaded", "getCitiesLoaded$app()Z", 0), new DelegatedPropertyRef(AdMakerActivity.class, "categoriesError", "getCategoriesError$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "citiesError", "getCitiesError$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "adType", "getAdType$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "fullName", "getFullName$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "fatherName", "getFatherName$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "genderId", "getGenderId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "maritalStatusId", "getMaritalStatusId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "spouseName", "getSpouseName$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "pendingCreatedAdId", "getPendingCreatedAdId$app()J", 0), new DelegatedPropertyRef(AdMakerActivity.class, "pendingCartError", "getPendingCartError$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "deathDateApi", "getDeathDateApi$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "imageUri", "getImageUri$app()Landroid/net/Uri;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "categoryId", "getCategoryId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "phaseId", "getPhaseId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "cityId", "getCityId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "villageId", "getVillageId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "ceremonyTitle", "getCeremonyTitle$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "ceremonyDateApi", "getCeremonyDateApi$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "startTime", "getStartTime$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "endTime", "getEndTime$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "placeName", "getPlaceName$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "address", "getAddress$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "womenPlaceName", "getWomenPlaceName$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "womenAddress", "getWomenAddress$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "placeId", "getPlaceId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "womenPlaceId", "getWomenPlaceId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "womenCityId", "getWomenCityId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "womenVillageId", "getWomenVillageId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "ceremonyIndex", "getCeremonyIndex$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "ceremonyPlanCategoryId", "getCeremonyPlanCategoryId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "renewalSourceId", "getRenewalSourceId$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "renewalDeceasedId", "getRenewalDeceasedId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "renewalLoading", "getRenewalLoading$app()Z", 0), new DelegatedPropertyRef(AdMakerActivity.class, "renewalError", "getRenewalError$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "currentImageAdId", "getCurrentImageAdId$app()I", 0), new DelegatedPropertyRef(AdMakerActivity.class, "currentImageUrl", "getCurrentImageUrl$app()Ljava/lang/String;", 0), new DelegatedPropertyRef(AdMakerActivity.class, "useCurrentImage", "getUseCurrentImage$app()Z", 0)
        };
        // Assigned once at class initialization and read by every accessor; the array itself is
        // never replaced.
        delegatedProperties = properties;
    }

    public final int getCeremonyIndex() {
        ConfigEntry property = delegatedProperties[33];
        return ((Number) this.ceremonyIndexStore.get(property, this)).intValue();
    }

    public final String getCeremonyDateApi() {
        ConfigEntry property = delegatedProperties[22];
        return (String) this.ceremonyDateApiStore.get(property, this);
    }

    public final int getCategoryId() {
        ConfigEntry property = delegatedProperties[17];
        return ((Number) this.categoryIdStore.get(property, this)).intValue();
    }

    /**
     * Index 41, the last descriptor; the Boolean is boxed before it is stored, like the other
     * primitive setters.
     */
    public final void setUseCurrentImage(boolean useCurrentImage) {
        ConfigEntry property = delegatedProperties[41];
        Boolean value = useCurrentImage;
        this.useCurrentImageStore.set(property, value);
    }
    public final boolean getCategoriesLoaded() { return (Boolean) this.categoriesLoadedStore.get(delegatedProperties[3], this); }
    public final boolean getCitiesLoaded() { return (Boolean) this.citiesLoadedStore.get(delegatedProperties[4], this); }
    public final String getCategoriesError() { return (String) this.categoriesErrorStore.get(delegatedProperties[5], this); }
    public final String getCitiesError() { return (String) this.citiesErrorStore.get(delegatedProperties[6], this); }
    public final String getPendingCartError() { return (String) this.pendingCartErrorStore.get(delegatedProperties[14], this); }
    public final String getPlaceName() { return (String) this.placeNameStore.get(delegatedProperties[25], this); }
    public final String getAddress() { return (String) this.addressStore.get(delegatedProperties[26], this); }
    public final String getWomenPlaceName() { return (String) this.womenPlaceNameStore.get(delegatedProperties[27], this); }
    public final String getWomenAddress() { return (String) this.womenAddressStore.get(delegatedProperties[28], this); }
    public final int getCeremonyPlanCategoryId() { return ((Number) this.ceremonyPlanCategoryIdStore.get(delegatedProperties[34], this)).intValue(); }
    public final boolean getRenewalLoading() { return (Boolean) this.renewalLoadingStore.get(delegatedProperties[37], this); }
    // The names some helpers use for the state above.
    public final boolean isSubmitting() { return getSubmitting(); }
    public final boolean isUseCurrentImage() { return getUseCurrentImage(); }
    public final int getDeceasedId() { return getRenewalDeceasedId(); }
    public final void setLoading(boolean loading) { setRenewalLoading(loading); }
    public final void setLookupError(String error) { setRenewalError(error); }
    /** The ceremonies of the ad being composed: the draft's (CityState.ceremonies), under the names the helpers use. */
    public final CityState getCeremonyState() { return getDraftState(); }
    public final CityState getAdForm() { return getDraftState(); }
    public final CityState ceremonyForm() { return getDraftState(); }
    /** The category the ceremony list was last synced to; 0 before the first sync. */
    public int previousCategoryId;
    /** The ceremony type chosen on the form, used for ceremony slots beyond the category's listed types. */
    public final int getPreferredCeremonyTypeId() { return getPhaseId(); }
    /** The draft store (getCartRepository), which AddToCartAction clears once the ad is in the cart. */
    public final PreferenceStore getPendingCreatedAds() { return getCartRepository(); }
    /** The person JSON's marriage state and husband name: the marital status id and spouse name of the form. */
    public final int getMarriage() { return getMaritalStatusId(); }
    public final String getHusband() { return getSpouseName(); }
    /** Tablets (smallest width 600dp and up) keep the bottom sheet fixed. */
    public final boolean isLargeScreen() { return getResources().getConfiguration().smallestScreenWidthDp >= 600; }
    /** An edited image replaces the record's current image; a cleared edit falls back to it. */
    public final void setImageEdited(boolean edited) { setUseCurrentImage(!edited); }
    /** Drops the digital obituary's chosen template so a new record starts from the default one. */
    public final void setTemplate(Integer templateId) { if (digitalAdHelper != null) digitalAdHelper.templateId = templateId == null ? 0 : templateId; }
}
