/*
 * Hosts the whole app in one activity. It builds its view tree in code: toolbar, a content frame,
 * a composed bottom navigation bar and a full-screen overlay. showScreen switches screens by
 * cancelling the previous screen's work and dispatching on the route's ContentType. Screen
 * filters, pending routes and payment-return data live in delegated properties. Their accessors
 * index the shared delegatedProperties array. onSaveInstanceState writes these values, the OTP
 * fields, the navigation stack and any city draft to the Bundle, and setupContent reads the same
 * keys back. onResume reconciles city changes and returns from an external payment browser.
 * onDestroy cancels timers, calls, job groups and the listener registration.
 */
package ir.syromex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import ir.syromex.app.data.cache.ProcessReadCache;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.UiHelper;
import unnamed.NavigationHelper;
import unnamed.ActivityHolder;
import unnamed.RequestScope;
import unnamed.MainActivityState;
import unnamed.RequestTracker;
import unnamed.ActivityHelper;
import unnamed.TextMetricsSource;
import unnamed.AnimationUtils2;
import unnamed.ActivityHelper2;
import unnamed.ParcelableMutableIntState;
import unnamed.PollSource;
import unnamed.NavigationClickListener;
import unnamed.PopularFeedViewModel;
import unnamed.ScreenViews;
import unnamed.CreateAdViewModel;
import unnamed.LazyValue;
import unnamed.WalletViewModel;
import unnamed.WalletService;
import unnamed.ActionSupplier;
import unnamed.Listener2;
import unnamed.ListenerRegistration;
import unnamed.AppUtils;
import unnamed.AppUiHelpers;
import unnamed.CityPickerView;
import unnamed.MigrationContainer;
import unnamed.StateLambda;
import unnamed.ActivityHelper3;
import unnamed.AppHelpers;
import unnamed.BannerUtils;
import unnamed.ResponseMapper;
import unnamed.AdMakerHelpers;
import unnamed.StringUtils;
import unnamed.OverlayHostView;
import unnamed.EmptyList;
import unnamed.KotlinChecks;
import unnamed.ActiveHomeRequest;
import unnamed.CollectionUtils;
import unnamed.BackPressCallback;
import unnamed.PropertyReference;
import unnamed.Unit;
import unnamed.ResourceIds;
import unnamed.AdMakerHelpers2;
import unnamed.CartFilterViewModel;
import unnamed.CartState;
import unnamed.AppHelpers2;
import unnamed.PayloadAdapter;
import unnamed.AppHost;
import unnamed.EmptySetHolder;
import unnamed.ExtractorFunction;
import unnamed.LogoToolbar;
import unnamed.CeremonyHelper;
import unnamed.ReviewHelper;
import unnamed.AppRoute;
import unnamed.LockHolder;
import unnamed.AppToolbar;
import unnamed.StringUtilsKt;
import unnamed.CancellableCall;
import unnamed.NotificationStateDelegate;
import unnamed.MainActivityTask;
import unnamed.ReplyRepository;
import unnamed.ScreenPanel;
import unnamed.DefaultValueProvider;
import unnamed.SyromexUiHelpers;
import unnamed.MainActivityListener;
import unnamed.MiscUtils;
import unnamed.PushManager;
import unnamed.AppUtils2;
import unnamed.WalletAction;
import unnamed.MainActivityCoroutine;
import unnamed.AppHelpers3;
import unnamed.RouteCallback;
import unnamed.RegexUtils;
import unnamed.SyromexUtilKt;
import unnamed.ClickHandler3;
import unnamed.ViewModelOwnerLambda;
import unnamed.ProfileStateDelegate;
import unnamed.ListStateDelegate;
import unnamed.ConnectivityStateDelegate;
import unnamed.ArrayUtil;
import unnamed.CityItem;
import unnamed.ContentLambda;
import unnamed.Reflection;
import unnamed.ProviderFactory;
import unnamed.DailyCeremonyReturnState;
import unnamed.RenderKey;
import unnamed.MainViewModel;
import unnamed.JobGroup;
import unnamed.UnexpectedNotificationException;
import unnamed.ComposeContent;
import unnamed.StateCodec;
import unnamed.JsonUtils;
import unnamed.AdPreviewHelper;
import unnamed.ApiClient2;
import unnamed.FieldInfo;
import unnamed.ResultLauncher;
import unnamed.FlowStateHolder;
import unnamed.ScreenStateViewModel;
import unnamed.AppStateViewModel;
import unnamed.Validator;
import unnamed.FailureResult;
import unnamed.ConfigEntry;
import unnamed.AppUiHelper2;
import unnamed.CatalogViewModel;
import unnamed.ObfuscatedHelpers;
import unnamed.ResumeInfo;
import unnamed.ResultUtils;
import unnamed.ItemBuilder;
import unnamed.SearchStateDelegate;
import unnamed.ContentType;
import unnamed.ScreenHelpers;
import unnamed.DeceasedSearchViewModel;

/**
 * Subclass of AppHost. Besides the lifecycle overrides it exposes state and helpers that the
 * static render helpers in other classes call with this activity.
 */
public class MainActivity extends AppHost {
    /**
     * Property descriptors passed to each FieldInfo delegate. The order is fixed: 0
     * paymentBrowserReturnTarget, 1 paymentBrowserMerchant, 2 current, 3 pendingAfterLogin, 4
     * pendingAfterCity, 5 cartCheckoutSignature, 6 adsGenderFilter, 7 adsCeremonyFilter, 8
     * adsSortFilter, 9 placesTypeFilter, 10 placesSortFilter, 11 profileLastSyncedAt, 12
     * servicesLoadedAt, 13 servicesCache, 14 accountMenuItems, 15 accountMenuError, 16
     * accountDashboard. The accessors below use these indexes, so reordering the array mismatches
     * the accessors.
     */
    public static final ConfigEntry[] delegatedProperties;
    public boolean busy;
    /**
     * Root of the view tree, assigned in setupContent. getAppRoot throws if it is read before
     * then.
     */
    public FrameLayout appRoot;
    public OverlayHostView overlayHost;
    public LogoToolbar toolbar;
    public ScreenPanel screenPanel;

