/*
 * Builds and runs the profile completion form for a user who already has a session: first and last
 * name, gender, city of residence and an optional numeric invitation code. onCreate sends the user
 * to onboarding when no session exists. Otherwise it decrypts the stored user JSON, derives
 * defaults from it and the city list, overlays any values saved in the instance state, and builds
 * the whole view tree in code. The residence city and province ids and names, plus the saving
 * flag, live in FieldInfo holders keyed by the savedStateProperties entries. The text fields,
 * spinner and button are nullable fields filled once during onCreate and read through getters that
 * throw if used earlier. onSaveInstanceState writes the same bundle keys that onCreate reads back,
 * so the two must be changed together.
 */
package ir.syromex.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.json.JSONObject;

import unnamed.UiHelper;
import unnamed.SecureSessionStore;
import unnamed.LazyValue;
import unnamed.ProfileCompletionTask;
import unnamed.CityPickerView;
import unnamed.IntFactory;
import unnamed.ClickListener;
import unnamed.ProfileValueSupplier;
import unnamed.StringUtils;
import unnamed.IntSupplier;
import unnamed.ProfileCompletionAction;
import unnamed.TypefaceCompatBase;
import unnamed.BackPressCallback;
import unnamed.ItemSelectedListener;
import unnamed.PropertyReference;
import unnamed.StateViewModel;
import unnamed.PayloadAdapter;
import unnamed.AppHost;
import unnamed.ActionClickListener5;
import unnamed.CeremonyHelper;
import unnamed.ReviewHelper;
import unnamed.LockHolder;
import unnamed.EditTextField;
import unnamed.CategoryItem;
import unnamed.MultiModeHandler;
import unnamed.AppUtils2;
import unnamed.ErrorReporter;
import unnamed.FontLoader2;
import unnamed.CityItem;
import unnamed.Reflection;
import unnamed.UiFactory;
import unnamed.JobGroup;
import unnamed.CancelAction;
import unnamed.JsonUtils;
import unnamed.AdPreviewHelper;
import unnamed.FieldInfo;
import unnamed.ResultLauncher;
import unnamed.Colors;
import unnamed.Failure;
import unnamed.ConfigEntry;
import unnamed.ObfuscatedHelpers;
import unnamed.DrawableWrapper;
import unnamed.ActionButton;
import unnamed.MultiTypeArrayAdapter;
import unnamed.ProfileDefaults;

/**
 * صفحهٔ تکمیل پروفایل کاربرِ واردشده.
 */
public final class ProfileCompletionActivity extends AppHost {
    /**
     * Property references used as keys by the FieldInfo holders. The getters and setters index
     * this array by position (0 city id, 1 city name, 2 province id, 3 province name, 4 saving),
     * so reordering the static initializer would pair each holder with the wrong key.
     */
    public static final ConfigEntry[] savedStateProperties;
    public static final ConfigEntry[] configEntries;
    public static final ConfigEntry[] delegatedProperties;

    /**
     * Released in onDestroy before the superclass teardown.
     */
    public final PayloadAdapter resourceHolder = new PayloadAdapter(11, (byte) 0);

    /**
     * Lazily supplies the StateViewModel returned by getProfileViewModel; the three
     * ProfileValueSupplier instances differ only by their mode number.
     */
    public final CityPickerView viewModelLazy = new CityPickerView(
            Reflection.getOrCreateKotlinClass(StateViewModel.class),
            new ProfileValueSupplier(this, 1),
            new ProfileValueSupplier(this, 0),
            new ProfileValueSupplier(this, 2)
    );

