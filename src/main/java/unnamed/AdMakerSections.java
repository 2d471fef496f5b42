/*
 * Sections of the ad maker form. buildAdMakerSection is the ceremony step: the ad category
 * (loaded by ReviewHelper.requestReview), one tab per ceremony of the category, and for the
 * ceremony being edited its date, times, audience and the place of each side (chosen in its place
 * dialog), with the buttons to go back or on to the image step. buildAdSummaryView summarises the
 * deceased and the ceremonies, buildConsentRow offers the previous ad's image for a renewal,
 * loadAdImage shows the ad image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The listeners here mostly follow one order: collect the visible form into the draft, change the
 * draft, save it, then redraw with AdMakerHelpers2.renderAdMaker.
 */
public final class AdMakerSections {
    private AdMakerSections() {
    }

    public static void addViewWithMargins(Context context, LinearLayout layout, View view, int topDp, int bottomDp) {
        LayoutHelpers.addViewWithMargins(context, layout, view, topDp, bottomDp);
    }

    public static void collectStepOrLog(AdMakerActivity activity) {
        AdMakerState.collectStepOrLog(activity);
    }

    /**
     * Converts dp to pixels by the screen density and rounds to the nearest pixel. For example, 13
     * dp at density 2.75 gives 35.75, which rounds to 36.
     */
    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Text is right-aligned; bold keeps the current typeface and only adds weight.
     */
    static TextView label(Context context, String text, float size, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(Gravity.RIGHT);
        if (bold) {
            view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        }
        return view;
    }

    /**
     * A null value is shown as an empty field, so the hint is visible instead.
     */
    static EditText field(Context context, String hint, String value) {
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setText(value == null ? "" : value);
        input.setTextSize(14f);
        input.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        input.setBackground(UiHelpers.roundedBackground(context, 0xFFFFFFFF, 10f, 0xFFD6D6D6, 1));
        int pad = dp(context, 10);
        input.setPadding(pad, pad, pad, pad);
        return input;
    }

    /**
     * A button styled like a field: right-aligned text on a light rounded background. It is used
     * for choices made in a dialog, such as the ceremony places.
     */
    static Button pickerButton(Context context, String text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setAllCaps(false);
        button.setText(text);
        button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        button.setBackground(UiHelpers.roundedBackground(context, 0xFFF7F7F7, 10f, 0xFFD6D6D6, 1));
        button.setPadding(dp(context, 12), 0, dp(context, 12), 0);
        button.setOnClickListener(onClick);
        return button;
    }

    /** Records the ceremony being edited (its properties on the form) in the draft. */
    static final class StepCollector implements ActionSupplier {
        final AdMakerActivity activity;

        StepCollector(AdMakerActivity activity) {
            this.activity = activity;
        }

        /**
         * Installed as the form controller at the end of buildAdMakerSection. It only updates the
         * current ceremony and neither saves nor redraws.
         */
        public Object invoke() {
            AdMakerState.updateCurrentCeremony(this.activity);
            return UnitValue.INSTANCE;
        }

        public Object get() {
            return invoke();
        }

        public Object provide() {
            return invoke();
        }
    }

    /** Date chosen on the date button (SyromexUtilKt.createDatePickerButton): stored as the ceremony's API date. */
    static final class DateChosen implements Callback {
        final AdMakerActivity activity;

        DateChosen(AdMakerActivity activity) {
            this.activity = activity;
        }

        /**
         * Collects the form before setting the date so values typed but not yet stored survive the
         * redraw. The date is then written into the current ceremony and saved.
         */
        public Object invoke(Object apiDate) {
            AdMakerState.collectStepOrLog(this.activity);
            this.activity.setCeremonyDateApi((String) apiDate);
            AdMakerState.updateCurrentCeremony(this.activity);
            AdMakerState.saveAdMakerState(this.activity);
            AdMakerHelpers2.renderAdMaker(this.activity);
            return UnitValue.INSTANCE;
        }
    }

    /** Time chosen on a time button (SyromexUtilKt.createTimePickerButton): the start (end false) or end time of the ceremony, "HH:mm". */
    static final class TimeChosen implements Callback {
        final AdMakerActivity activity;
        final boolean end;

        TimeChosen(AdMakerActivity activity, boolean end) {
            this.activity = activity;
            this.end = end;
        }

