/*
 * Shows and edits the logged-in user's account profile, and closes straight away with a toast when
 * nobody is logged in. onCreate builds a shell in code (toolbar over a scrolling column), then
 * leaves the rest of the screen to AccountScreenLoader. Form state lives in FieldInfo delegates,
 * each reached through the propertyRefs entry with the same index: residence city, avatar choice,
 * birthdate, the loading, saving and dirty flags, and the two signatures. onSaveInstanceState
 * writes Bundle keys that onCreate reads back into restoredState. onDestroy closes disposables,
 * cancels pendingJob, advances every job counter and destroyGeneration, then stops the executor.
 */
package ir.syromex.app;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import unnamed.AccountActionTask;
import unnamed.AccountScreenLoader;
import unnamed.AccountViewModel;
import unnamed.ActionButton;
import unnamed.ActivityResultHandler2;
import unnamed.AdPreviewHelper;
import unnamed.ApiClient2;
import unnamed.AppConstants;
import unnamed.AppHost;
import unnamed.AppToolbar;
import unnamed.AppUiHelper;
import unnamed.AppUiHelper2;
import unnamed.BackPressCallback;
import unnamed.CancellableCall;
import unnamed.CategoryItem;
import unnamed.CeremonyHelper;
import unnamed.ConfigEntry;
import unnamed.ConfigMutator;
import unnamed.EditTextField;
import unnamed.EmptyList;
import unnamed.FieldInfo;
import unnamed.InputLayout;
import unnamed.ItemFormatter;
import unnamed.JobGroup;
import unnamed.JsonUtils;
import unnamed.LazyValue;
import unnamed.NavigationClickListener;
import unnamed.PayloadAdapter;
import unnamed.ProfileSnapshot;
import unnamed.FieldRow;
import unnamed.PropertyReference;
import unnamed.Reflection;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RunnableTask;
import unnamed.StringUtils;
import unnamed.UiFactory;
import unnamed.UiHelper;
import unnamed.ViewModelLambda;
import unnamed.ViewModelLazy;

/**
 * Most screen state is kept in delegates rather than plain fields, so it is read and written only
 * through the $app accessors below.
 */