    /**
     * Closed first in onDestroy, so any work it groups is ended when the screen goes away.
     */
    public final JobGroup disposables = new JobGroup();
    public final LazyValue deferredLauncher = new LazyValue(new ProfileCompletionTask(this, 0));
    /**
     * Only seeds the invitation input in onCreate. onSaveInstanceState reads the input's live text
     * instead, so later edits are never copied back here.
     */
    public String invitationCode = "";
    /**
     * Restored from the bundle. Together with the referral_assignment_open flag it decides whether
     * the invitation field starts visible, and it also picks the arrow shown on the toggle label.
     */
    public boolean invitationExpanded;
    /**
     * Never null after onCreate, because a missing, blank or unparseable stored user becomes an
     * empty object.
     */
    public JSONObject userJson = new JSONObject();
    /**
     * This and the view fields below stay null until onCreate reaches its form-building branch.
     * They are read through the getters further down, which throw while a field is still null.
     */
    public CancelAction firstLayout;
    public EditTextField firstInput;
    public CancelAction lastLayout;
    public EditTextField lastInput;
    public Spinner genderSpinner;
    public CancelAction residenceLayout;
    public EditTextField residenceInput;
    public EditTextField invitationInput;
    /**
     * Holder for the residence city id, keyed by savedStateProperties[0]; onCreate always sets it
     * before any view reads it.
     */
    public final FieldInfo cityIdState = new FieldInfo(
            new IntSupplier(17),
            new ProfileCompletionTask(this, 5),
            new IntFactory(15),
            20
    );
    /**
     * Residence city name holder, keyed by savedStateProperties[1].
     */
    public final FieldInfo cityNameState = new FieldInfo(
            new IntSupplier(13),
            new ProfileCompletionTask(this, 1),
            new IntFactory(16),
            20
    );
    /**
     * Residence province id holder, keyed by savedStateProperties[2].
     */
    public final FieldInfo provinceIdState = new FieldInfo(
            new IntSupplier(14),
            new ProfileCompletionTask(this, 2),
            new IntFactory(17),
            20
    );
    /**
     * Residence province name holder, keyed by savedStateProperties[3].
     */
    public final FieldInfo provinceNameState = new FieldInfo(
            new IntSupplier(15),
            new ProfileCompletionTask(this, 3),
            new IntFactory(18),
            20
    );
    /**
     * Saving flag holder, keyed by savedStateProperties[4]; isSaving reads it, and onCreate never
     * sets it.
     */
    public final FieldInfo savingState = new FieldInfo(
            new IntSupplier(16),
            new ProfileCompletionTask(this, 4),
            new IntFactory(19),
            20
    );
    public TextView statusText;
    public TextView invitationToggle;
    public ActionButton continueButton;

    /**
     * Registered while the activity is being constructed, before onCreate runs.
     */
    public final ResultLauncher resultLauncher = registerResultLauncher(new MultiModeHandler(13, this), new LockHolder(5));
    // The names the profile-completion helpers give the members above.
    public final JobGroup scope = disposables;
    public final LazyValue apiClient = deferredLauncher;
    public final PayloadAdapter requestSequence = resourceHolder, scopedState = resourceHolder;
    public final FieldInfo savingFlag = savingState;

    /**
     * Resolves viewModelLazy on first use; onCreate calls it before building any views.
     */
    public final StateViewModel getProfileViewModel() {
        return (StateViewModel) viewModelLazy.getValue();
    }

    /**
     * Reads the holder through its property key and unboxes the stored Number. A value of 0 or
     * less means no city has been chosen, which is why onCreate clears the residence text in that
     * case.
     */
    public final int getResidenceCityId() {
        return ((Number) cityIdState.getValue(savedStateProperties[0], this)).intValue();
    }

    public final String getResidenceCityName() {
        return (String) cityNameState.getValue(savedStateProperties[1], this);
    }

    public final int getResidenceProvinceId() {
        return ((Number) provinceIdState.getValue(savedStateProperties[2], this)).intValue();
    }

    public final String getResidenceProvinceName() {
        return (String) provinceNameState.getValue(savedStateProperties[3], this);
    }

    /**
     * Unboxes the stored Boolean, so a null stored there would throw on unboxing.
     */
    public final boolean isSaving() {
        return (Boolean) savingState.getValue(savedStateProperties[4], this);
    }