        /**
         * Follows the same order as DateChosen; end picks the setter, so one class serves both the
         * start and the end button.
         */
        public Object invoke(Object picked) {
            String time = (String) picked;
            AdMakerState.collectStepOrLog(this.activity);
            if (this.end) {
                this.activity.setEndTime(time);
            } else {
                this.activity.setStartTime(time);
            }
            AdMakerState.updateCurrentCeremony(this.activity);
            AdMakerState.saveAdMakerState(this.activity);
            AdMakerHelpers2.renderAdMaker(this.activity);
            return UnitValue.INSTANCE;
        }
    }

    /** Category spinner of the ceremony step: the chosen category keeps the ceremonies that match (selectCategory). */
    static final class Choice implements AdapterView.OnItemSelectedListener {
        final AdMakerActivity activity;

        Choice(AdMakerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The prompt entry is a CategoryItem too, with id 0, so choosing it passes 0 on. While
            // the category id is 0 or less, buildAdMakerSection shows nothing past the spinner.
            Object item = parent.getItemAtPosition(position);
            if (!(item instanceof CategoryItem)) {
                return;
            }
            int chosen = ((CategoryItem) item).id;
            // Collected first so the edits on screen are kept before selectCategory changes the
            // draft.
            AdMakerState.collectStepOrLog(this.activity);
            AdMakerHelpers.selectCategory(this.activity, chosen);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Puts a prompt entry with id 0 ahead of items and selects the first entry whose id is
     * selectedId. An id of 0, or one not found, leaves the prompt selected; selectedId 7 with item
     * ids [3, 7] selects position 2. Every item must be a CategoryItem for the cast below.
     */
    static Spinner spinner(AdMakerActivity activity, List items, int selectedId, String prompt) {
        Spinner spinner = new Spinner(activity);
        ArrayList shown = new ArrayList();
        shown.add(new CategoryItem(prompt, 0));
        shown.addAll(items);
        ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, shown);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < shown.size(); i++) {
            if (((CategoryItem) shown.get(i)).id == selectedId) {
                spinner.setSelection(i, false);
                break;
            }
        }
        spinner.setOnItemSelectedListener(new Choice(activity));
        return spinner;
    }