public final class AccountActivity extends AppHost {
    // Property references handed to the state delegates below, by index.
    public static final ConfigEntry[] propertyRefs = new ConfigEntry[]{
            new PropertyReference(AccountActivity.class, "savedProfileSignature", "getSavedProfileSignature$app()Ljava/lang/String;", 0),
            new PropertyReference(AccountActivity.class, "initialFormSignature", "getInitialFormSignature$app()Ljava/lang/String;", 0),
            new PropertyReference(AccountActivity.class, "residenceCityId", "getResidenceCityId$app()I", 0),
            new PropertyReference(AccountActivity.class, "residenceCityName", "getResidenceCityName$app()Ljava/lang/String;", 0),
            new PropertyReference(AccountActivity.class, "residenceProvinceName", "getResidenceProvinceName$app()Ljava/lang/String;", 0),
            new PropertyReference(AccountActivity.class, "pendingResidenceResult", "getPendingResidenceResult$app()Z", 0),
            new PropertyReference(AccountActivity.class, "initialResidenceCityId", "getInitialResidenceCityId$app()I", 0),
            new PropertyReference(AccountActivity.class, "selectedAvatar", "getSelectedAvatar$app()Landroid/net/Uri;", 0),
            new PropertyReference(AccountActivity.class, "avatarDeletePending", "getAvatarDeletePending$app()Z", 0),
            new PropertyReference(AccountActivity.class, "birthdateApi", "getBirthdateApi$app()Ljava/lang/String;", 0),
            new PropertyReference(AccountActivity.class, "loading", "getLoading$app()Z", 0),
            new PropertyReference(AccountActivity.class, "saving", "getSaving$app()Z", 0),
            new PropertyReference(AccountActivity.class, "dirty", "getDirty$app()Z", 0),
    };
    /**
     * Closed first thing in onDestroy, before any counter is advanced.
     */
    public final JobGroup disposables = new JobGroup();
    public final JobGroup dependencyKey = disposables;
    /**
     * The session client is built on the first getSession call, not when the activity is
     * constructed.
     */
    public final LazyValue sessionLazy = new LazyValue(new AccountActionTask(this, 4));
    public LinearLayout shell;
    public AppToolbar toolbar;
    public NestedScrollView scrollView;
    public LinearLayout body;
    public View accountOverview;
    public View editAccountAction;
    public TextView stateText;
    public ActionButton saveButton;
    public InputLayout firstLayout;
    public InputLayout lastLayout;
    public InputLayout emailLayout;
    public InputLayout nationalLayout;
    public EditTextField firstInput;
    public EditTextField lastInput;
    public EditTextField emailInput;
    public EditTextField nationalInput;
    public InputLayout residenceLayout;
    public EditTextField birthdateInput;
    public Spinner genderSpinner;
    public ImageView avatarImage;
    public View avatarDeleteAction;
    /**
     * Survives recreation through the "showingAccountEditor" Bundle key and is false on a fresh
     * start.
     */
    public boolean showingAccountEditor;
    /**
     * Null on a fresh start; on recreation it holds every value onCreate read back from the
     * Bundle.
     */
    public ProfileSnapshot restoredState;
    /**
     * These five counters are all advanced once in onDestroy.
     */
    public final PayloadAdapter loadingJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter savingJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter avatarJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter residenceJobs = new PayloadAdapter(11, (byte) 0);
    public final PayloadAdapter uploadJobs = new PayloadAdapter(11, (byte) 0);
    // The names the account helpers give the counters above.
    public final PayloadAdapter saveRequests = savingJobs, saveRequestCounter = savingJobs, summaryRequestCounter = residenceJobs,
            deleteAccountRequests = uploadJobs, passwordChangeRequests = avatarJobs;
    /**
     * Cancelled and set to null in onDestroy; it may already be null then, which is checked.
     */
    public CancellableCall pendingJob;
    /**
     * A single worker thread, so submitted tasks run one at a time in submission order;
     * shutdownNow in onDestroy interrupts the running task and drops queued ones.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService executor = backgroundExecutor;
    /**
     * Only changed in onDestroy, where it goes up by one.
     */
    public long destroyGeneration;
    public JSONObject profileJson;
    public final ArrayList cityItems = new ArrayList();
    public final ArrayList provinceItems = new ArrayList();
    /**
     * The view model is created on the first getViewModel call; onCreate makes that call right
     * after super.onCreate.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.createKotlinClass(AccountViewModel.class), new ViewModelLambda(this, 1), new ViewModelLambda(this, 0), new ViewModelLambda(this, 2));
    public final FieldInfo savedProfileSignatureDelegate;
    public final FieldInfo initialFormSignatureDelegate;
    public final FieldInfo residenceCityIdDelegate;
    public final FieldInfo residenceCityNameDelegate;
    public final FieldInfo residenceProvinceNameDelegate;
    public final FieldInfo pendingResidenceResultDelegate;
    public final FieldInfo initialResidenceCityIdDelegate;
    public List<CategoryItem> genderOptions;
    public List cityOptions;
    public final FieldInfo selectedAvatarDelegate;
    public final FieldInfo avatarDeletePendingDelegate;
    public final FieldInfo birthdateApiDelegate;
    public final FieldInfo loadingDelegate;
    public final FieldInfo savingDelegate;
    public final FieldInfo dirtyDelegate;
    /**
     * Set to true only after every delegate field has been assigned.
     */
    public boolean initialized;
    public final ResultLauncher profileLauncher;
    public final ResultLauncher avatarPickLauncher;
    public final ResultLauncher permissionLauncher;
    // What the launchers above are for: verification (result reloads the screen) and the image pick.
    public final ResultLauncher verificationLauncher, pickImageLauncher;
    public final FieldInfo initialCityIdDelegate;