    /**
     * The body sits in a try whose catch rethrows any Throwable unchanged through sneakyThrow, so
     * checked exceptions from JSONObject.put escape without a throws clause.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The theme is applied before super.onCreate so that the views built here pick it up.
            setTheme(2131886642);
            super.onCreate(savedInstanceState);
            getProfileViewModel().stateHolder.reset();
            UiHelper.applyEdgeToEdge(this);
            // 16 is the standard adjust-resize soft input mode: the window shrinks above the
            // keyboard so the scroll view can bring focused fields into view.
            getWindow().setSoftInputMode(16);
            SyromexApplication application = SyromexApplication.instance;
            // Without a session the form is never built. The user is sent to onboarding and this
            // activity finishes, leaving every view field null.
            if (!CeremonyHelper.getAppSettings().hasSession()) {
                Intent intent = new Intent(this, OnboardingActivity.class);
                // This value is the standard new-task plus clear-task flag pair, so onboarding
                // replaces the existing task instead of stacking on top of it.
                intent.addFlags(268468224);
                Intent it = getIntent();
                Uri data = it != null ? it.getData() : null;
                // Forwarding the incoming data Uri keeps a deep link alive across the redirect.
                if (data != null) intent.setData(data);
                startActivity(intent);
                finish();
                return;
            }
            SecureSessionStore appSettings = CeremonyHelper.getAppSettings();
            // Null and blank results both lead to an empty user object below.
            String strDecrypt = appSettings.decrypt("user");
            JSONObject storedUser;
            if (strDecrypt != null && !StringUtils.isBlank(strDecrypt)) {
                Object parsed;
                // A parse error is caught, wrapped as Failure and turned into null instead of
                // being thrown, so a corrupted stored user only loses its defaults.
                try {
                    parsed = new JSONObject(strDecrypt);
                } catch (Throwable error) {
                    parsed = new Failure(error);
                }
                storedUser = (JSONObject) (parsed instanceof Failure ? null : parsed);
            } else {
                storedUser = null;
            }
            this.userJson = storedUser == null ? new JSONObject() : storedUser;
            List cities = ReviewHelper.loadCityList(this);
            // Defaults come from the stored user and the loaded city list; every value restored
            // below falls back to them.
            ProfileDefaults defaults = ReviewHelper.buildProfileDefaults(this.userJson, cities);
            // A saved id is used only when it is positive. For example, a bundle holding 0, or no
            // key at all (which reads as 0), yields defaults.cityId, while 42 is kept.
            cityIdState.setValue(savedStateProperties[0],
                    (savedInstanceState == null || savedInstanceState.getInt("profile_completion_city_id") <= 0)
                            ? defaults.cityId
                            : savedInstanceState.getInt("profile_completion_city_id"));
            String savedCityName = savedInstanceState != null
                    ? savedInstanceState.getString("profile_completion_city_name")
                    : null;
            if (savedCityName == null) savedCityName = "";
            // Names fall back to the defaults when the saved string is missing or blank, unlike
            // the name fields below.
            cityNameState.setValue(savedStateProperties[1],
                    StringUtils.isBlank(savedCityName) ? defaults.cityName : savedCityName);
            provinceIdState.setValue(savedStateProperties[2],
                    (savedInstanceState == null || savedInstanceState.getInt("profile_completion_province_id") <= 0)
                            ? defaults.provinceId
                            : savedInstanceState.getInt("profile_completion_province_id"));
            String savedProvinceName = savedInstanceState != null
                    ? savedInstanceState.getString("profile_completion_province_name")
                    : null;
            if (savedProvinceName == null) savedProvinceName = "";
            provinceNameState.setValue(savedStateProperties[3],
                    StringUtils.isBlank(savedProvinceName) ? defaults.provinceName : savedProvinceName);
            // First name, last name and gender fall back only when the key is absent. A field the
            // user emptied before rotation therefore comes back empty instead of being refilled
            // from the defaults.
            String first = savedInstanceState != null
                    ? savedInstanceState.getString("profile_completion_first")
                    : null;
            String firstName = first == null ? defaults.firstName : first;
            String last = savedInstanceState != null
                    ? savedInstanceState.getString("profile_completion_last")
                    : null;
            String lastName = last == null ? defaults.lastName : last;
            String gender = savedInstanceState != null
                    ? savedInstanceState.getString("profile_completion_gender")
                    : null;
            String genderVal = gender == null ? defaults.gender : gender;
            String restoredInvitationCode = savedInstanceState != null
                    ? savedInstanceState.getString("invitation_code")
                    : null;
            invitationCode = restoredInvitationCode != null ? restoredInvitationCode : "";
            // A missing key reads as false, so the invitation field starts collapsed on a fresh
            // start.
            invitationExpanded = savedInstanceState != null && savedInstanceState.getBoolean("invitation_expanded");
            LinearLayout contentRoot = new LinearLayout(this);
            // Orientation 1 is vertical and layout direction 1 is right-to-left, matching the
            // right-to-left labels used throughout.
            contentRoot.setOrientation(1);
            contentRoot.setLayoutDirection(1);
            contentRoot.setBackgroundColor(-855049);
            UiHelper.applyLayoutDirection(contentRoot, false, 3);
            LinearLayout container = new LinearLayout(this);
            container.setOrientation(1);
            FrameLayout headerPanel = new FrameLayout(this);
            // Left-to-right gradient behind the logo and tagline; the panel is 237 dp tall once
            // added.
            headerPanel.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Colors.headerGradientStart, Colors.headerGradientEnd}));
            ImageView logo = new ImageView(this);
            Drawable logoDrawable = getDrawable(2131165629);
            // All form building sits inside this branch. If the logo drawable cannot be loaded,
            // control skips it and reaches the illegalState call at the end, so no views are
            // created.
            if (logoDrawable != null) {
                logo.setImageDrawable(new DrawableWrapper(logoDrawable));
                logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                logo.setContentDescription("نمونه");
                // Gravity 49 is top plus horizontal centre, which places the 174 by 71 dp logo 55
                // dp below the panel's top.
                FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdPreviewHelper.dpToPx(this, 174), AdPreviewHelper.dpToPx(this, 71), 49);
                logoParams.topMargin = AdPreviewHelper.dpToPx(this, 55);
                headerPanel.addView(logo, logoParams);
                TextView headerText = new TextView(this);
                headerText.setText("اولین سامانه آگهی آنلاین ترحیم و تشریفات ایران");
                headerText.setTextSize(6.0f);
                headerText.setTextColor(-1);
                headerText.setGravity(17);
                headerText.setTypeface(FontLoader2.load(this, 2131230726));
                FrameLayout.LayoutParams headerTextParams = new FrameLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 16), 48);
                headerTextParams.topMargin = AdPreviewHelper.dpToPx(this, 127);
                headerPanel.addView(headerText, headerTextParams);
                container.addView(headerPanel, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 237)));
                LinearLayout sheetContainer = new LinearLayout(this);
                sheetContainer.setOrientation(1);
                sheetContainer.setLayoutDirection(1);
                sheetContainer.setBackground(UiFactory.createSheetBackground(this, -3881788));
                sheetContainer.setPadding(AdPreviewHelper.dpToPx(this, 24), AdPreviewHelper.dpToPx(this, 10), AdPreviewHelper.dpToPx(this, 24), AdPreviewHelper.dpToPx(this, 24));
                // The sheet is at least the screen height minus the header height. For example, a
                // 2000 px screen at density 3 gives 2000 - 711 = 1289 px, so the sheet reaches the
                // bottom even when the form is short.
                sheetContainer.setMinimumHeight(sheetContainer.getResources().getDisplayMetrics().heightPixels - AdPreviewHelper.dpToPx(this, 237));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                // The negative margin pulls the sheet 46 dp up over the header's bottom edge so
                // the two overlap.
                params.topMargin = -AdPreviewHelper.dpToPx(this, 46);
                container.addView(sheetContainer, params);
                TextView title = ObfuscatedHelpers.createLabel(this, "ثبت نام/ورود", 12.0f);
                sheetContainer.addView(title, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 28)));
                View divider = new View(this);
                divider.setBackgroundColor(-3355444);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 1));
                dividerParams.topMargin = AdPreviewHelper.dpToPx(this, 6);
                sheetContainer.addView(divider, dividerParams);
                TextView hint = ObfuscatedHelpers.createLabel(this, "اطلاعات زیر را تکمیل کنید", 9.0f);
                LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 30));
                hintParams.topMargin = AdPreviewHelper.dpToPx(this, 10);
                sheetContainer.addView(hint, hintParams);
                CityItem firstField = ObfuscatedHelpers.createInputField(this, "نام");
                // createInputField returns a pair. The layout wraps the input and is what gets
                // added to the sheet, while the input is kept for reading and writing text.
                this.firstLayout = (CancelAction) firstField.layout;
                this.firstInput = (EditTextField) firstField.input;
                // Text is set before the watchers are attached at the end of onCreate, so
                // prefilling does not trigger them.
                getFirstInput().setText(firstName);
                CityItem lastField = ObfuscatedHelpers.createInputField(this, "نام خانوادگی");
                this.lastLayout = (CancelAction) lastField.layout;
                this.lastInput = (EditTextField) lastField.input;
                getLastInput().setText(lastName);
                // The residence field is created here but added to the sheet only after the gender
                // spinner.
                CityItem residenceField = ObfuscatedHelpers.createInputField(this, "شهر محل زندگی");
                this.residenceLayout = (CancelAction) residenceField.layout;
                this.residenceInput = (EditTextField) residenceField.input;
                // These checks guard fields assigned just above; the throw null ends each branch
                // in case the helper returns.
                CancelAction firstLayoutView = this.firstLayout;
                if (firstLayoutView == null) {
                    TypefaceCompatBase.throwUninitializedPropertyAccessException("firstLayout");
                    throw null;
                }
                CancelAction lastLayoutView = this.lastLayout;
                if (lastLayoutView == null) {
                    TypefaceCompatBase.throwUninitializedPropertyAccessException("lastLayout");
                    throw null;
                }
                // The first and last name layouts are added in this order, with a 12 dp gap below
                // each.
                for (CancelAction layout : (List<CancelAction>) AppUtils2.listOf(new CancelAction[]{firstLayoutView, lastLayoutView})) {
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -2);
                    p.bottomMargin = AdPreviewHelper.dpToPx(this, 12);
                    sheetContainer.addView(layout, p);
                }
                EditTextField residenceField2 = getResidenceInput();
                // Removing the key listener and focus makes the field read-only text, so taps go
                // to the click listener, which handles choosing the city.
                residenceField2.setKeyListener(null);
                residenceField2.setFocusable(false);
                residenceField2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131165359, 0);
                residenceField2.setOnClickListener(new ClickListener(14, this));
                // Fills the residence text from the city and province holders. When the city id is
                // not positive the text is then cleared, so only a real choice is ever shown.
                ObfuscatedHelpers.updateCityLabel(this);
                if (getResidenceCityId() <= 0) getResidenceInput().setText("");
                Spinner spinner = new Spinner(this);
                GradientDrawable spinnerBg = new GradientDrawable();
                spinnerBg.setColor(-855049);
                // 8 is the standard gone visibility, reused for the invitation toggle below.
                int gone = 8;
                spinnerBg.setCornerRadius(AdPreviewHelper.dpToPx(this, 8));
                spinnerBg.setStroke(AdPreviewHelper.dpToPx(this, 1), -9079435);
                spinner.setBackground(spinnerBg);
                spinner.setContentDescription("انتخاب جنسیت");
                this.genderSpinner = spinner;
                Spinner genderView = getGenderSpinner();
                // Each option carries its stored value in JSON under value: an empty string for
                // the placeholder, and male or female for the others.
                CategoryItem noneOption = new CategoryItem(0, "انتخاب جنسیت", new JSONObject().put("value", ""));
                CategoryItem maleOption = new CategoryItem(1, "مرد", new JSONObject().put("value", "male"));
                List genderOptions = AppUtils2.listOf(new CategoryItem[]{noneOption, maleOption,
                        new CategoryItem(2, "زن", new JSONObject().put("value", "female"))});
                genderView.setAdapter(new MultiTypeArrayAdapter(this, genderOptions, 2));
                // Selects the first adapter position whose JSON value equals the normalized
                // gender. With male the loop stops at index 1; when nothing matches or the adapter
                // is empty, it selects index 0, the placeholder.
                String normalizedGender = ReviewHelper.normalizeGender(genderVal);
                Adapter adapter = getGenderSpinner().getAdapter();
                int adapterCount = adapter != null ? adapter.getCount() : 0;
                int genderIndex = 0;
                while (true) {
                    if (genderIndex >= adapterCount) {
                        getGenderSpinner().setSelection(0);
                        break;
                    }
                    Object adapterItem = getGenderSpinner().getAdapter().getItem(genderIndex);
                    CategoryItem option = adapterItem instanceof CategoryItem ? (CategoryItem) adapterItem : null;
                    // optFirstString is given the keys value and id with an empty default, and its
                    // result is compared with equals, so the two strings must match exactly after
                    // normalization.
                    if (option != null && JsonUtils.optFirstString(option.json, new String[]{"value", "id"}, "").equals(normalizedGender)) {
                        getGenderSpinner().setSelection(genderIndex);
                        break;
                    }
                    genderIndex++;
                }
                LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 40));
                spinnerParams.bottomMargin = AdPreviewHelper.dpToPx(this, 8);
                sheetContainer.addView(getGenderSpinner(), spinnerParams);
                CancelAction residenceLayoutView = this.residenceLayout;
                if (residenceLayoutView == null) {
                    TypefaceCompatBase.throwUninitializedPropertyAccessException("residenceLayout");
                    throw null;
                }
                sheetContainer.addView(residenceLayoutView, new LinearLayout.LayoutParams(-1, -2));
                // The invitation field gets an empty label. Its layout is kept untyped here and
                // cast when its visibility is set and when it is added.
                CityItem invitationField = ObfuscatedHelpers.createInputField(this, "");
                Object invitationLayout = invitationField.layout;
                this.invitationInput = (EditTextField) invitationField.input;
                // این ورودی فقط باید کد دعوت عددی بگیرد و RTL-LTR را برای شماره حفظ کند.
                getInvitationInput().setContentDescription("کد دعوت اختیاری");
                getInvitationInput().setText(invitationCode);
                getInvitationInput().setTextDirection(3);
                getInvitationInput().setInputType(2);
                getInvitationInput().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                ((CancelAction) invitationLayout).setVisibility((invitationExpanded && this.userJson.optInt("referral_assignment_open", 1) == 1) ? 0 : 8);
                // The arrow on the label mirrors invitationExpanded at build time; the click
                // listener receives both the invitation field pair and this label.
                TextView toggle = ObfuscatedHelpers.createLabel(this, invitationExpanded ? "کد دعوت(اختیاری) ⌃" : "کد دعوت(اختیاری) ⌄", 9.0f);
                toggle.setTypeface(FontLoader2.load(this, 2131230723));
                toggle.setTextColor(-15053501);
                // Gravity 21 is right plus vertical centre.
                toggle.setGravity(21);
                toggle.setContentDescription("باز و بسته کردن کد دعوت اختیاری");
                toggle.setOnClickListener(new ActionClickListener5(this, invitationField, toggle, 7));
                this.invitationToggle = toggle;
                // When the flag is not 1 the toggle is gone too, so the invitation code cannot be
                // entered at all.
                toggle.setVisibility(this.userJson.optInt("referral_assignment_open", 1) == 1 ? 0 : gone);
                TextView toggleView = this.invitationToggle;
                if (toggleView == null) {
                    TypefaceCompatBase.throwUninitializedPropertyAccessException("invitationToggle");
                    throw null;
                }
                sheetContainer.addView(toggleView, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 24)));
                LinearLayout.LayoutParams invitationParams = new LinearLayout.LayoutParams(-1, -2);
                invitationParams.bottomMargin = AdPreviewHelper.dpToPx(this, 12);
                sheetContainer.addView((View) invitationLayout, invitationParams);
                // Task mode 6 is the button's click action.
                ActionButton buttonBg1 = UiFactory.createPrimaryButton(this, "ورود", (kotlin.jvm.functions.Function0) new ProfileCompletionTask(this, 6));
                buttonBg1.setTextSize(15.0f);
                // Zeroing the minimum heights, insets and padding lets the 40 dp layout height
                // below set the button's actual size.
                buttonBg1.setMinHeight(0);
                buttonBg1.setMinimumHeight(0);
                buttonBg1.setInsetTop(0);
                buttonBg1.setInsetBottom(0);
                buttonBg1.setPadding(0, 0, 0, 0);
                GradientDrawable bg1 = new GradientDrawable();
                bg1.setColor(-12673678);
                bg1.setCornerRadius(AdPreviewHelper.dpToPx(this, 6));
                buttonBg1.setBackground(bg1);
                this.continueButton = buttonBg1;
                sheetContainer.addView(getContinueButton(), new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 40)));
                // Starts empty and is added with default parameters as the last child of the
                // sheet.
                this.statusText = ObfuscatedHelpers.createLabel(this, "", 10.0f);
                sheetContainer.addView(getStatusText());
                ScrollView scrollView = new ScrollView(this);
                // fillViewport stretches the content to the scroll view's height, so the sheet's
                // minimum height can fill the screen.
                scrollView.setFillViewport(true);
                scrollView.addView(container);
                contentRoot.addView(scrollView, new LinearLayout.LayoutParams(-1, -1));
                setContentView(contentRoot);
                // Listeners are attached only after every view holds its initial value.
                ObfuscatedHelpers.addTextWatcher(getFirstInput(), new ProfileCompletionAction(this, 0));
                ObfuscatedHelpers.addTextWatcher(getLastInput(), new ProfileCompletionAction(this, 1));
                getGenderSpinner().setOnItemSelectedListener(new ItemSelectedListener(3, new ProfileCompletionTask(this, 7)));
                // Enables the form's controls once everything is wired up.
                ObfuscatedHelpers.setFormEnabled(this, true);
                // The back callback is tied to this activity as its owner.
                getBackDispatcher().addCallback(new BackPressCallback(this, 7), this);
                return;
            }
            // Reached only when the logo drawable was null; in that case the form is not built.
            ErrorReporter.illegalState("Required value was null.");
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword only lets the catch block end the
            // method.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onDestroy() {
        // Jobs are closed and the holder is released before super.onDestroy runs.
        this.disposables.close();
        this.resourceHolder.release();
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The form views exist only if onCreate built them. After the no-session redirect
        // firstInput is still null, and only the four residence values are saved.
        if (this.firstInput != null) {
            // The invitation code is taken from the input's current text, not from invitationCode.
            Editable invitationText = getInvitationInput().getText();
            outState.putString("invitation_code", invitationText != null ? invitationText.toString() : null);
            outState.putBoolean("invitation_expanded", this.invitationExpanded);
            Editable firstText = getFirstInput().getText();
            outState.putString("profile_completion_first", firstText != null ? firstText.toString() : null);
            Editable lastText = getLastInput().getText();
            outState.putString("profile_completion_last", lastText != null ? lastText.toString() : null);
            // Stores whatever value the helper reports for the current spinner selection; onCreate
            // normalizes it when restoring.
            outState.putString("profile_completion_gender", ObfuscatedHelpers.getSelectedValue(this));
        }
        // Saved every time; onCreate reads the id keys back only when they are positive and the
        // name keys only when they are not blank.
        outState.putInt("profile_completion_city_id", getResidenceCityId());
        outState.putString("profile_completion_city_name", getResidenceCityName());
        outState.putInt("profile_completion_province_id", getResidenceProvinceId());
        outState.putString("profile_completion_province_name", getResidenceProvinceName());
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the field once onCreate has set it; before that, or after the no-session redirect,
     * the helper throws instead.
     */
    public final EditTextField getResidenceInput() {
        EditTextField editTextField = this.residenceInput;
        if (editTextField != null) return editTextField;
        TypefaceCompatBase.throwUninitializedPropertyAccessException("residenceInput");
        throw null;
    }