    /** The ceremony step (step 1) of the ad maker, added to column. */
    public static void buildAdMakerSection(final AdMakerActivity activity, LinearLayout column) {
        column.addView(label(activity, "اطلاعات مراسم", 17f, 0xFF1F4E45, true));
        // Both categories and cities must be loaded before the step can be filled in. Until then
        // it shows the categories error, else the cities error, else a loading message.
        if (!activity.getCategoriesLoaded() || !activity.getCitiesLoaded()) {
            String error = !StringUtils.isBlank(activity.getCategoriesError()) ? activity.getCategoriesError() : activity.getCitiesError();
            if (StringUtils.isBlank(error)) {
                addViewWithMargins(activity, column, label(activity, "در حال دریافت اطلاعات…", 14f, 0xFF5F6368, false), 12, 8);
            } else {
                addViewWithMargins(activity, column, label(activity, error, 14f, 0xFFB3261E, false), 12, 8);
                // The retry button is offered only when an error is known; a plain wait shows no
                // button.
                addViewWithMargins(activity, column, BasicViews.createActionButton(activity, "تلاش دوباره", new RetryLoad(activity), 6), 8, 8);
            }
            return;
        }
        addViewWithMargins(activity, column, label(activity, "نوع اعلامیه", 13f, 0xFF3A3A3A, false), 12, 4);
        // The spinner lists activity.categoryOptions with the current category id preselected; its
        // Choice listener handles later picks.
        Spinner categorySpinner = spinner(activity, activity.categoryOptions, activity.getCategoryId(), "انتخاب نوع اعلامیه");
        addViewWithMargins(activity, column, categorySpinner, 0, 8);
        // Without a chosen category (id 0 or less) only the spinner is shown, since the ceremonies
        // come from the category.
        if (activity.getCategoryId() <= 0) {
            return;
        }
        List<AdMakerCeremonyDraftState> ceremonies = AdMakerState.ceremonies(activity);
        // Tabs appear only for two or more ceremonies; a single ceremony is edited without them.
        if (ceremonies.size() > 1) {
            LinearLayout tabs = new LinearLayout(activity);
            tabs.setOrientation(LinearLayout.HORIZONTAL);
            tabs.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            for (int i = 0; i < ceremonies.size(); i++) {
                AdMakerCeremonyDraftState ceremony = ceremonies.get(i);
                Button tab = new Button(activity);
                tab.setAllCaps(false);
                // A blank phase title falls back to a numbered name in Persian digits counted from
                // 1, so index 0 gives the number 1.
                String title = StringUtils.isBlank(ceremony.phaseTitle) ? "مراسم " + PersianInputUtils.toPersianDigits(i + 1) : ceremony.phaseTitle;
                tab.setText(title);
                boolean selected = i == activity.getCeremonyIndex();
                tab.setTextColor(selected ? 0xFFFFFFFF : 0xFF1F4E45);
                tab.setBackground(UiHelpers.roundedBackground(activity, selected ? 0xFF1F4E45 : 0xFFFFFFFF, 16f, 0xFF1F4E45, 1));
                tab.setOnClickListener(new ClickHandler2(i, activity, 0));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMarginEnd(dp(activity, 6));
                tabs.addView(tab, params);
            }
            HorizontalScrollView scroll = new HorizontalScrollView(activity);
            scroll.addView(tabs);
            addViewWithMargins(activity, column, scroll, 8, 8);
        }
        // Clamps the stored index into 0..size-1: index 5 with 3 ceremonies gives 2, and -1 gives
        // 0. This needs at least one ceremony once a category is chosen.
        final int index = Math.min(Math.max(activity.getCeremonyIndex(), 0), ceremonies.size() - 1);
        AdMakerCeremonyDraftState current = ceremonies.get(index);
        // The type of this ceremony's phase, or null when none matches. It only shapes the labels
        // and which time rows show.
        CategoryItem phase = AdMakerHelpers.findAdById(activity, current);

        addViewWithMargins(activity, column, SyromexUtilKt.createDatePickerButton(activity,
                AdMakerHelpers.getLabelText(activity, phase, "date", "تاریخ مراسم"), activity.getCeremonyDateApi(), new DateChosen(activity)), 8, 8);

        // The start and end time rows are each shown only when the ceremony's type asks for them.
        if (AdMakerHelpers.shouldShowStartTime(activity, phase, current.phaseTitle)) {
            addTimeRow(activity, column, AdMakerHelpers.getLabelText(activity, phase, "start_time", "ساعت شروع"), activity.getStartTime(), false);
        }
        if (AdMakerHelpers.shouldShowEndTime(activity, phase, current.phaseTitle)) {
            addTimeRow(activity, column, AdMakerHelpers.getLabelText(activity, phase, "end_time", "ساعت پایان"), activity.getEndTime(), true);
        }

        // The audience choice is offered only when the ceremony type offers both venues. Otherwise
        // no radio group is built, and the stored audience type stays as it is.
        if (AdMakerRules.isFeatureActive(activity, current)) {
            addViewWithMargins(activity, column, label(activity, "نحوه برگزاری", 13f, 0xFF3A3A3A, false), 8, 4);
            RadioGroup group = new RadioGroup(activity);
            group.setOrientation(RadioGroup.HORIZONTAL);
            group.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            // Maps each generated view id to audience type 1..3 so the listener can turn the
            // checked id back into a type. Insertion order follows the label order.
            LinkedHashMap<Integer, Integer> values = new LinkedHashMap<>();
            String[] labels = {"آقایان و بانوان", "فقط آقایان", "فقط بانوان"};
            for (int type = 1; type <= 3; type++) {
                RadioButton option = new RadioButton(activity);
                option.setId(View.generateViewId());
                option.setText(labels[type - 1]);
                // The option matching the stored type starts checked; a type outside 1..3 leaves
                // all three unchecked.
                option.setChecked(current.audienceType == type);
                values.put(option.getId(), type);
                group.addView(option);
            }
            group.setOnCheckedChangeListener(new RadioSelectionListener(values, activity));
            addViewWithMargins(activity, column, group, 0, 8);
        }

        // The first place row is the men's venue. It is titled for men only when the women's venue
        // is also shown, otherwise as a plain venue.
        if (AdMakerRules.isValidForSubmit(activity, current)) {
            String title = AdMakerHelpers.getLabelText(activity, phase, "male_address", AdMakerRules.isNotStepTwo(activity, current) ? "محل برگزاری آقایان" : "محل برگزاری");
            addViewWithMargins(activity, column, label(activity, title, 14f, 0xFF1F4E45, true), 12, 4);
            // women false makes this button edit the men's, or only, venue.
            addViewWithMargins(activity, column, placeButton(activity, title, current, false), 0, 8);
        }
        if (AdMakerRules.isNotStepTwo(activity, current)) {
            String title = AdMakerHelpers.getLabelText(activity, phase, "female_address", "محل برگزاری بانوان");
            addViewWithMargins(activity, column, label(activity, title, 14f, 0xFF1F4E45, true), 12, 4);
            addViewWithMargins(activity, column, placeButton(activity, title, current, true), 0, 8);
        }
        // Installed only on the full path; the loading and no-category returns above leave the
        // form controller as the caller set it.
        activity.formController = new StepCollector(activity);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Width 0 with weight 1 splits the row evenly between the two buttons, and the first
        // button's end margin keeps 8 dp between them.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, -2, 1f);
        half.setMarginEnd(dp(activity, 8));
        buttons.addView(BasicViews.createActionButton(activity, "مرحله قبل", ActionSupplier.of(() -> {
            ActivityHelper2.handleBackPressed(activity); // the previous ceremony, the deceased step, or a renewal's exit
            return UnitValue.INSTANCE;
        }), 6), half);
        // Created once per build with the category spinner and the ceremony count read now, so a
        // change in either reaches it only after a redraw.
        final AdMakerActionTask next = new AdMakerActionTask(activity, categorySpinner, ceremonies.size(), 0);
        buttons.addView(BasicViews.createActionButton(activity, "مرحله بعد", ActionSupplier.of(() -> {
            // Collected before next.a() so the step works on what is currently on screen.
            AdMakerState.collectStepOrLog(activity);
            return next.a();
        }), 4), new LinearLayout.LayoutParams(0, -2, 1f));
        addViewWithMargins(activity, column, buttons, 16, 24);
    }