    /** The showing screen's handle, made on first use. */
    public final ScreenPanel getScreen() {
        if (screenPanel == null) {
            screenPanel = new ScreenPanel(this);
        }
        return screenPanel;
    }
    /** The quick-search request in flight (UiTask), cancelled when the query changes. */
    public CancellableCall pendingTimeout;
    public View toolbarDivider;
    /**
     * Reference held for the overlay. It is cleared in onDestroy so the activity drops the View on
     * teardown.
     */
    public View overlayPreviousFocus;
    public FrameLayout content;
    public LinearLayout bottom;
    public View bottomDivider;
    public FrameLayout bottomContainer;
    /**
     * In-flight request for the current screen. showScreen and onDestroy both cancel it and set it
     * to null.
     */
    public CancellableCall pendingCall;
    public CityItem selectedCityItem;
    public boolean profileSyncing;
    public boolean servicesLoading;
    /**
     * Timer owned by the current screen. It is cancelled on every screen change and in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public boolean accountMenuLoading;
    /**
     * Null means no city selection is being edited. When it is non-null, onSaveInstanceState also
     * saves cityOriginalIds and cityDraftProvince, and setupContent restores all three together.
     */
    public LinkedHashSet cityDraftIds;
    /**
     * Restored from "state_otp_expires_at" and 0 when there is no saved state.
     */
    public long otpExpiresAt;
    /**
     * Handle to this activity's listener in the shared registry. onResume re-inserts the listener
     * and onDestroy closes the handle and sets it to null.
     */
    public ListenerRegistration listenerRegistration;
    public String cityDraftProvince;
    /**
     * Re-entry guard for showScreen's failure path. It is set only while
     * ScreenHelpers.showRenderError runs.
     */
    public boolean handlingRenderFailure;
    /**
     * City id seen at the previous onResume. It stays null until the first resume, so the first
     * resume never counts as a city change.
     */
    public Integer lastSelectedCityId;
    /**
     * Set in onPause when the current route is PROFILE with arg "dashboard". onResume uses it to
     * re-render that dashboard and then resets it to false.
     */
    public boolean wasOnProfileDashboard;
    /**
     * True while the activity shows only the main menu, without toolbar or bottom bar. It is saved
     * as "header_menu_only" and cleared by showScreen.
     */
    public boolean headerMenuOnly;
    public boolean requestInFlight;
    public int retryCount;
    public Dialog activeDialog;
    public NestedScrollView scrollView;
    /**
     * When true, onResume skips both the intent re-handling and the header refresh.
     */
    public boolean skipResumeRefresh;
    public List cachedItems;
    public ActiveHomeRequest activeHomeRequest;
    public DailyCeremonyReturnState dailyCeremonyReturnState;
    /**
     * Route history. Its deque is filled in setupContent from saved state and written out in
     * onSaveInstanceState.
     */
    public final ParcelableMutableIntState mutableIntState = new ParcelableMutableIntState(0);
    /** The selected bottom bar item's kind (101 home ... 105), set by each shown screen. */
    public final ParcelableMutableIntState pendingTasks = mutableIntState;
    public final PayloadAdapter navigationStack = new PayloadAdapter(2, (byte) 0);
    /**
     * Job groups, each cancelled as a unit. In this class showScreen cancels renderJobs and
     * screenJobs, and onDestroy cancels renderJobs and activityJobs.
     */
    public final PayloadAdapter renderJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter searchJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter adsJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter placesJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter profileJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter cityJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter notificationJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter paymentJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter cartJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter accountJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter activityJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter screenJobs = new PayloadAdapter(11, (byte) 0);
    /** Counts the update-link resolutions; only the latest one's answer is used. */
    public final PayloadAdapter linkRequests = new PayloadAdapter(11, (byte) 0);
    /**
     * Each FieldInfo delegate is built from a default-value source, a lambda bound to this
     * activity and a StateCodec. It is read and written only through the matching
     * delegatedProperties entry.
     */
    public final FieldInfo paymentBrowserReturnTargetDelegate;
    public final FieldInfo paymentBrowserMerchantDelegate;
    public final LazyValue paymentPreferencesLazy;
    /**
     * View-model holders built from a Kotlin class and three lambdas bound to this activity. The
     * instance is obtained through getValue.
     */
    public final CityPickerView notificationState;
    public final FieldInfo currentDelegate;
    public final FieldInfo pendingAfterLoginDelegate;
    public final FieldInfo pendingAfterCityDelegate;
    /**
     * Never null here. It starts as "" and a missing saved value restores as "".
     */
    public String otpMobile;
    public final CityPickerView mainViewModel;
    public final CityPickerView flowStateHolder;
    public final FieldInfo cartCheckoutSignatureDelegate;
    public final CityPickerView catalogViewModel;
    public final FieldInfo adsGenderFilterDelegate;
    public final FieldInfo adsCeremonyFilterDelegate;
    public final FieldInfo adsSortFilterDelegate;
    public final CityPickerView popularFeedViewModel;
    public final FieldInfo placesTypeFilterDelegate;
    public final FieldInfo placesSortFilterDelegate;
    public final FieldInfo profileLastSyncedAtDelegate;
    public final CityPickerView searchStateDelegate;
    public final FieldInfo servicesLoadedAtDelegate;
    public final FieldInfo servicesCacheDelegate;
    public final CityPickerView pollSource;
    public final CityPickerView createAdViewModel;
    /**
     * Closed in onDestroy after every other cleanup step.
     */
    public final JobGroup jobGroup;
    public final LazyValue apiClientLazy;
    public final LazyValue accountServiceLazy;
    public final LazyValue cityServiceLazy;
    public final CityPickerView cartFilterViewModel;
    public final LazyValue cartServiceLazy;
    public final CityPickerView screenStateViewModel;
    public final LazyValue replyRepositoryLazy;
    public final CityPickerView appStateViewModel;
    /** The profile, list and connectivity view models that WalletAction's state lambdas read, looked up like the others. */
    public final CityPickerView profileViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(ProfileStateDelegate.class),
            new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 0), new ViewModelOwnerLambda(this, 2));
    public final CityPickerView listViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(ListStateDelegate.class),
            new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 0), new ViewModelOwnerLambda(this, 2));
    public final CityPickerView connectivityViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(ConnectivityStateDelegate.class),
            new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 0), new ViewModelOwnerLambda(this, 2));
    public final LazyValue settingsPreferencesLazy;
    public final LazyValue pushServiceLazy;
    public final WalletAction walletAction;
    public final ClickHandler3 clickHandler;
    /**
     * Result launchers are registered while the activity is being constructed, before onCreate
     * runs. MainActivityListener variants 2 to 9 receive the results.
     */
    public final ResultLauncher pickImageLauncher;
    public final ResultLauncher galleryLauncher;
    public final ResultLauncher cameraLauncher;
    public final ResultLauncher cropLauncher;
    public final ResultLauncher videoLauncher;
    public final ResultLauncher documentLauncher;
    public final ResultLauncher paymentLauncher;
    public final ResultLauncher permissionLauncher;
    /**
     * Starts empty. cityOriginalIds likewise starts as the empty set and may be replaced from
     * saved state.
     */
    public List cityItems;
    public Set cityOriginalIds;
    public final FieldInfo accountMenuItemsDelegate;
    public final FieldInfo accountMenuErrorDelegate;
    public final FieldInfo accountDashboardDelegate;

    static {
        delegatedProperties = new ConfigEntry[]{
                new PropertyReference(MainActivity.class, "paymentBrowserReturnTarget",
                "getPaymentBrowserReturnTarget$app()Lir/syromex/app/navigation/AppDestination;", 0),
                new PropertyReference(MainActivity.class, "paymentBrowserMerchant",
                "getPaymentBrowserMerchant$app()Ljava/lang/String;", 0),
                new PropertyReference(MainActivity.class, "current", "getCurrent$app()Lir/syromex/app/navigation/AppDestination;", 0),
                new PropertyReference(MainActivity.class, "pendingAfterLogin",
                "getPendingAfterLogin$app()Lir/syromex/app/navigation/AppDestination;", 0),
                new PropertyReference(MainActivity.class, "pendingAfterCity",
                "getPendingAfterCity$app()Lir/syromex/app/navigation/AppDestination;", 0),
                new PropertyReference(MainActivity.class, "cartCheckoutSignature", "getCartCheckoutSignature$app()Ljava/lang/String;",
                0), new PropertyReference(MainActivity.class, "adsGenderFilter", "getAdsGenderFilter$app()Ljava/lang/String;", 0),
                new PropertyReference(MainActivity.class, "adsCeremonyFilter", "getAdsCeremonyFilter$app()Ljava/lang/String;", 0),
                new PropertyReference(MainActivity.class, "adsSortFilter", "getAdsSortFilter$app()Ljava/lang/String;", 0),
                new PropertyReference(MainActivity.class, "placesTypeFilter", "getPlacesTypeFilter$app()Ljava/lang/String;", 0),
                new PropertyReference(MainActivity.class, "placesSortFilter", "getPlacesSortFilter$app()Ljava/lang/String;", 0),
                new PropertyReference(MainActivity.class, "profileLastSyncedAt", "getProfileLastSyncedAt$app()J", 0),
                new PropertyReference(MainActivity.class, "servicesLoadedAt", "getServicesLoadedAt$app()J", 0),
                new PropertyReference(MainActivity.class, "servicesCache", "getServicesCache$app()Ljava/util/List;", 0),
                new PropertyReference(MainActivity.class, "accountMenuItems", "getAccountMenuItems$app()Ljava/util/List;", 0),
                new PropertyReference(MainActivity.class, "accountMenuError", "getAccountMenuError$app()Ljava/lang/String;", 0),
                new PropertyReference(MainActivity.class, "accountDashboard",
                "getAccountDashboard$app()Lir/syromex/app/domain/account/AccountSummary;", 0)};
    }

    /**
     * Only builds the delegates, holders, lazy values and result launchers. None of them is read
     * here: view models are first fetched in onCreate, and views are created in setupContent.
     */
    public MainActivity() {
        paymentBrowserReturnTargetDelegate = new FieldInfo(new ExtractorFunction(27), new StateLambda(this, 24), new StateCodec(12), 20);
        paymentBrowserMerchantDelegate = new FieldInfo(new DefaultValueProvider(7), new WalletAction(this, 3), new StateCodec(19), 20);
        paymentPreferencesLazy = new LazyValue(new WalletAction(this, 17));
        notificationState = new CityPickerView(Reflection.getOrCreateKotlinClass(NotificationStateDelegate.class),
                new ViewModelOwnerLambda(this, 17), new ViewModelOwnerLambda(this, 9), new ViewModelOwnerLambda(this, 22));
        currentDelegate = new FieldInfo(new DefaultValueProvider(12), new WalletAction(this, 19), new StateCodec(24), 20);
        pendingAfterLoginDelegate = new FieldInfo(new DefaultValueProvider(4), new StateLambda(this, 28), new StateCodec(18), 20);
        pendingAfterCityDelegate = new FieldInfo(new DefaultValueProvider(8), new WalletAction(this, 14), new StateCodec(23), 20);
        otpMobile = "";
        mainViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelOwnerLambda(this, 24), new ViewModelOwnerLambda(this, 23), new ViewModelOwnerLambda(this, 25));
        flowStateHolder = new CityPickerView(Reflection.getOrCreateKotlinClass(FlowStateHolder.class),
                new ViewModelOwnerLambda(this, 27), new ViewModelOwnerLambda(this, 26), new ViewModelOwnerLambda(this, 28));
        cartCheckoutSignatureDelegate = new FieldInfo(new DefaultValueProvider(13), new WalletAction(this, 20), new StateCodec(25), 20);
        catalogViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(CatalogViewModel.class),
                new ViewModelOwnerLambda(this, 1), new ViewModelOwnerLambda(this, 0), new ViewModelOwnerLambda(this, 2));
        adsGenderFilterDelegate = new FieldInfo(new ExtractorFunction(28), new StateLambda(this, 25), new StateCodec(9), 20);
        adsCeremonyFilterDelegate = new FieldInfo(new ExtractorFunction(29), new StateLambda(this, 26), new StateCodec(10), 20);
        adsSortFilterDelegate = new FieldInfo(new DefaultValueProvider(0), new StateLambda(this, 27), new StateCodec(11), 20);
        popularFeedViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(PopularFeedViewModel.class),
                new ViewModelOwnerLambda(this, 4), new ViewModelOwnerLambda(this, 3), new ViewModelOwnerLambda(this, 5));
        placesTypeFilterDelegate = new FieldInfo(new DefaultValueProvider(1), new StateLambda(this, 29), new StateCodec(13), 20);
        placesSortFilterDelegate = new FieldInfo(new DefaultValueProvider(2), new WalletAction(this, 0), new StateCodec(14), 20);
        profileLastSyncedAtDelegate = new FieldInfo(new DefaultValueProvider(3), new WalletAction(this, 1), new StateCodec(15), 20);
        searchStateDelegate = new CityPickerView(Reflection.getOrCreateKotlinClass(SearchStateDelegate.class),
                new ViewModelOwnerLambda(this, 7), new ViewModelOwnerLambda(this, 6), new ViewModelOwnerLambda(this, 8));
        servicesLoadedAtDelegate = new FieldInfo(new DefaultValueProvider(5), new WalletAction(this, 2), new StateCodec(16), 20);
        servicesCacheDelegate = new FieldInfo(new DefaultValueProvider(6), new WalletAction(this, 4), new StateCodec(17), 20);
        pollSource = new CityPickerView(Reflection.getOrCreateKotlinClass(PollSource.class),
                new ViewModelOwnerLambda(this, 10), new ProviderFactory(23), new ViewModelOwnerLambda(this, 11));
        createAdViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(CreateAdViewModel.class),
                new ViewModelOwnerLambda(this, 12), new WalletAction(this, 5), new ViewModelOwnerLambda(this, 13));
        jobGroup = new JobGroup();
        apiClientLazy = new LazyValue(new WalletAction(this, 6));
        accountServiceLazy = new LazyValue(new WalletAction(this, 7));
        cityServiceLazy = new LazyValue(new WalletAction(this, 8));
        cartFilterViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(CartFilterViewModel.class),
                new ViewModelOwnerLambda(this, 14), new ProviderFactory(24), new ViewModelOwnerLambda(this, 15));
        cartServiceLazy = new LazyValue(new WalletAction(this, 9));
        screenStateViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(ScreenStateViewModel.class),
                new ViewModelOwnerLambda(this, 16), new ProviderFactory(25), new ViewModelOwnerLambda(this, 18));
        replyRepositoryLazy = new LazyValue(new WalletAction(this, 10));
        appStateViewModel = new CityPickerView(Reflection.getOrCreateKotlinClass(AppStateViewModel.class),
                new ViewModelOwnerLambda(this, 20), new ViewModelOwnerLambda(this, 19), new ViewModelOwnerLambda(this, 21));
        settingsPreferencesLazy = new LazyValue(new WalletAction(this, 11));
        pushServiceLazy = new LazyValue(new WalletAction(this, 12));
        walletAction = new WalletAction(this, 13);
        clickHandler = new ClickHandler3(this, 22);
        // All launchers except the permission launcher share the LockHolder(5) argument. The
        // permission launcher uses LockHolder(4).
        pickImageLauncher = registerResultLauncher(new MainActivityListener(this, 2), new LockHolder(5));
        galleryLauncher = registerResultLauncher(new MainActivityListener(this, 3), new LockHolder(5));
        cameraLauncher = registerResultLauncher(new MainActivityListener(this, 4), new LockHolder(5));
        cropLauncher = registerResultLauncher(new MainActivityListener(this, 5), new LockHolder(5));
        videoLauncher = registerResultLauncher(new MainActivityListener(this, 6), new LockHolder(5));
        documentLauncher = registerResultLauncher(new MainActivityListener(this, 7), new LockHolder(5));
        paymentLauncher = registerResultLauncher(new MainActivityListener(this, 8), new LockHolder(5));
        permissionLauncher = registerResultLauncher(new MainActivityListener(this, 9), new LockHolder(4));
        // The names the screens launch through; each is the launcher whose listener handles that
        // screen's result (3 sign-in screens, 4 terms, 5 ad maker, 6 banner maker, 7 place report,
        // 8 ticket compose, 9 notification permission).
        pickerLauncherB = galleryLauncher;
        pickerLauncherC = cameraLauncher;
        pickerLauncherD = cropLauncher;
        bannerMakerLauncher = videoLauncher;
        pickerLauncher = documentLauncher;
        pickerLauncherF = documentLauncher;
        placeReportLauncher = documentLauncher;
        pickerLauncherG = paymentLauncher;
        pickerLauncherH = permissionLauncher;
        cityItems = EmptyList.INSTANCE;
        cityOriginalIds = EmptySetHolder.INSTANCE;
        accountMenuItemsDelegate = new FieldInfo(new DefaultValueProvider(9), new WalletAction(this, 15), new StateCodec(20), 20);
        accountMenuErrorDelegate = new FieldInfo(new DefaultValueProvider(10), new WalletAction(this, 16), new StateCodec(21), 20);
        accountDashboardDelegate = new FieldInfo(new DefaultValueProvider(11), new WalletAction(this, 18), new StateCodec(22), 20);
        // The names the screens reach these delegates by.
        adsSortFilter = adsSortFilterDelegate;
        adsSortFilter$delegate = adsSortFilterDelegate;
        placeSort = placesSortFilterDelegate;
        profileLoadedAt = profileLastSyncedAtDelegate;
        servicesCache = new MainActivityState(servicesCacheDelegate);
    }

    /**
     * Returns the process-wide read cache held lazily by the app container.
     */
    public static ProcessReadCache processReadCache() {
        return (ProcessReadCache) CeremonyHelper.getAppContainer().storage.getValue();
    }

    /** Prefixes the key with the id of the stored user, or 0 when none can be read. */
    public static String accountScopedKey(String key) {
        // The session store's "user" value is expected to be a JSON object. A missing value or a
        // parse failure both give id 0.
        String userJson = CeremonyHelper.sessionStore().getString("user");
        long userId;
        if (userJson != null) {
            Object result;
            try {
                // optLong returns 0 when "id" is absent, so null below comes only from a JSON
                // parse failure. For example, {"id":42} with key "cart" gives "account:42:cart",
                // while no stored user gives "account:0:cart".
                result = new JSONObject(userJson).optLong("id");
            } catch (Throwable error) {
                result = new FailureResult(error);
            }
            Long id = (Long) (result instanceof FailureResult ? null : result);
            if (id != null) {
                userId = id;
            } else {
                userId = 0L;
            }
        } else {
            userId = 0L;
        }
        return "account:" + userId + ":" + key;
    }

    public final CartFilterViewModel getCartFilterViewModel() {
        return (CartFilterViewModel) cartFilterViewModel.getValue();
    }

    /**
     * Throws when setupContent has not built the view tree yet, for example after onCreate
     * redirected to login. That is why onResume checks the raw content field first.
     */
    public final FrameLayout getContent() {
        FrameLayout layout = content;
        if (layout == null) {
            KotlinChecks.throwUninitialized("content");
            throw null;
        }
        return layout;
    }

    /**
     * Current route, stored through delegate index 2. showScreen sets it before rendering, so
     * renderers that call getCurrent see the new route.
     */
    public final AppRoute getCurrent() {
        ConfigEntry property = delegatedProperties[2];
        return (AppRoute) currentDelegate.getValue(property, this);
    }

    public final CreateAdViewModel getCreateAdViewModel() {
        return (CreateAdViewModel) createAdViewModel.getValue();
    }

    /**
     * Throws until setupContent creates the overlay.
     */
    public final OverlayHostView getOverlayHost() {
        OverlayHostView host = overlayHost;
        if (host == null) {
            KotlinChecks.throwUninitialized("overlayHost");
            throw null;
        }
        return host;
    }

    public final String getPaymentBrowserMerchant() {
        ConfigEntry property = delegatedProperties[1];
        return (String) paymentBrowserMerchantDelegate.getValue(property, this);
    }

    /**
     * Lazily created preferences that hold "left_for_browser" and "merchant" across a trip to an
     * external payment browser.
     */
    public final SharedPreferences getPaymentPreferences() {
        return (SharedPreferences) paymentPreferencesLazy.getValue();
    }

    public final String getPlacesSortFilter() {
        ConfigEntry property = delegatedProperties[10];
        return (String) placesSortFilterDelegate.getValue(property, this);
    }

    public final String getPlacesTypeFilter() {
        ConfigEntry property = delegatedProperties[9];
        return (String) placesTypeFilterDelegate.getValue(property, this);
    }

    public final ReplyRepository getReplyRepository() {
        return (ReplyRepository) replyRepositoryLazy.getValue();
    }

    /**
     * Throws until setupContent assigns the toolbar.
     */
    public final AppToolbar getToolbar() {
        LogoToolbar logoToolbar = toolbar;
        if (logoToolbar == null) {
            KotlinChecks.throwUninitialized("toolbar");
            throw null;
        }
        return logoToolbar;
    }

    public final SharedPreferences getSettingsPreferences() {
        return (SharedPreferences) settingsPreferencesLazy.getValue();
    }

    /**
     * Builds the UI, then restores or starts navigation. It must run only after onCreate confirmed
     * a session. The steps are: build views, register the listener and back callback, restore
     * saved fields, handle the global-header action or intent or restored route, then start push.
     * A missing session on the restore path returns early, skipping the last two steps.
     */
    public final void setupContent(Bundle bundle) {
        UiHelper.setupWindow(this);
        FrameLayout root = new FrameLayout(this);
        int surfaceColor = ResourceIds.surfaceColor;
        root.setBackgroundColor(surfaceColor);
        appRoot = root;
        LinearLayout column = new LinearLayout(this);
        // Vertical column (1 = VERTICAL) with right-to-left layout direction (1 = RTL), so
        // toolbar, content and bottom bar stack top to bottom and mirror horizontally.
        column.setOrientation(1);
        column.setLayoutDirection(1);
        column.setBackgroundColor(surfaceColor);
        UiHelper.applyInsetsPadding(column, true);
        LogoToolbar logoToolbar = new LogoToolbar(this, 0);
        UiHelper.styleToolbar(logoToolbar);
        logoToolbar.setBackgroundColor(surfaceColor);
        logoToolbar.setTitleTextColor(ResourceIds.titleTextColor);
        logoToolbar.setSubtitleTextColor(ResourceIds.buttonColor);
        logoToolbar.setElevation(0.0F);
        // Toolbar insets are converted from 8dp to pixels for this screen's density.
        logoToolbar.setContentInsetStartWithNavigation(AdPreviewHelper.dp(this, 8));
        logoToolbar.setContentInsetEndWithActions(AdPreviewHelper.dp(this, 8));
        logoToolbar.titleTextAppearance = 2131886550;
        TextMetricsSource titleView = logoToolbar.titleTextView;
        if (titleView != null) {
            titleView.setTextAppearance(this, 2131886550);
        }
        logoToolbar.subtitleTextAppearance = 2131886551;
        TextMetricsSource subtitleView = logoToolbar.subtitleTextView;
        if (subtitleView != null) {
            subtitleView.setTextAppearance(this, 2131886551);
        }
        logoToolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));
        logoToolbar.setOnMenuItemClickListener(new MainActivityListener(this, 1));
        toolbar = logoToolbar;
        // Full width (-1 = MATCH_PARENT) and a fixed 50dp height.
        column.addView(getToolbar(), new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(this, 50)));
        View topDivider = new View(this);
        int dividerColor = ResourceIds.iconColor;
        topDivider.setBackgroundColor(dividerColor);
        setToolbarDivider$app(topDivider);
        View toolbarDividerView = toolbarDivider;
        if (toolbarDividerView == null) {
            KotlinChecks.throwUninitialized("toolbarDivider");
            throw null;
        }
        column.addView(toolbarDividerView, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(this, 1)));
        FrameLayout contentLayout = new FrameLayout(this);
        contentLayout.setBackgroundColor(ResourceIds.primaryColor);
        content = contentLayout;
        // Height 0 with weight 1 gives the content frame all the height left after the toolbar,
        // dividers and bottom bar.
        column.addView(getContent(), new LinearLayout.LayoutParams(-1, 0, 1.0F));
        LinearLayout bottomBar = new LinearLayout(this);
        // Horizontal row centred on both axes (gravity 17 = CENTER), also right-to-left.
        bottomBar.setOrientation(0);
        bottomBar.setGravity(17);
        bottomBar.setLayoutDirection(1);
        bottomBar.setBaselineAligned(false);
        bottomBar.setBackgroundColor(surfaceColor);
        bottomBar.setElevation(0.0F);
        bottom = bottomBar;
        StateLambda bottomState = new StateLambda(this, 2);
        // Bottom-bar clicks are routed to UiHelper.onComposeBottomClick with this activity and the
        // tapped index.
        ResponseMapper bottomClick = new ResponseMapper(1, this, UiHelper.class, "onComposeBottomClick",
                "onComposeBottomClick(Lir/syromex/app/MainActivity;I)V", 1, 0, 6);
        ContentLambda bottomContent = new ContentLambda(1, bottomState, bottomClick);
        // The composed bottom navigation fills the bottom row. StateLambda(this, 2) supplies its
        // state.
        bottomBar.addView(ActivityHelper3.createComposeView(this, "compose-bottom-navigation",
                new ComposeContent(-2069394060, true, bottomContent)), new LinearLayout.LayoutParams(-1, -1));
        View lowerDivider = new View(this);
        lowerDivider.setBackgroundColor(dividerColor);
        setBottomDivider$app(lowerDivider);
        View bottomDividerView = bottomDivider;
        if (bottomDividerView == null) {
            KotlinChecks.throwUninitialized("bottomDivider");
            throw null;
        }
        column.addView(bottomDividerView, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(this, 1)));
        FrameLayout bottomFrame = new FrameLayout(this);
        bottomFrame.setBackgroundColor(surfaceColor);
        LinearLayout bottomBarView = bottom;
        if (bottomBarView == null) {
            KotlinChecks.throwUninitialized("bottom");
            throw null;
        }
        bottomFrame.addView(bottomBarView, new FrameLayout.LayoutParams(-1, -1));
        bottomContainer = bottomFrame;
        float fontScale;
        // Bottom bar height grows with the font scale, never below 60dp.
        column.addView(getBottomContainer(),
                new LinearLayout.LayoutParams(-1,
                AdPreviewHelper.dp(this,
                (int) (60.0F * ((fontScale = getResources().getConfiguration().fontScale) < 1.0F ? 1.0F : fontScale)))));
        getAppRoot().addView(column, new FrameLayout.LayoutParams(-1, -1));
        OverlayHostView host = new OverlayHostView(this);
        // The overlay starts hidden (8 = GONE). It is clickable so touches do not reach the views
        // below while it is shown. It is excluded from accessibility (2 = NO) and uses
        // left-to-right layout (0 = LTR).
        host.setVisibility(8);
        host.setClickable(true);
        host.setImportantForAccessibility(2);
        host.setLayoutDirection(0);
        overlayHost = host;
        getAppRoot().addView(getOverlayHost(), new FrameLayout.LayoutParams(-1, -1));
        JsonUtils.applyInsets(this, getAppRoot(), true);
        // Global-header mode applies only to the GlobalHeaderActivity subclass. The "menu" action
        // hides the header before the splash overlay appears.
        boolean isGlobalHeader = this instanceof GlobalHeaderActivity;
        if (isGlobalHeader && KotlinChecks.areEqual(((GlobalHeaderActivity) this).getIntent().getStringExtra("ir.syromex.app.GLOBAL_HEADER_ACTION"),
                "menu")) {
            AnimationUtils2.setHeaderHidden(this, true);
        }
        AppUtils.showSplashOverlay(this);
        // Starts a coroutine on the activity's lifecycle scope, so it ends with the activity.
        AppHelpers2.launch(AdMakerHelpers.lifecycleScope(this), null, null, new MainActivityCoroutine(this, null, 1), 3);
        MigrationContainer registry = CeremonyHelper.getAppContainer().getCache().rateGate;
        WalletAction action = walletAction;
        ClickHandler3 handler = clickHandler;
        // A fresh key object identifies this activity's listener in the shared registry. Access to
        // the map is synchronized because the registry is shared app-wide.
        Object key = new Object();
        synchronized (registry.listeners) {
            registry.listeners.put(key, new Listener2(action, handler));
        }
        listenerRegistration = new ListenerRegistration(registry, key);
        // Back presses go to BackPressCallback(this, 5) while this activity's lifecycle is active.
        backDispatcher().addCallback(new BackPressCallback(this, 5), this);
        String savedMobile;
        if (bundle != null) {
            savedMobile = bundle.getString("state_otp_mobile");
        } else {
            savedMobile = null;
        }
        otpMobile = savedMobile == null ? "" : savedMobile;
        // A saved filter wins. Without one, the delegate's current value, its default, is written
        // back unchanged.
        otpExpiresAt = bundle != null ? bundle.getLong("state_otp_expires_at", 0L) : 0L;
        String genderFilter;
        if (bundle == null || (genderFilter = bundle.getString("state_ads_gender_filter")) == null) {
            genderFilter = getAdsGenderFilter();
        }
        setAdsGenderFilter(genderFilter);
        String ceremonyFilter;
        if (bundle == null || (ceremonyFilter = bundle.getString("state_ads_ceremony_filter")) == null) {
            ceremonyFilter = getAdsCeremonyFilter();
        }
        setAdsCeremonyFilter(ceremonyFilter);
        String adsSort;
        if (bundle == null || (adsSort = bundle.getString("state_ads_sort_filter")) == null) {
            adsSort = getAdsSortFilter();
        }
        FieldInfo adsSortDelegate = this.adsSortFilterDelegate;
        ConfigEntry[] properties = MainActivity.delegatedProperties;
        // Writes index 8 directly, the same index that getAdsSortFilter reads.
        adsSortDelegate.setValue(properties[8], adsSort);
        String placesType;
        if (bundle == null || (placesType = bundle.getString("state_places_type_filter")) == null) {
            placesType = getPlacesTypeFilter();
        }
        setPlacesTypeFilter(placesType);
        String placesSort;
        if (bundle == null || (placesSort = bundle.getString("state_places_sort_filter")) == null) {
            placesSort = getPlacesSortFilter();
        }
        placesSortFilterDelegate.setValue(properties[10], placesSort);
        // The navigation stack is restored only from saved state. Entries that are not JSON
        // objects, or that routeFromJson cannot turn into a route, are skipped. A JSON parse
        // failure leaves the stack empty.
        if (bundle != null) {
            PayloadAdapter stack = navigationStack;
            String stackJson = bundle.getString("state_navigation_stack");
            List routes = EmptyList.INSTANCE;
            Object parsedRoutes = routes;
            if (stackJson != null && !StringUtils.isBlank(stackJson)) {
                Object result;
                try {
                    JSONArray array = new JSONArray(stackJson);
                    ItemBuilder builder = AppUtils2.newListBuilder();
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = array.optJSONObject(i);
                        if (object != null) {
                            AppRoute route = ReviewHelper.routeFromJson(object);
                            if (route != null) {
                                builder.add(route);
                            }
                        }
                    }
                    result = AppUtils2.build(builder);
                } catch (Throwable error) {
                    result = new FailureResult(error);
                }
                if (!(result instanceof FailureResult)) {
                    parsedRoutes = result;
                }
                routes = (List) parsedRoutes;
                parsedRoutes = routes;
            }
            // The deque is cleared first so the restored routes replace, rather than extend, any
            // existing history.
            ArrayDeque deque = (ArrayDeque) stack.deque;
            deque.clear();
            int size = routes.size();
            // Only the last 50 routes are restored.
            Iterable restored;
            // For example, 70 saved routes keep indexes 20 to 69. RandomAccess lists are read by
            // index and other lists through a list iterator starting at the same position.
            if (50 >= size) {
                restored = CollectionUtils.toList(routes);
            } else {
                ArrayList list = new ArrayList<>(50);
                if (parsedRoutes instanceof RandomAccess) {
                    for (int i = size - 50; i < size; i++) {
                        list.add(routes.get(i));
                    }
                } else {
                    Iterator iterator = routes.listIterator(size - 50);
                    while (iterator.hasNext()) {
                        list.add(iterator.next());
                    }
                }
                restored = list;
            }
            for (AppRoute route : (Iterable<AppRoute>) restored) {
                deque.addLast(route);
            }
            // A missing key passes null to routeFromString.
            setPendingAfterLogin(ReviewHelper.routeFromString(bundle.getString("state_pending_navigation")));
            setPendingAfterCity(ReviewHelper.routeFromString(bundle.getString("state_pending_city_navigation")));
            // City draft state is restored only when onSaveInstanceState saved it, which happens
            // only when cityDraftIds was non-null.
            if (bundle.containsKey("state_city_draft_ids")) {
                cityDraftIds = AppHelpers2.parseIdSet(this, bundle.getString("state_city_draft_ids"));
                this.cityOriginalIds = AppHelpers2.parseIdSet(this, bundle.getString("state_city_original_ids"));
                this.cityDraftProvince = bundle.getString("state_city_draft_province");
            }
        }
        String stringExtra = getIntent().getStringExtra("ir.syromex.app.GLOBAL_HEADER_ACTION");
        // The header action runs only on the global-header subclass and only with a session. It
        // runs on a fresh start, or after a restart when the saved state had header_menu_only set.
        // Otherwise a fresh start handles the launch intent and a restart reopens the saved route.
        if (isGlobalHeader && stringExtra != null && ActivityHelper.hasSession(this) && (bundle == null || bundle.getBoolean("header_menu_only"))) {
            if (StringUtilsKt.startsWithIgnoreCase(stringExtra, "bottom:", false)) {
                // For example, "bottom:2" clicks tab 2 as if tapped. A non-numeric suffix such as
                // "bottom:x" does nothing.
                Number tabIndex = StringUtilsKt.toIntOrNull(StringUtils.substringAfter(stringExtra, ':'));
                if (tabIndex != null) {
                    UiHelper.onComposeBottomClick(this, tabIndex.intValue());
                }
            } else {
                switch (stringExtra) {
                    case "search":
                        AppUiHelpers.navigate(this, new AppRoute(ContentType.SEARCH, null, null, 6));
                        break;
                    case "city":
                        // City change state is prepared before navigating to the CITY route with
                        // arg "change".
                        AppHelpers2.prepareCityChange(this);
                        AppUiHelpers.navigate(this, new AppRoute(ContentType.CITY, "change", null, 4));
                        break;
                    case "menu":
                        // Menu-only mode hides the toolbar and bottom bar and empties the content
                        // frame before showing the main menu.
                        headerMenuOnly = true;
                        AnimationUtils2.setHeaderHidden(this, true);
                        getToolbar().setVisibility(8);
                        getBottomContainer().setVisibility(8);
                        getContent().removeAllViews();
                        AppHelpers2.showAccountMenu(this);
                        break;
                    case "notifications":
                        AppUiHelpers.navigate(this, new AppRoute(ContentType.NOTIFICATIONS, null, null, 6));
                        break;
                    default:
                        break;
                }
            }
        } else if (bundle == null) {
            SyromexUiHelpers.handleIntent(this, getIntent(), true);
        } else {
            // An unknown or missing saved screen name falls back to HOME instead of failing the
            // restart.
            String screenName = bundle.getString("state_screen");
            ContentType screen;
            if (screenName != null) {
                Object result;
                try {
                    result = ContentType.valueOf(screenName);
                } catch (Throwable error) {
                    result = new FailureResult(error);
                }
                screen = (ContentType) (result instanceof FailureResult ? null : result);
                if (screen == null) {
                    screen = ContentType.HOME;
                }
            } else {
                screen = ContentType.HOME;
            }
            String arg = bundle.getString("state_arg");
            String extra = bundle.getString("state_extra");
            AppRoute restoredRoute = new AppRoute(screen, arg, extra);
            // The session can disappear between runs. In that case the activity redirects to login
            // and skips push setup and the later posted tasks.
            if (!ActivityHelper.hasSession(this)) {
                ActivityHelper.redirectToLogin(this);
                return;
            }
            ActivityHelper.openRoute(this, restoredRoute, new RouteCallback(this, restoredRoute, 0));
        }
        // When the current screen is not HOME, MainActivityTask(this, 1) runs 1200 ms later on the
        // content view's queue.
        if (getCurrent().screen != ContentType.HOME) {
            getContent().postDelayed(new MainActivityTask(this, 1), 1200L);
        }
        Object pushResult;
        // A push setup failure is logged under "push-startup" and does not stop startup.
        try {
            PushManager pushManager = PushManager.INSTANCE;
            Context applicationContext = getApplicationContext();
            pushManager.initialize(applicationContext);
            pushResult = Unit.INSTANCE;
        } catch (Throwable error) {
            pushResult = new FailureResult(error);
        }
        Throwable pushError = ResultUtils.exceptionOrNull(pushResult);
        if (pushError != null) {
            ActivityHelper2.logError(this, "push-startup", pushError);
        }
        if (!isGlobalHeader) {
            // Outside global-header mode, MainActivityTask(this, 2) runs after the current layout
            // pass.
            getContent().post(new MainActivityTask(this, 2));
        }
    }

    /**
     * Switches the visible screen. The steps are: reset the create-ad model if the change enters
     * or leaves CREATE_AD, show the header, cancel the old screen's jobs, overlays, call and
     * timer, store the route, then dispatch to that screen's renderer. Any exception in these
     * steps goes to the error path at the end.
     */
    public final void showScreen(AppRoute route) {
        String arg = route.arg;
        ContentType screen = route.screen;
        ContentType createAd = ContentType.CREATE_AD;
        if (screen == createAd || getCurrent().screen == createAd) {
            // This also runs when re-showing CREATE_AD, which onResume does on every resume while
            // that screen is current.
            getCreateAdViewModel().reset();
        }
        AnimationUtils2.setHeaderHidden(this, false);
        headerMenuOnly = false;
        try {
            // Cancelling first keeps work started by the previous screen from drawing into the new
            // one after current changes.
            renderJobs.cancelAll();
            AppUiHelpers.dismissOverlays(this);
            screenJobs.cancelAll();
            CancellableCall call = this.pendingCall;
            if (call != null) {
                call.cancel();
            }
            this.pendingCall = null;
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            currentDelegate.setValue(delegatedProperties[2], route);
            ScreenHelpers.onRouteChanged(this, route);
            // Dispatches on the enum ordinal, so the case numbers follow the declaration order of
            // ContentType constants. Reordering that enum changes which renderer runs. An
            // unexpected ordinal throws and reaches the error path.
            switch (screen.ordinal()) {
                case 0:
                    SyromexUtilKt.render(this);
                    break;
                case 1:
                    ScreenViews.render(this);
                    return;
                case 2:
                    CeremonyHelper.renderWithQuery(this, "");
                    return;
                case 3:
                    // Case 3 shows a detail page for a non-blank arg and the list otherwise.
                    // Several later cases pass "" when arg is null.
                    if (arg != null && !StringUtils.isBlank(arg)) {
                        Validator.renderDetail(this, arg);
                        return;
                    }
                    Validator.renderList(this);
                    return;
                case 4:
                    ActivityHelper3.render(this);
                    return;
                case 5:
                    UiHelper.render(this);
                    return;
                case 6:
                    AppUiHelper2.render(this);
                    return;
                case 7:
                    Validator.renderSecondary(this);
                    return;
                case 8:
                    Validator.renderWithArg(this, arg == null ? "" : arg);
                    return;
                case 9:
                    CeremonyHelper.renderWithArg(this, arg == null ? "" : arg);
                    return;
                case 10:
                    AppUtils2.render(this, arg == null ? "" : arg);
                    return;
                case 11:
                    ScreenHelpers.render(this);
                    return;
                case 12:
                    AppUiHelpers.render(this);
                    return;
                case 13:
                    MiscUtils.render(this);
                    return;
                case 14:
                    SyromexUiHelpers.render(this, arg);
                    return;
                case 15:
                    AppHelpers3.render(this, arg == null ? "" : arg);
                    return;
                case 16:
                    UiHelper.renderWithArg(this, arg);
                    return;
                case 17:
                    AppHelpers.render(this, arg == null ? "" : arg, route.extra);
                    return;
                case 18:
                    SyromexUtilKt.renderWithArg(this, arg);
                    return;
                case 19:
                    AdMakerHelpers.render(this);
                    return;
                case 20:
                    CeremonyHelper.render(this);
                    return;
                case 21:
                    BannerUtils.render(this);
                    return;
                case 22:
                    AppUtils.render(this, arg);
                    return;
                case 23:
                    AdMakerHelpers2.render(this, arg);
                    return;
                case 24:
                    // The flag passed to the renderer is true only when the arg is exactly
                    // "required".
                    NavigationHelper.render(this, KotlinChecks.areEqual(arg, "required"));
                    return;
                default:
                    throw new UnexpectedNotificationException();
            }
            return;
        } catch (Throwable e) {
            // A failure while showing the error screen falls back to a restart.
            if (handlingRenderFailure) {
                ActivityHelper2.logError(this, "nested-render-failure:" + screen, e);
                ScreenHelpers.fallbackRestart(this);
                return;
            }
            handlingRenderFailure = true;
            try {
                ScreenHelpers.showRenderError(this, e);
            } finally {
                handlingRenderFailure = false;
            }
            return;
        }
    }

    /**
     * Each setter writes through the delegatedProperties entry that the matching getter reads,
     * here index 7.
     */
    public final void setAdsCeremonyFilter(String value) {
        ConfigEntry property = delegatedProperties[7];
        adsCeremonyFilterDelegate.setValue(property, value);
    }

    public final void setAdsGenderFilter(String value) {
        ConfigEntry property = delegatedProperties[6];
        adsGenderFilterDelegate.setValue(property, value);
    }

    public final void setPaymentBrowserMerchant(String value) {
        ConfigEntry property = delegatedProperties[1];
        paymentBrowserMerchantDelegate.setValue(property, value);
    }

    /**
     * Null clears the payment return target. onDestroy, onNewIntent and onResume all do this.
     */
    public final void setPaymentBrowserReturnTarget(AppRoute route) {
        ConfigEntry property = delegatedProperties[0];
        paymentBrowserReturnTargetDelegate.setValue(property, route);
    }

    public final void setPendingAfterCity(AppRoute route) {
        ConfigEntry property = delegatedProperties[4];
        pendingAfterCityDelegate.setValue(property, route);
    }

    public final void setPendingAfterLogin(AppRoute route) {
        ConfigEntry property = delegatedProperties[3];
        pendingAfterLoginDelegate.setValue(property, route);
    }

    public final void setPlacesTypeFilter(String value) {
        ConfigEntry property = delegatedProperties[9];
        placesTypeFilterDelegate.setValue(property, value);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(this instanceof GlobalHeaderActivity && KotlinChecks.areEqual(((GlobalHeaderActivity) this).getIntent()
                .getStringExtra("ir.syromex.app.GLOBAL_HEADER_ACTION"), "menu") ? 2131886644 : 2131886642);
        super.onCreate(bundle);
        // The view models are created here, with the activity (each lookup builds its model once).
        ((AppStateViewModel) appStateViewModel.getValue()).getClass();
        ((NotificationStateDelegate) notificationState.getValue()).getClass();
        ((FlowStateHolder) flowStateHolder.getValue()).getClass();
        ((CatalogViewModel) catalogViewModel.getValue()).getClass();
        ((PopularFeedViewModel) popularFeedViewModel.getValue()).getClass();
        ((SearchStateDelegate) searchStateDelegate.getValue()).getClass();
        try {
            UiHelper.prepareWindow(this);
            // Without a session the activity redirects to login and setupContent is never called.
            // The view getters would throw, so later code must check content for null.
            if (!ActivityHelper.hasSession(this)) {
                ActivityHelper.redirectToLogin(this);
                return;
            }
            setupContent(bundle);
            return;
        } catch (Throwable e) {
            // A startup failure is logged, then the startup error screen is tried. If that also
            // throws, the second failure is logged and the activity falls back to a restart.
            ActivityHelper2.logError(this, "main-activity-onCreate", e);
            Object recovery;
            try {
                ScreenHelpers.showStartupError(this, e);
                recovery = Unit.INSTANCE;
            } catch (Throwable recoveryFailure) {
                recovery = new FailureResult(recoveryFailure);
            }
            Throwable recoveryError = ResultUtils.exceptionOrNull(recovery);
            if (recoveryError != null) {
                ActivityHelper2.logError(this, "startup-recovery-failed", recoveryError);
                ScreenHelpers.fallbackRestart(this);
            }
            return;
        }
    }

    /** The ticket-reply draft store ("ticket_replies"), as the ticket screens reach it. */
    public final LazyValue uiHolder = new LazyValue(new WalletAction(this, 12));
    /** The wallet's API access and its loading state (calls in flight, generation), both over the activity's API client. */
    public final LazyValue walletService = new LazyValue(ActionSupplier.of(() -> new WalletService(getSessionHolder())));
    public final LazyValue walletViewModel = new LazyValue(ActionSupplier.of(() -> new WalletViewModel((WalletService) walletService.getValue())));
    public final LazyValue ticketStore = uiHolder;
    /**
     * Builds the profile's comments screen and customer dashboard (PROFILE "my-comments" and "dashboard"): its replies
     * count while the profile shows, its screens are shown as the content, the dashboard's rows open their profile
     * sections and its refresh task runs at once.
     */
    public final unnamed.CommentsFilterBuilder commentsFilterBuilder = new unnamed.CommentsFilterBuilder(this,
            () -> getCurrent().screen == ContentType.PROFILE, new unnamed.ClickListener(26, this),
            (slug, title) -> ActivityHelper3.openSection(this, unnamed.ProfileRoutes.findRoute(slug).section), new unnamed.ClickListener(27, this));

    /** City picker state: the directory and the city labels have loaded; the picker was closed. */
    public boolean cityDirectoryLoaded;
    public boolean cityLabelsLoaded;
    public boolean cityPickerClosed;
    /** A startup dialog (maintenance) is up, so no second one stacks and the notification prompt waits. */
    public boolean startupRedirectPending;
    /** The startup redirect has been handled; the notification prompt is not offered after it. */
    public boolean startupRedirectDone;
    /** Set when a page was opened in the browser, cleared when the activity handles the return. */
    public boolean returnedFromBrowser;
    /** The home state last drawn (request id and revision), so the same state is not drawn twice. */
    public RenderKey pendingRequest;

    /** The one-time-code login in progress: the server's challenge and the code typed so far (the phone is otpMobile). */
    public static final class OtpState {
        public String challengeId = "";
        public String otpCode = "";
    }

    public final OtpState otpState = new OtpState();

    public final OtpState getOtpState() {
        return otpState;
    }

    /** The cart view model under the name the quote, line removal and summary callers use. */
    public final CartFilterViewModel getKtViewModel() {
        return getCartFilterViewModel();
    }
    /** Ids of cities chosen recently in the picker (their labels are kept with the selected ones). */
    public java.util.LinkedHashSet recentCityIds;

    /** Request generations of the cart checkout and of payment-status polls (see RequestScope). */
    public final RequestScope checkoutScope = new RequestScope();
    public final RequestScope loginScope = new RequestScope();
    /** The payment-status poll checks loginScope under this name (FormScreens.checkPaymentStatus). */
    public final RequestScope requestGuard = loginScope;
    /** Request generation of payment-attempt resumes (see RequestTracker). */
    public final RequestTracker merchantScope = new RequestTracker();
    /** The cart checkout generation under the names the cart and gateway callbacks use. */
    public final RequestScope cartRequestState = checkoutScope, navSlot = checkoutScope, requestSequence = checkoutScope;
    /** Request generations of ticket close/reopen, of ticket replies and of the quick search. */
    public final RequestScope servicesScope = new RequestScope(), placesScope = new RequestScope(), sessionScope = new RequestScope();

    /** Other names of the result launchers, set in the constructor. */
    public ResultLauncher pickerLauncher;
    public ResultLauncher pickerLauncherB;
    public ResultLauncher pickerLauncherC;
    public ResultLauncher pickerLauncherD;
    public ResultLauncher pickerLauncherF;
    public ResultLauncher pickerLauncherG;
    public ResultLauncher pickerLauncherH;
    public ResultLauncher bannerMakerLauncher;
    public ResultLauncher placeReportLauncher;

    /** Other names of the delegates above, set at the end of the constructor. */
    public FieldInfo adsSortFilter;
    public FieldInfo adsSortFilter$delegate;
    public FieldInfo placeSort;
    public FieldInfo profileLoadedAt;
    public MainActivityState servicesCache;
    public static final ConfigEntry[] $$delegatedProperties = delegatedProperties;

    /** Lifecycle listeners of dialogs shown over this activity (see ActivityHolder). */
    public final ActivityHolder host = new ActivityHolder();

    /** Same registry as host. */
    public final ActivityHolder d = host;

    @Override
    public final void onDestroy() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        CancellableCall call = this.pendingCall;
        if (call != null) {
            call.cancel();
        }
        this.pendingCall = null;
        setPaymentBrowserReturnTarget(null);
        setPaymentBrowserMerchant(null);
        overlayPreviousFocus = null;
        renderJobs.cancelAll();
        AppUiHelpers.dismissOverlays(this);
        activityJobs.cancelAll();
        ListenerRegistration registration = this.listenerRegistration;
        if (registration != null) {
            registration.close();
        }
        this.listenerRegistration = null;
        jobGroup.close();
        host.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A new intent abandons any pending payment-browser return, both in memory and in the
        // payment preferences, before it is handled.
        super.onNewIntent(intent);
        setPaymentBrowserReturnTarget(null);
        setPaymentBrowserMerchant(null);
        getPaymentPreferences().edit().clear().apply();
        setIntent(intent);
        // An intent without data reopens the current route. An intent with data is handled as a
        // non-initial intent.
        if (intent.getData() == null) {
            ActivityHelper.reopenRoute(this, getCurrent(), new ProviderFactory(1));
            return;
        }
        SyromexUiHelpers.handleIntent(this, intent, false);
    }

    @Override
    public final void onPause() {
        // Recorded before pausing so onResume can tell whether the profile dashboard was visible
        // when the user left.
        wasOnProfileDashboard = getCurrent().screen == ContentType.PROFILE && KotlinChecks.areEqual(getCurrent().arg, "dashboard");
        String merchant = getPaymentBrowserMerchant();
        // The condition is true only for a non-blank merchant. It marks that the user left for the
        // browser, so onResume reads the merchant back from preferences even if this activity was
        // recreated meanwhile.
        if (merchant != null && (StringUtils.isBlank(merchant) ? null : merchant) != null) {
            getPaymentPreferences().edit().putBoolean("left_for_browser", true).apply();
        }
        host.dispatchPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        host.dispatchResume();
        // Removes the listener and puts it back under the same key. A listener that was absent
        // stays absent.
        ListenerRegistration registration = this.listenerRegistration;
        if (registration != null) {
            MigrationContainer registry = registration.registry;
            synchronized (registry.listeners) {
                Listener2 listener = (Listener2) registry.listeners.remove(registration.key);
                if (listener != null) {
                    registry.listeners.put(registration.key, listener);
                }
            }
        }
        if (!skipResumeRefresh) {
            ResumeInfo resumeInfo = ScreenHelpers.loadResumeInfo(this);
            // An old resume-info version re-handles navigation with no intent. In every other case
            // only the header is refreshed.
            if (!(this instanceof GlobalHeaderActivity) && resumeInfo != null && resumeInfo.version < 34) {
                SyromexUiHelpers.handleIntent(this, null, false);
            } else {
                AppUiHelpers.refreshHeader(this, null, null);
            }
        }
        // The dashboard is re-rendered only if it was showing at pause, is still current, the
        // views exist and the user is still logged in.
        if (wasOnProfileDashboard && content != null && getCurrent().screen == ContentType.PROFILE && KotlinChecks.areEqual(getCurrent().arg, "dashboard")) {
            if (CeremonyHelper.sessionStore().isLoggedIn()) {
                ActivityHelper3.render(this);
            }
        }
        wasOnProfileDashboard = false;
        // Menu-only mode re-shows the main menu when the overlay was hidden while the activity was
        // away.
        if (headerMenuOnly && overlayHost != null && getOverlayHost().getVisibility() != 0) {
            AppHelpers2.showAccountMenu(this);
        }
        int cityId = AppUiHelpers.readIntPreference(this, "selected_city_id");
        Number previousCityId = this.lastSelectedCityId;
        // For example, a previous city 5 and a stored city 7 count as a change, which re-renders
        // HOME, ADS, PLACES or BANNERS. A null previous id never counts.
        int cityChanged = previousCityId != null && previousCityId.intValue() != cityId ? 1 : 0;
        this.lastSelectedCityId = cityId;
        if (cityChanged != 0 && content != null && ArrayUtil.asList(new ContentType[]{ContentType.HOME, ContentType.ADS, ContentType.PLACES, ContentType.BANNERS}).contains(getCurrent().screen)) {
            showScreen(getCurrent());
        }
        if (content != null && getCurrent().screen == ContentType.CREATE_AD) {
            // CREATE_AD is always re-shown from a copy of the route, and showScreen resets the
            // create-ad model.
            showScreen(AppRoute.copyOf(getCurrent()));
        }
        // The return target is read before the fields are cleared. The merchant comes from
        // preferences only when left_for_browser was set, and an in-memory merchant overrides it.
        AppRoute returnTarget = (AppRoute) paymentBrowserReturnTargetDelegate.getValue(delegatedProperties[0], this);
        String merchant;
        if (getPaymentPreferences().getBoolean("left_for_browser", false)) {
            merchant = getPaymentPreferences().getString("merchant", null);
        } else {
            merchant = null;
        }
        String pendingMerchant = getPaymentBrowserMerchant();
        if (pendingMerchant != null) {
            merchant = pendingMerchant;
        }
        setPaymentBrowserReturnTarget(null);
        setPaymentBrowserMerchant(null);
        // Preferences are cleared once a merchant is consumed, so the same payment result is not
        // opened on the next resume.
        if (merchant != null && !StringUtils.isBlank(merchant)) {
            getPaymentPreferences().edit().clear().apply();
        }
        if (!isFinishing() && !isDestroyed()) {
            // With a merchant, the activity goes to PAYMENT_RESULT or returns to the saved target,
            // defaulting to the current route. Without a merchant, a saved target equal to the
            // current route is re-rendered.
            if (merchant != null && !StringUtils.isBlank(merchant)) {
                if (returnTarget == null) {
                    returnTarget = getCurrent();
                }
                // Only merchant codes of 1..128 safe characters open the payment result.
                String trimmed = StringUtils.trim(merchant).toString();
                int length = trimmed.length();
                // For example, " AB_12 " trims to "AB_12", length 5, which matches and opens the
                // payment result. "ab cd" fails the pattern and returns to the target instead.
                if (1 <= length && length < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", trimmed)) {
                    AppUiHelpers.navigate(this, new AppRoute(ContentType.PAYMENT_RESULT, trimmed, null, 4));
                    return;
                }
                showScreen(returnTarget);
                return;
            }
            if (returnTarget != null && KotlinChecks.areEqual(getCurrent(), returnTarget)) {
                showScreen(returnTarget);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            bundle.putBoolean("header_menu_only", headerMenuOnly);
            bundle.putString("state_screen", getCurrent().screen.name());
            bundle.putString("state_arg", getCurrent().arg);
            bundle.putString("state_extra", getCurrent().extra);
            bundle.putString("state_otp_mobile", otpMobile);
            bundle.putLong("state_otp_expires_at", otpExpiresAt);
            bundle.putString("state_ads_gender_filter", getAdsGenderFilter());
            bundle.putString("state_ads_ceremony_filter", getAdsCeremonyFilter());
            bundle.putString("state_ads_sort_filter", getAdsSortFilter());
            bundle.putString("state_places_type_filter", getPlacesTypeFilter());
            bundle.putString("state_places_sort_filter", getPlacesSortFilter());
            Iterable stackRoutes = CollectionUtils.toList((ArrayDeque) navigationStack.deque);
            JSONArray array = new JSONArray();
            // Each route is stored as an object with "screen", "arg" and "extra". org.json drops a
            // key whose value is null, so a null arg or extra is simply absent.
            for (AppRoute route : (Iterable<AppRoute>) stackRoutes) {
                JSONObject object = new JSONObject().put("screen", route.screen.name()).put("arg", route.arg).put("extra", route.extra);
                array.put(object);
            }
            String stackJson = array.toString();
            bundle.putString("state_navigation_stack", stackJson);
            ConfigEntry[] properties = MainActivity.delegatedProperties;
            ConfigEntry loginProperty = properties[3];
            AppRoute afterLogin = (AppRoute) pendingAfterLoginDelegate.getValue(loginProperty, this);
            // Pending routes are written only when set. A missing key restores as null.
            if (afterLogin != null) {
                JSONObject object = new JSONObject().put("screen", afterLogin.screen.name()).put("arg", afterLogin.arg).put("extra", afterLogin.extra);
                String routeJson = object.toString();
                bundle.putString("state_pending_navigation", routeJson);
            }
            ConfigEntry cityProperty = properties[4];
            AppRoute afterCity = (AppRoute) pendingAfterCityDelegate.getValue(cityProperty, this);
            if (afterCity != null) {
                JSONObject object = new JSONObject().put("screen", afterCity.screen.name()).put("arg", afterCity.arg).put("extra", afterCity.extra);
                String routeJson = object.toString();
                bundle.putString("state_pending_city_navigation", routeJson);
            }
            LinkedHashSet draftIds = this.cityDraftIds;
            // Ids are joined with commas, so a draft of {3, 8} is saved as "3,8". The original ids
            // and province are saved only alongside the draft.
            if (draftIds != null) {
                bundle.putString("state_city_draft_ids", CollectionUtils.joinToString(draftIds, ",", null, null, null, 62));
                bundle.putString("state_city_original_ids", CollectionUtils.joinToString((Iterable) cityOriginalIds, ",", null, null, null, 62));
                bundle.putString("state_city_draft_province", cityDraftProvince);
            }
            // super.onSaveInstanceState runs after the custom keys are written.
            super.onSaveInstanceState(bundle);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final void setBottomDivider$app(View view) {
        bottomDivider = view;
    }

    public final void setOverlayPreviousFocus$app(View view) {
        overlayPreviousFocus = view;
    }

    public final void setToolbarDivider$app(View view) {
        toolbarDivider = view;
    }

    public final String getAdsCeremonyFilter() {
        ConfigEntry property = delegatedProperties[7];
        return (String) adsCeremonyFilterDelegate.getValue(property, this);
    }

    public final String getAdsGenderFilter() {
        ConfigEntry property = delegatedProperties[6];
        return (String) adsGenderFilterDelegate.getValue(property, this);
    }

    public final String getAdsSortFilter() {
        ConfigEntry property = delegatedProperties[8];
        return (String) adsSortFilterDelegate.getValue(property, this);
    }

    public final ApiClient2 getApiClient() {
        return (ApiClient2) apiClientLazy.getValue();
    }

    public final FrameLayout getAppRoot() {
        // Throws until setupContent assigns the root layout.
        FrameLayout layout = appRoot;
        if (layout == null) {
            KotlinChecks.throwUninitialized("appRoot");
            throw null;
        }
        return layout;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public final FrameLayout getBottomContainer() {
        // Throws until setupContent wraps the bottom bar in its container.
        FrameLayout layout = bottomContainer;
        if (layout == null) {
            KotlinChecks.throwUninitialized("bottomContainer");
            throw null;
        }
        return layout;
    }

    // Names other classes use for the members above.
    public android.view.ViewGroup header;
    public final android.view.ViewGroup getHeader() { return header; }
    public final ApiClient2 getSessionHolder() { return getApiClient(); }
    public final ApiClient2 apiClient() { return getApiClient(); }
    public final AppRoute getCurrentDestination() { return getCurrent(); }
    public final AppRoute currentDestination() { return getCurrent(); }
    public final AppRoute currentRoute() { return getCurrent(); }
    public final AppRoute getCurrentRoute() { return getCurrent(); }
    /** The route a login prompt returns to: the one showing now. */
    public final AppRoute getPrompt() { return getCurrent(); }
    public final FrameLayout getContentLayout() { return getContent(); }
    public final CartFilterViewModel getCartViewModel() { return getCartFilterViewModel(); }
    /** The cart page's selection state (owner, selected and known line ids). */
    public final CartState getCartState() { return getCartFilterViewModel().selection; }
    public final SharedPreferences getPreferences() { return getPaymentPreferences(); }
    public final SharedPreferences getSecondaryPreferences() { return getSettingsPreferences(); }
    public final SharedPreferences prefs() { return getSettingsPreferences(); }
    public final void showRoute(AppRoute route) { showScreen(route); }
    public final void renderScreen(AppRoute route) { showScreen(route); }
    public final void openScreen(AppRoute route) { AppUiHelpers.navigateTo(this, route); }
    public static ProcessReadCache getProcessReadCache() { return processReadCache(); }
    public static ProcessReadCache getReadCache() { return processReadCache(); }
    public static ProcessReadCache responseCache() { return processReadCache(); }
    /** The read cache whose results and waiting requests a new sign-in drops (FormScreens.handleAuthResult). */
    public static ProcessReadCache pendingTasks() { return processReadCache(); }
    public static String cacheKey(String key) { return accountScopedKey(key); }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // Names the Kotlin helpers give the state above, and the little state they add.
    public boolean prefetchStarted, profileGateChecked;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final ApiClient2 api() { return getApiClient(); }
    public final ApiClient2 getApiService() { return getApiClient(); }
    private DeceasedSearchViewModel deceasedSearchModel;
    /** The deceased search panel's view model, made on first use and kept with the activity. */
    public final DeceasedSearchViewModel deceasedSearch() { if (deceasedSearchModel == null) deceasedSearchModel = new DeceasedSearchViewModel(getApiClient()); return deceasedSearchModel; }
    public final ApiClient2 getSessionState() { return getApiClient(); }
    public final AppRoute currentScreen() { return getCurrent(); }
    public final FrameLayout getCartContainer() { return getContent(); }
    public final LazyValue getOtpSenderLazy() { return accountServiceLazy; }
    public final PayloadAdapter getWalletRequests() { return paymentJobs; }
    public final RequestScope getRequestGuard() { return checkoutScope; }
    /** Opens route, or (null) the route waiting for the login, else home; the waiting route is consumed. */
    public final void openSection(AppRoute route) {
        AppRoute target = route != null ? route : (AppRoute) pendingAfterLoginDelegate.getValue(delegatedProperties[3], this);
        setPendingAfterLogin(null);
        ActivityHelper.replaceRoute(this, target != null ? target : new AppRoute(ContentType.HOME, null, null, 6));
    }

    /**
     * Loads one city's detail (GET /v1/cities/<id>, with its village, place and ad counts) through
     * the process read cache shared by the screens, and hands the ApiResult to callback.
     */
    /** The home view model's lookup under the name the Kotlin helpers use. */
    public final CityPickerView getHomeState() {
        return pollSource;
    }

    public final void loadSharedHomeCityDetail(int cityId, final unnamed.Callback callback) {
        String path = "/v1/cities/" + cityId;
        processReadCache().fetch(unnamed.AppComponents.getAppContainer().getCache(), accountScopedKey("city:" + cityId), path, 300000L,
                java.util.Collections.emptyMap(), false, result -> {
                    callback.invoke(result);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