    public final TextView getStatusText() {
        TextView textView = this.statusText;
        if (textView != null) return textView;
        TypefaceCompatBase.throwUninitializedPropertyAccessException("statusText");
        throw null;
    }

    /**
     * Exposed as a plain Button although the field holds an ActionButton.
     */
    public final Button getContinueButton() {
        ActionButton actionButton = this.continueButton;
        if (actionButton != null) {
            return actionButton;
        }
        TypefaceCompatBase.throwUninitializedPropertyAccessException("continueButton");
        throw null;
    }

    public final EditTextField getFirstInput() {
        EditTextField editTextField = this.firstInput;
        if (editTextField != null) return editTextField;
        TypefaceCompatBase.throwUninitializedPropertyAccessException("firstInput");
        throw null;
    }

    public final EditTextField getLastInput() {
        EditTextField editTextField = this.lastInput;
        if (editTextField != null) return editTextField;
        TypefaceCompatBase.throwUninitializedPropertyAccessException("lastInput");
        throw null;
    }

    public final Spinner getGenderSpinner() {
        Spinner spinner = this.genderSpinner;
        if (spinner != null) return spinner;
        TypefaceCompatBase.throwUninitializedPropertyAccessException("genderSpinner");
        throw null;
    }

    public final EditTextField getInvitationInput() {
        EditTextField editTextField = this.invitationInput;
        if (editTextField != null) return editTextField;
        TypefaceCompatBase.throwUninitializedPropertyAccessException("invitationInput");
        throw null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is, whether checked
        // or not.
        throw (T) thrown;
    }