    /**
     * The result launchers are registered here because AndroidX requires registration before the
     * activity reaches STARTED.
     */
    public AccountActivity() {
        // Each delegate gets its own ItemFormatter, an AccountActionTask bound to this activity,
        // and a ConfigMutator. The getters find delegates only through propertyRefs indexes, so a
        // getter must pass the entry whose name matches its delegate.
        FieldInfo field7 = new FieldInfo(new ItemFormatter(4), new AccountActionTask(this, 1), new ConfigMutator(8), 20);
        this.savedProfileSignatureDelegate = field7;
        FieldInfo field6 = new FieldInfo(new ItemFormatter(8), new AccountActionTask(this, 10), new ConfigMutator(9), 20);
        this.initialFormSignatureDelegate = field6;
        // Starts as an empty list, not null, so it can be read before any city data arrives.
        this.cityOptions = EmptyList.INSTANCE;
        FieldInfo field5 = new FieldInfo(new ItemFormatter(10), new AccountActionTask(this, 11), new ConfigMutator(10), 20);
        this.residenceCityIdDelegate = field5;
        FieldInfo field4 = new FieldInfo(new ItemFormatter(9), new AccountActionTask(this, 8), new ConfigMutator(11), 20);
        this.residenceCityNameDelegate = field4;
        FieldInfo field3 = new FieldInfo(new ItemFormatter(11), new AccountActionTask(this, 12), new ConfigMutator(12), 20);
        this.residenceProvinceNameDelegate = field3;
        FieldInfo field2 = new FieldInfo(new ItemFormatter(12), new AccountActionTask(this, 13), new ConfigMutator(0), 20);
        this.pendingResidenceResultDelegate = field2;
        FieldInfo field1 = new FieldInfo(new ItemFormatter(0), new AccountActionTask(this, 0), new ConfigMutator(1), 20);
        this.initialResidenceCityIdDelegate = field1;
        // Filled when the activity is constructed, so the options exist before any view is built.
        this.genderOptions = CeremonyHelper.getGenderOptions();
        FieldInfo field8 = new FieldInfo(new ItemFormatter(1), new AccountActionTask(this, 2), new ConfigMutator(2), 20);
        this.selectedAvatarDelegate = field8;
        FieldInfo field9 = new FieldInfo(new ItemFormatter(2), new AccountActionTask(this, 3), new ConfigMutator(3), 20);
        this.avatarDeletePendingDelegate = field9;
        FieldInfo field10 = new FieldInfo(new ItemFormatter(3), new AccountActionTask(this, 5), new ConfigMutator(4), 20);
        this.birthdateApiDelegate = field10;
        FieldInfo field11 = new FieldInfo(new ItemFormatter(5), new AccountActionTask(this, 6), new ConfigMutator(5), 20);
        this.loadingDelegate = field11;
        FieldInfo field12 = new FieldInfo(new ItemFormatter(6), new AccountActionTask(this, 7), new ConfigMutator(6), 20);
        this.savingDelegate = field12;
        FieldInfo field13 = new FieldInfo(new ItemFormatter(7), new AccountActionTask(this, 9), new ConfigMutator(7), 20);
        this.dirtyDelegate = field13;
        this.initialized = true;
        // The profile and avatar launchers share one contract kind; the permission launcher uses
        // another.
        ResultLauncher profileLauncher = this.registerForActivityResult(new ActivityResultHandler2(this, 0), new ResultContract(5));
        this.profileLauncher = profileLauncher;
        ResultLauncher avatarLauncher = this.registerForActivityResult(new ActivityResultHandler2(this, 1), new ResultContract(5));
        this.avatarPickLauncher = avatarLauncher;
        ResultLauncher permissionLauncher = this.registerForActivityResult(new ActivityResultHandler2(this, 2), new ResultContract(2));
        this.permissionLauncher = permissionLauncher;
        this.verificationLauncher = profileLauncher;
        this.pickImageLauncher = permissionLauncher;
        this.initialCityIdDelegate = this.initialResidenceCityIdDelegate;
    }

    /**
     * Returns the view once it has been assigned; before that, throwNotInitialized raises an error
     * that carries the field name. The other view getters here work the same way.
     */
    public final EditTextField getFirstInput() {
        EditTextField editTextField = this.firstInput;
        if (editTextField != null) {
            return editTextField;
        }
        AppUiHelper2.throwNotInitialized("firstInput");
        throw null;
    }