    /** The place of one side, as chosen; it opens that side's place dialog (AppUiHelper.ceremonyLocationFields). */
    static Button placeButton(final AdMakerActivity activity, final String title, final AdMakerCeremonyDraftState current, final boolean women) {
        // The address is read from the ceremony captured at build time; a blank one shows a prompt
        // instead.
        String place = AddressFormatter.formatAddress(activity, current, women);
        return pickerButton(activity, StringUtils.isBlank(place) ? "انتخاب محل برگزاری" : place, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collected before the dialog opens so the other values on screen are kept in the
                // draft.
                AdMakerState.collectStepOrLog(activity);
                AppUiHelper.ceremonyLocationFields(activity, title, current, women);
            }
        });
    }

    static void addTimeRow(AdMakerActivity activity, LinearLayout column, String title, String time, boolean end) {
        // A null time is passed on as an empty string; end decides which of the two times the pick
        // sets.
        addViewWithMargins(activity, column, SyromexUtilKt.createTimePickerButton(activity, title, time == null ? "" : time, new TimeChosen(activity, end)), 8, 8);
    }

    /** Reloads the categories and cities after they could not be loaded. */
    static final class RetryLoad implements ActionSupplier {
        final AdMakerActivity activity;

        RetryLoad(AdMakerActivity activity) {
            this.activity = activity;
        }

        public Object invoke() {
            // Starts loading again, then redraws straight away rather than waiting for the result.
            ReviewHelper.requestReview(this.activity);
            AdMakerHelpers2.renderAdMaker(this.activity);
            return UnitValue.INSTANCE;
        }

        public Object get() {
            return invoke();
        }

        public Object provide() {
            return invoke();
        }
    }

    /** Moves back to another step, keeping what the current one holds. */
    static final class StepMove implements ActionSupplier {
        final AdMakerActivity activity;
        final int step;

        StepMove(AdMakerActivity activity, int step) {
            this.activity = activity;
            this.step = step;
        }

        public Object invoke() {
            AdMakerActivity a = this.activity;
            // Collects before changing the step so edits on the step being left are kept, then
            // saves and redraws at the target step.
            AdMakerState.collectStepOrLog(a);
            a.setStep(this.step);
            AdMakerState.saveAdMakerState(a);
            AdMakerHelpers2.renderAdMaker(a);
            return UnitValue.INSTANCE;
        }

        public Object get() {
            return invoke();
        }

        public Object provide() {
            return invoke();
        }
    }

    /** Summary of the deceased person and the ceremonies. */
    public static View buildAdSummaryView(AdMakerActivity activity) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int pad = dp(activity, 14);
        column.setPadding(pad, pad, pad, pad);
        column.setBackground(UiHelpers.roundedBackground(activity, 0xFFFFFFFF, 16f, 0xFFE3E3E3, 1));
        column.addView(label(activity, "مشخصات اعلامیه", 16f, 0xFF1F4E45, true));
        ContentFormatter.addInfoRow(activity, column, "نام", activity.getFullName());
        ContentFormatter.addInfoRow(activity, column, "نام پدر", activity.getFatherName());
        // Any gender id other than 2, including 0, is shown with the first title.
        ContentFormatter.addInfoRow(activity, column, "جنسیت", activity.getGenderId() == 2 ? "مرحومه" : "مرحوم");
        // The death date row is left out when no date is set.
        if (!StringUtils.isBlank(activity.getDeathDateApi())) {
            ContentFormatter.addInfoRow(activity, column, "تاریخ فوت", ContentFormatter.formatDate(activity, activity.getDeathDateApi()));
        }
        List<AdMakerCeremonyDraftState> ceremonies = AdMakerState.ceremonies(activity);
        for (int i = 0; i < ceremonies.size(); i++) {
            AdMakerCeremonyDraftState c = ceremonies.get(i);
            String title = StringUtils.isBlank(c.phaseTitle) ? "مراسم " + PersianInputUtils.toPersianDigits(i + 1) : c.phaseTitle;
            // Each ceremony row reads the formatted date, then the start time in Persian digits
            // when set, then the place name after a dash when set. A date, start 18:30 and a place
            // name give the date, the time with Persian digits, a dash and the place.
            String when = ContentFormatter.formatDate(activity, c.dateApi);
            if (!StringUtils.isBlank(c.startTime)) {
                when = when + " " + PersianInputUtils.toPersianDigits(c.startTime);
            }
            ContentFormatter.addInfoRow(activity, column, title, StringUtils.isBlank(c.placeName) ? when : when + " — " + c.placeName);
        }
        return column;
    }

    /** For a renewal with a previous image: a check to use that image instead of a new one. */
    public static View buildConsentRow(final AdMakerActivity activity) {
        CheckBox check = new CheckBox(activity);
        check.setText("از تصویر اعلامیه قبلی استفاده شود");
        check.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Without a previous image URL the box is disabled and unchecked, whatever the stored flag
        // holds.
        boolean available = !StringUtils.isBlank(activity.getCurrentImageUrl());
        check.setEnabled(available);
        check.setChecked(available && activity.getUseCurrentImage());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Checking clears any newly chosen image so loadAdImage falls through to the
                // previous image. Unchecking does not restore it, so the preview stays empty until
                // another image is chosen.
                activity.setUseCurrentImage(checked);
                if (checked) {
                    activity.setImageUri(null);
                }
                AdMakerState.saveAdMakerState(activity);
                AdMakerHelpers2.renderAdMaker(activity);
            }
        });
        return check;
    }

    /** Shows the chosen image, else the previous ad's image when it is used, else an empty frame. */
    public static void loadAdImage(final AdMakerActivity activity, final ImageView view) {
        // A chosen image wins over the previous ad's image, which is shown only when its use is
        // checked and its URL is set.
        if (activity.getImageUri() != null) {
            ImageUriLoader.load(activity, activity.getImageUri(), false, new ShowBitmap(view));
        } else if (activity.getUseCurrentImage() && !StringUtils.isBlank(activity.getCurrentImageUrl())) {
            BitmapLoader.displayUrl(view, activity.getCurrentImageUrl(), ir.syromex.app.R.drawable.ic_launcher_foreground);
        } else {
            view.setImageDrawable(null);
        }
    }

    static final class ShowBitmap implements Callback {
        final ImageView view;

        ShowBitmap(ImageView view) {
            this.view = view;
        }

        public Object invoke(Object bitmap) {
            // Anything but a Bitmap clears the view, so an earlier image does not stay on screen.
            if (bitmap instanceof Bitmap) {
                this.view.setImageBitmap((Bitmap) bitmap);
            } else {
                this.view.setImageDrawable(null);
            }
            return UnitValue.INSTANCE;
        }

        public Object apply(Object bitmap) {
            return invoke(bitmap);
        }
    }

    /**
     * The last resort of the ad maker when neither the regular nor the compatibility form could be
     * built: a message that the form is closed and a button that leaves the screen.
     */
    public static void buildFormClosedView(AppHost host) {
        LinearLayout column = new LinearLayout(host);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // Same rounding as dp: 24 dp times the density, rounded.
        int pad = Math.round(24 * host.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(host);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(16f);
        message.setText("\u0641\u0631\u0645 \u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0628\u0627\u0632 \u0646\u0634\u062f\u061b \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
        column.addView(message, new LinearLayout.LayoutParams(-1, -2));
        Button close = new Button(host);
        close.setAllCaps(false);
        close.setText("\u0628\u0627\u0632\u06af\u0634\u062a");
        // Leaving simply finishes the host; nothing is saved here.
        close.setOnClickListener(view -> host.finish());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        // The button sits half the padding, 12 dp, below the message.
        params.topMargin = pad / 2;
        column.addView(close, params);
        // Replaces the whole content view, header included, so nothing of the form remains.
        host.setContentView(column);
    }
}