    static {
        // The getter signature strings and the order below define the keys; each entry's position
        // must match the index used with the FieldInfo holders above.
        PropertyReference cityIdProperty = new PropertyReference(ProfileCompletionActivity.class, "residenceCityId", "getResidenceCityId$app()I", 0);
        savedStateProperties = new ConfigEntry[]{cityIdProperty,
                new PropertyReference(ProfileCompletionActivity.class, "residenceCityName",
                        "getResidenceCityName$app()Ljava/lang/String;", 0),
                new PropertyReference(ProfileCompletionActivity.class, "residenceProvinceId", "getResidenceProvinceId$app()I", 0),
                new PropertyReference(ProfileCompletionActivity.class, "residenceProvinceName",
                        "getResidenceProvinceName$app()Ljava/lang/String;", 0),
                new PropertyReference(ProfileCompletionActivity.class, "saving", "getSaving$app()Z", 0)};
        configEntries = delegatedProperties = savedStateProperties;
    }

    // The names the profile helpers use for the members above.
    public final StateViewModel getViewModel() {
        return getProfileViewModel();
    }

    public final Object createFactory() {
        return getViewModelFactory();
    }

    public final Object getStore() {
        return getViewModelStore();
    }

    public final Object getExtras() {
        return getCreationExtras();
    }
    // Names the Kotlin profile helpers give the status line, the button and the state above.
    public final TextView getMessageView() { return getStatusText(); }
    public final Button getSubmitButton() { return getContinueButton(); }
    public final int getProvinceId() { return getResidenceProvinceId(); }
    public final String getCityName() { return getResidenceCityName(); }
    public final boolean isSubmitting() { return isSaving(); }
    public final void setSubmitting(boolean submitting) { savingState.setValue(savedStateProperties[4], Boolean.valueOf(submitting)); }
}