    public final Spinner getGenderSpinner() {
        Spinner spinner = this.genderSpinner;
        if (spinner != null) {
            return spinner;
        }
        AppUiHelper2.throwNotInitialized("genderSpinner");
        throw null;
    }

    public final EditTextField getLastInput() {
        EditTextField editTextField = this.lastInput;
        if (editTextField != null) {
            return editTextField;
        }
        AppUiHelper2.throwNotInitialized("lastInput");
        throw null;
    }

    /**
     * The delegate returns a boxed value, which is unboxed here; index 10 is the "loading" entry
     * in propertyRefs.
     */
    public final boolean getLoading$app() {
        return ((Boolean) this.loadingDelegate.getValue(propertyRefs[10], this)).booleanValue();
    }

    public final EditTextField getNationalInput() {
        EditTextField editTextField = this.nationalInput;
        if (editTextField != null) {
            return editTextField;
        }
        AppUiHelper2.throwNotInitialized("nationalInput");
        throw null;
    }

    public final boolean getPendingResidenceResult$app() {
        return ((Boolean) this.pendingResidenceResultDelegate.getValue(propertyRefs[5], this)).booleanValue();
    }

    /**
     * Read as a Number and narrowed to int, so any Number the delegate stores comes back as an
     * int.
     */
    public final int getResidenceCityId$app() {
        return ((Number) this.residenceCityIdDelegate.getValue(propertyRefs[2], this)).intValue();
    }

    public final String getResidenceCityName$app() {
        return (String) this.residenceCityNameDelegate.getValue(propertyRefs[3], this);
    }

    public final InputLayout getResidenceLayout() {
        InputLayout inputLayout = this.residenceLayout;
        if (inputLayout != null) {
            return inputLayout;
        }
        AppUiHelper2.throwNotInitialized("residenceLayout");
        throw null;
    }

    public final String getResidenceProvinceName$app() {
        return (String) this.residenceProvinceNameDelegate.getValue(propertyRefs[4], this);
    }

    public final Button getSaveButton() {
        ActionButton actionButton = this.saveButton;
        if (actionButton != null) {
            return actionButton;
        }
        AppUiHelper2.throwNotInitialized("saveButton");
        throw null;
    }

    public final boolean getSaving$app() {
        return ((Boolean) this.savingDelegate.getValue(propertyRefs[11], this)).booleanValue();
    }

    public final Uri getSelectedAvatar$app() {
        return (Uri) this.selectedAvatarDelegate.getValue(propertyRefs[7], this);
    }

    public final TextView getStateText() {
        TextView textView = this.stateText;
        if (textView != null) {
            return textView;
        }
        AppUiHelper2.throwNotInitialized("stateText");
        throw null;
    }

    /**
     * Boxes the flag and stores it under the "avatarDeletePending" entry, index 8.
     */
    public final void setAvatarDeletePending$app(boolean z) {
        this.avatarDeletePendingDelegate.setValue(propertyRefs[8], Boolean.valueOf(z));
    }

    public final void setSelectedAvatar$app(Uri uri) {
        this.selectedAvatarDelegate.setValue(propertyRefs[7], uri);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that every view created afterwards uses
        // it.
        this.setTheme(2131886642);
        super.onCreate(savedInstanceState);
        // Saved view-model state is restored before the login check, so it is restored even when
        // the activity finishes at once.
        this.getViewModel().savedState.restore();
        UiHelper.configureWindow(this);
        SyromexApplication application = SyromexApplication.instance;
        // Without a login the activity finishes and none of the views are built, so every view
        // getter would throw for this instance.
        if (!CeremonyHelper.getAppSettings().isLoggedIn()) {
            AppUiHelper.showToast(this, "\u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u062d\u0633\u0627\u0628 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f.");
            this.finish();
        } else {
            ProfileSnapshot snapshot;
            // Text keys default to "" when absent. Bundle.getString(key, "") also returns "" for a
            // stored null, so a null first name written by onSaveInstanceState comes back as "".
            // Birthdate and baseline_signature may come back null; ints default to 0 and booleans
            // to false.
            if (savedInstanceState != null) {
                String avatar = savedInstanceState.getString("avatar");
                // A missing or blank avatar string becomes no avatar, so Uri.parse never receives
                // an empty value.
                Uri avatarUri = avatar != null && !StringUtils.isBlank(avatar) ? Uri.parse(avatar) : null;
                snapshot = new ProfileSnapshot(savedInstanceState.getString("first", ""), savedInstanceState.getString("last", ""), savedInstanceState.getString("email", ""), savedInstanceState.getString("national", ""), savedInstanceState.getInt("city"), savedInstanceState.getString("city_name", ""), savedInstanceState.getString("city_province", ""), savedInstanceState.getInt("baseline_residence_city"), savedInstanceState.getString("gender", ""), savedInstanceState.getString("birthdate"), avatarUri, savedInstanceState.getBoolean("avatar_delete"), savedInstanceState.getString("baseline_signature"), savedInstanceState.getBoolean("dirty"));
            } else {
                snapshot = null;
            }
            this.restoredState = snapshot;
            // Without a Bundle the editor flag starts false.
            this.showingAccountEditor = savedInstanceState != null ? savedInstanceState.getBoolean("showingAccountEditor") : false;
            LinearLayout linearLayout = new LinearLayout(this);
            // Vertical orientation, with the layout laid out right to left.
            linearLayout.setOrientation(1);
            linearLayout.setLayoutDirection(1);
            linearLayout.setBackgroundColor(AppConstants.backgroundColor);
            UiHelper.applyInsets(linearLayout, false, 3);
            this.shell = linearLayout;
            AppToolbar toolbar2 = new AppToolbar(this, 0);
            UiHelper.setupToolbar(toolbar2);
            toolbar2.setTitle("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628");
            toolbar2.setTitleTextColor(AppConstants.toolbarTextColor);
            toolbar2.setBackgroundColor(AppConstants.toolbarColor);
            toolbar2.setNavigationIcon(this.getDrawable(2131165465));
            toolbar2.setNavigationContentDescription("\u0628\u0627\u0632\u06af\u0634\u062a");
            toolbar2.setNavigationOnClickListener(new NavigationClickListener(this, 0));
            this.toolbar = toolbar2;
            // The toolbar spans the full width and is 50dp tall.
            this.shell.addView(toolbar2, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 50)));
            this.body = UiFactory.createColumn(this, 0);
            // body must be assigned before this call, because getBody throws while it is null.
            NestedScrollView scrollContainerDefault = UiFactory.createScrollContainerDefault(this, getBody(), 0, 12);
            this.scrollView = scrollContainerDefault;
            // A height of 0 with weight 1 makes the scroll view take all the space left below the
            // toolbar.
            this.shell.addView(scrollContainerDefault, new LinearLayout.LayoutParams(-1, 0, 1.0f));
            JsonUtils.applyWindowInsets(this, this.shell, false);
            // The callback is tied to this activity's lifecycle, so it is removed when the
            // activity is destroyed.
            this.getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 0), this);
            // Runs only after shell, toolbar, body and scrollView are assigned.
            AccountScreenLoader.loadAccountScreen(this);
            // Only acts on a fresh start, so recreating the activity does not act on
            // "open_password" again. Posting defers the task until after onCreate has returned.
            if (savedInstanceState == null && this.getIntent().getBooleanExtra("open_password", false)) {
                this.getWindow().getDecorView().post(new RunnableTask(0, this));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown order: close disposables, cancel the pending call, advance the counters, then
        // stop the executor.
        this.disposables.close();
        CancellableCall call = this.pendingJob;
        if (call != null) {
            call.cancel();
        }
        this.pendingJob = null;
        this.loadingJobs.increment();
        this.savingJobs.increment();
        this.avatarJobs.increment();
        this.residenceJobs.increment();
        this.uploadJobs.increment();
        this.destroyGeneration++;
        // shutdownNow interrupts the running task and drops anything still queued on the executor.
        this.backgroundExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saved before the view check, so it is stored even when the form views were never built.
        bundle.putBoolean("showingAccountEditor", this.showingAccountEditor);
        // firstInput stands in for all the form views read below; any of their getters would throw
        // if its view were still unassigned.
        if (this.firstInput != null) {
            Editable first = getFirstInput().getText();
            // A null Editable is stored as null, which onCreate turns back into "".
            bundle.putString("first", first != null ? first.toString() : null);
            Editable last = getLastInput().getText();
            bundle.putString("last", last != null ? last.toString() : null);
            Editable email = getEmailInput().getText();
            bundle.putString("email", email != null ? email.toString() : null);
            Editable national = getNationalInput().getText();
            bundle.putString("national", national != null ? national.toString() : null);
            bundle.putInt("city", getResidenceCityId$app());
            bundle.putString("city_name", getResidenceCityName$app());
            bundle.putString("city_province", getResidenceProvinceName$app());
            // The baseline city has no getter, so it is read straight from its delegate at index
            // 6.
            bundle.putInt("baseline_residence_city", ((Number) this.initialResidenceCityIdDelegate.getValue(propertyRefs[6], this)).intValue());
            Object selectedItem = getGenderSpinner().getSelectedItem();
            // Only a CategoryItem selection is saved. Its JSON gives the first of "value" or "id",
            // or "" if neither is present. Any other selection stores null, which onCreate
            // restores as "".
            CategoryItem item = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
            JSONObject json = item != null ? item.json : null;
            bundle.putString("gender", json != null ? JsonUtils.optFirstString(json, new String[]{"value", "id"}, "") : null);
        }
        // Birthdate, avatar, delete flag, signature and dirty come from the delegates, so they are
        // saved even when the form views do not exist.
        bundle.putString("birthdate", getBirthdateApi$app());
        Uri selected = getSelectedAvatar$app();
        // A null avatar is saved as null, and onCreate reads that back as no avatar.
        bundle.putString("avatar", selected != null ? selected.toString() : null);
        bundle.putBoolean("avatar_delete", getAvatarDeletePending$app());
        bundle.putString("baseline_signature", (String) this.initialFormSignatureDelegate.getValue(propertyRefs[1], this));
        bundle.putBoolean("dirty", getDirty$app());
        super.onSaveInstanceState(bundle);
    }

    /**
     * Casts the lazily created model; this is the same instance onCreate restores at start-up.
     */
    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModelLazy.getValue();
    }

    public final void setAccountOverview$app(View view) {
        this.accountOverview = view;
    }

    public final void setAvatarDeleteAction$app(View view) {
        this.avatarDeleteAction = view;
    }

    public final void setEditAccountAction$app(View view) {
        this.editAccountAction = view;
    }

    /**
     * The first call builds the client through the AccountActionTask given to sessionLazy; later
     * calls return the same value.
     */
    public final ApiClient2 getSession() {
        return (ApiClient2) this.sessionLazy.getValue();
    }

    public final boolean getAvatarDeletePending$app() {
        return ((Boolean) this.avatarDeletePendingDelegate.getValue(propertyRefs[8], this)).booleanValue();
    }

    public final String getBirthdateApi$app() {
        return (String) this.birthdateApiDelegate.getValue(propertyRefs[9], this);
    }

    /**
     * Assigned in onCreate just before the scroll container wraps it.
     */
    public final LinearLayout getBody() {
        LinearLayout linearLayout = this.body;
        if (linearLayout != null) {
            return linearLayout;
        }
        AppUiHelper2.throwNotInitialized("body");
        throw null;
    }

    /**
     * Read from index 12, the "dirty" entry; onSaveInstanceState stores it under "dirty".
     */
    public final boolean getDirty$app() {
        return ((Boolean) this.dirtyDelegate.getValue(propertyRefs[12], this)).booleanValue();
    }

    public final EditTextField getEmailInput() {
        EditTextField editTextField = this.emailInput;
        if (editTextField != null) {
            return editTextField;
        }
        AppUiHelper2.throwNotInitialized("emailInput");
        throw null;
    }

    public final InputLayout getEmailLayout() {
        InputLayout inputLayout = this.emailLayout;
        if (inputLayout != null) {
            return inputLayout;
        }
        AppUiHelper2.throwNotInitialized("emailLayout");
        throw null;
    }

    // The names the account helpers use for the members above.
    public static final ConfigEntry[] delegatedProperties = propertyRefs;
    public final String getBirthdateApi() { return getBirthdateApi$app(); }
    public final String getBirthdateOrNull() { String d = getBirthdateApi$app(); return d == null || d.trim().isEmpty() ? null : d; }
    public final TextView getBirthdateInfoText() { return getStateText(); }
    public final TextView getStatusView() { return getStateText(); }
    public final InputLayout getCityLayout() { return getResidenceLayout(); }
    public final EditTextField getFirstNameInput() { return getFirstInput(); }
    public final EditTextField getLastNameInput() { return getLastInput(); }
    public final EditTextField getNationalCodeInput() { return getNationalInput(); }
    public final Spinner getGenderInput() { return getGenderSpinner(); }
    public final int getSelectedCityId() { return getResidenceCityId$app(); }
    public final Uri getSelectedAvatar() { return getSelectedAvatar$app(); }
    public final void setSelectedAvatar(Uri uri) { setSelectedAvatar$app(uri); }
    public final boolean isAvatarDeletePending() { return getAvatarDeletePending$app(); }
    public final void setAvatarDeletePending(boolean pending) { setAvatarDeletePending$app(pending); }
    public final boolean isDirty() { return getDirty$app(); }
    public final boolean isLoading() { return getLoading$app(); }
    public final boolean isSaving() { return getSaving$app(); }
    // State and names the Kotlin account screen helpers use: most are the delegates and views above.
    public boolean isRebuilding, hasLocalEdits;
    public long editGeneration;
    public EditTextField cityInput;
    public final ArrayList<FieldRow> fieldRows = new ArrayList<>();
    public final ArrayList<View> editOnlySections = new ArrayList<>();
    public final PayloadAdapter requestTracker = deleteAccountRequests;
    public final ResultLauncher getCityPickerLauncher() { return avatarPickLauncher; } // kind 1 handles the city pick
    public final ApiClient2 getApi() { return getSession(); }

    /**
     * Sends the password change (the current and the new password) to /v1/me/password. The button
     * stays disabled while the request runs; a reply for an older attempt, or after the screen
     * closed, is dropped. Success closes the dialog, a failure shows the server's message.
     */
    public final void changePassword(String currentPassword, String newPassword, unnamed.ActivityContext dialog, View button) {
        button.setEnabled(false);
        final long requestId = ((java.util.concurrent.atomic.AtomicLong) this.passwordChangeRequests.counter).incrementAndGet();
        JSONObject body = new JSONObject();
        try {
            body.put("current_password", currentPassword).put("new_password", newPassword);
        } catch (org.json.JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        final AccountActivity activity = this;
        getSession().client.post("/v1/me/password", body, true, null, new unnamed.Callback() {
            @Override
            public Object invoke(Object reply) {
                if (!activity.passwordChangeRequests.isLatest(requestId) || activity.isFinishing() || activity.isDestroyed()) {
                    return kotlin.Unit.INSTANCE;
                }
                button.setEnabled(true);
                if (reply instanceof unnamed.ApiError) {
                    String message = ((unnamed.ApiError) reply).message;
                    android.widget.Toast.makeText(activity, message != null ? message
                        : "\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.", 1).show();
                    return kotlin.Unit.INSTANCE;
                }
                dialog.dismiss();
                android.widget.Toast.makeText(activity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f.", 1).show();
                return kotlin.Unit.INSTANCE;
            }
        });
    }
    public final ApiClient2 api() { return getSession(); }
    public final AppToolbar getAccountToolbar() { return toolbar; }
    public final LinearLayout getCartContainer() { return getBody(); }
    public final LinearLayout getContentLayout() { return getBody(); }
    public final JSONObject getProfile() { return profileJson; }
    public final ProfileSnapshot getPendingDraft() { return restoredState; }
    public final void setPendingDraft(ProfileSnapshot draft) { restoredState = draft; }
    public final boolean isPopulatingForm() { return isRebuilding; }
    public final boolean isEditMode() { return showingAccountEditor; }
    public final boolean isEditing() { return showingAccountEditor; }
    public final void setEditMode(boolean editing) { showingAccountEditor = editing; }
    public final void setDirty(boolean dirty) { dirtyDelegate.setValue(propertyRefs[12], Boolean.valueOf(dirty)); }
    public final String getSavedSnapshot() { return (String) initialFormSignatureDelegate.getValue(propertyRefs[1], this); }
    public final void setSavedSnapshot(String signature) { initialFormSignatureDelegate.setValue(propertyRefs[1], signature); }
    public final String getSavedFormFingerprint() { return getSavedSnapshot(); }
    @SuppressWarnings("unchecked")
    public final List<CategoryItem> getCities() { return (List<CategoryItem>) cityOptions; }
    public final List getProvinceOptions() { return provinceItems; }
    public final void setProvinceOptions(List options) { provinceItems.clear(); provinceItems.addAll(options); }
    public final int getResidenceCityId() { return getResidenceCityId$app(); }
    public final void setResidenceCityId(int id) { residenceCityIdDelegate.setValue(propertyRefs[2], Integer.valueOf(id)); }
    public final String getResidenceCityName() { return getResidenceCityName$app(); }
    public final void setResidenceCityName(String name) { residenceCityNameDelegate.setValue(propertyRefs[3], name); }
    public final String getResidenceProvinceName() { return getResidenceProvinceName$app(); }
    public final void setResidenceProvinceName(String name) { residenceProvinceNameDelegate.setValue(propertyRefs[4], name); }
    public final int getCityId() { return getResidenceCityId$app(); }
    public final void setCityId(int id) { setResidenceCityId(id); }
    public final String getCityName() { return getResidenceCityName$app(); }
    public final void setCityName(String name) { setResidenceCityName(name); }
    public final String getProvinceName() { return getResidenceProvinceName$app(); }
    public final void setProvinceName(String name) { setResidenceProvinceName(name); }
    public final int getInitialCityId() { return ((Number) initialResidenceCityIdDelegate.getValue(propertyRefs[6], this)).intValue(); }
    public final void setInitialCityId(int id) { initialResidenceCityIdDelegate.setValue(propertyRefs[6], Integer.valueOf(id)); }
    public final String getBirthdate() { return getBirthdateApi$app(); }
    public final void setBirthdate(String date) { birthdateApiDelegate.setValue(propertyRefs[9], date); }
    public final EditTextField getResidenceInput() { return cityInput; }
    public final Uri getPendingAvatarUri() { return getSelectedAvatar$app(); }
    public final void setPendingAvatarUri(Uri uri) { setSelectedAvatar$app(uri); }
    public final void restorePendingAvatar(Uri uri) { setSelectedAvatar$app(uri); }
    public final void restoreAvatarRemoved(boolean removed) { setAvatarDeletePending$app(removed); }
    public final boolean getAvatarRemoved() { return getAvatarDeletePending$app(); }
    public final ImageView getAvatarView() { return avatarImage; }
    public final void setCityLayout(InputLayout layout) { residenceLayout = layout; }
    public final void setStatusView(TextView view) { stateText = view; }
    public final void setAvatarView(ImageView view) { avatarImage = view; }
    public final String getCurrentAvatarUrl() { return profileJson == null ? null : profileJson.optString("avatar_url", null); }
    /** The birthdate row: the Jalali date picker (ResponseMapper case 1), whose date goes to the row's value view. */
    public final Object openProfileBirthdate(TextView valueView) { return new unnamed.ResponseMapper(1, this, AccountActivity.class, "openProfileBirthdate", "openProfileBirthdate(Landroid/widget/TextView;)V", 0, 0, 1).j(valueView); }
}
