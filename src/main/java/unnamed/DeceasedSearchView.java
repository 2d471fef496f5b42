/*
 * Builds a right-to-left search panel inside a card: name and father's-name fields, a tappable
 * date-of-death row with a clear button, and a search button. Below the card come a message area,
 * a confirmation checkbox and an initially disabled create button. Field values and the date come
 * from the current DeceasedSearchState in viewModel.uiState. Edits, the keyboard search action and
 * clicks go to helper listener objects that receive this panel. Attaching looks up the enclosing
 * NestedScrollView and launches a state-collecting job in scope; detaching undoes both, may store
 * the scroll position in the view model, then calls onViewDetached.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ir.syromex.app.MainActivity;
import ir.syromex.app.R;

import java.util.Iterator;

public final class DeceasedSearchView extends LinearLayout implements SearchPanelLayoutCallbacks {

    public final DeceasedSearchViewModel viewModel;
    public final ViewScope scope;
    public final SearchCallback onSearch;
    public final CreateCallback onCreate;

    /**
     * Target of addMessage; it is added to the lower column above the checkbox and made a polite
     * live region at the end of the constructor.
     */
    public final LinearLayout messageContainer;

    public final TextView dateText;
    public final ImageView clearButton;
    public final ActionButton searchButton;
    public final CheckBox confirmCheckBox;
    public final ActionButton createNewButton;

    /**
     * Set on each attach, then cancelled and nulled on detach.
     */
    public JobHandle loadJob;
    public String pendingQuery;
    /**
     * Set true in the constructor; onDetachedFromWindow saves the scroll position only when it is
     * false.
     */
    public boolean hasAttached;

    /**
     * Passed to removeCallbacks on detach, so if it was posted it will not run afterwards.
     */
    public final PanelTask pendingRunnable;
    /**
     * Nearest NestedScrollView ancestor found on attach, or null when there is none; cleared on
     * detach.
     */
    public NestedScrollView scrollView;
    /** Key of the notice last shown (see StateRenderer), so the same notice is announced once. */
    public String deceasedDate;

    /** @noinspection NullAway*/
    public DeceasedSearchView(
            final MainActivity activity,
            final DeceasedSearchViewModel viewModel,
            final ViewScope scope,
            final SearchCallback onSearch,
            final CreateCallback onCreate) {
        super(activity);
        this.viewModel = viewModel;
        this.scope = scope;
        this.onSearch = onSearch;
        this.onCreate = onCreate;
        this.messageContainer = UiFactory.createColumn(activity, 0);
        this.hasAttached = true;
        this.pendingRunnable = new PanelTask(this, 2);
        final int accentColor = UiKit.accentColor;

        // Starts empty; updateDateDisplay at the end of the constructor fills it.
        final TextView dateText =
                UiKit.createText(activity, "", 12f, UiKit.mutedColor, 16);
        dateText.setTag("deceased_date_value");
        this.dateText = dateText;

        final ImageView clearButton = UiKit.createIcon(activity, R.drawable.outline_close_24, UiKit.mutedColor);
        clearButton.setContentDescription(activity.getString(R.string.deceased_action_clear_search));
        clearButton.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        clearButton.setClickable(true);
        clearButton.setFocusable(true);
        // The icon gets a 48dp square in the date row, and 14dp padding on each side of it leaves
        // a 20dp glyph while keeping a 48dp touch target.
        clearButton.setPadding(Dimens.dp(activity, 14), Dimens.dp(activity, 14), Dimens.dp(activity, 14), Dimens.dp(activity, 14));
        clearButton.setOnClickListener(new ClickListener(5, this));
        this.clearButton = clearButton;

        final String string = activity.getString(R.string.action_search_deceased);
        final ActionButton searchButton =
                UiKit.createActionButton(activity, string, R.drawable.outline_person_search_24, true, new PanelAction(this, 0));
        searchButton.setTag("deceased_search_submit");
        this.searchButton = searchButton;

        final CheckBox checkBox = new CheckBox(activity);
        checkBox.setTag("deceased_new_confirmation");
        checkBox.setText(activity.getString(R.string.deceased_confirm_new_case));

        final ImageView clearButton2 = this.clearButton;
        ActionButton searchButton2 = this.searchButton;
        // Built only to lend its typeface to the checkbox; it is never added to the layout.
        final TextView label =
                UiFactory.createLabelDefault(activity, "", 13.0F, 0, false, 56);
        checkBox.setTypeface(label.getTypeface());

        checkBox.setTextColor(UiKit.textColor);
        checkBox.setMinHeight(Dimens.dp(activity, 48));
        checkBox.setButtonTintList(ColorStateList.valueOf(UiKit.accentColor));
        this.confirmCheckBox = checkBox;

        String string2 = activity.getString(R.string.action_create_deceased);
        final ActionButton createButton =
                UiKit.createActionButton(activity, string2, R.drawable.offline_autoplay_24px, false, new PanelAction(this, 1));
        createButton.setTag("deceased_create_new");
        // Starts disabled at half opacity; nothing in this constructor enables it.
        createButton.setEnabled(false);
        createButton.setAlpha(0.5f);
        this.createNewButton = createButton;

        this.setTag("deceased_search_panel");
        this.setOrientation(LinearLayout.VERTICAL);
        // Right-to-left is forced whatever the device locale, so start margins and child order in
        // the rows run from the right.
        this.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        this.confirmCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));

        final LinearLayout layoutRTL =
                UiFactory.createColumn(activity, 0);
        layoutRTL.setBackground(UiKit.createCardBackground(activity));
        layoutRTL.setPadding(Dimens.dp(activity, 12), Dimens.dp(activity, 16), Dimens.dp(activity, 12), Dimens.dp(activity, 20));

        final ViewGroup horizontalRow =
                UiFactory.createHorizontalRow(activity, 16);
        horizontalRow.addView(
                UiKit.createIcon(activity, R.drawable.baseline_account_circle_24, Color.rgb(44, 158, 100)),
                new LayoutParams(Dimens.dp(activity, 18), Dimens.dp(activity, 18)));
        String string3 = activity.getString(R.string.deceased_search_intro);
        final TextView labelRTL =
                UiKit.createText(activity, string3, 11.0F, Color.rgb(42, 143, 93), 16);
        final LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
        layoutParams.setMarginStart(Dimens.dp(activity, 5));
        horizontalRow.addView(labelRTL, layoutParams);
        final LayoutParams layoutParams2 = new LayoutParams(-1, LayoutParams.WRAP_CONTENT);
        layoutParams2.bottomMargin = Dimens.dp(activity, 14);
        layoutRTL.addView(horizontalRow, layoutParams2);

        String string4 = activity.getString(R.string.deceased_name_hint);
        // createInputField returns a pair: first is the wrapper view added to the card, second is
        // the EditText that gets the tags, filters and listeners.
        final StatRow formRowRTL = ActivityHelper.createInputField(activity, string4, "نام متوفی");
        View nameLayout = (View) formRowRTL.first;
        final EditText editText = (EditText) formRowRTL.second;
        String string5 = activity.getString(R.string.deceased_father_name_hint);
        final StatRow formRowRTL2 = ActivityHelper.createInputField(activity, string5, "نام پدر");
        View fatherLayout = (View) formRowRTL2.first;
        final EditText editText2 = (EditText) formRowRTL2.second;
        editText.setTag("deceased_name_input");
        editText2.setTag("deceased_father_input");
        // Typing or pasting beyond 200 characters is cut off by the filter.
        editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(200)});
        editText2.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(200)});
        final StateHolder field = viewModel.uiState;

        // The fields are prefilled from the current state before the text watcher is attached
        // below, so these setText calls do not reach the watcher.
        editText.setText(((DeceasedSearchState) field.flow.getValue()).form.name);
        editText2.setText(((DeceasedSearchState) field.flow.getValue()).form.fatherName);
        final LayoutParams layoutParams3 = new LayoutParams(-1, LayoutParams.WRAP_CONTENT);
        layoutParams3.bottomMargin = Dimens.dp(activity, 14);
        layoutRTL.addView(nameLayout, layoutParams3);
        final LayoutParams layoutParams4 = new LayoutParams(-1, LayoutParams.WRAP_CONTENT);
        layoutParams4.bottomMargin = Dimens.dp(activity, 14);
        layoutRTL.addView(fatherLayout, layoutParams4);

        String string6 = activity.getString(R.string.label_date_of_death);
        final TextView labelRTL2 =
                UiKit.createText(activity, string6, 12.0F, 0, 24);
        final LayoutParams layoutParams5 = new LayoutParams(-1, LayoutParams.WRAP_CONTENT);
        layoutParams5.bottomMargin = Dimens.dp(activity, 7);
        layoutRTL.addView(labelRTL2, layoutParams5);

        LinearLayout dateLayout =
                UiFactory.createHorizontalRow(activity, 16);
        dateLayout.setTag("deceased_date_field");
        final GradientDrawable background =
                UiKit.createRoundedBackground(activity, -1, 6);
        background.setStroke(Dimens.dp(activity, 1), Color.rgb(0x97, 0x97, 0x97));
        dateLayout.setBackground(background);
        dateLayout.setPadding(Dimens.dp(activity, 8), 0, Dimens.dp(activity, 8), 0);
        dateLayout.setMinimumHeight(Dimens.dp(activity, 48));
        // The row is clickable and focusable, at least 48dp tall, and labelled with the
        // date-of-death string, so it acts as one control for touch and accessibility.
        dateLayout.setClickable(true);
        dateLayout.setFocusable(true);
        dateLayout.setContentDescription(activity.getString(R.string.label_date_of_death));

        // Clicks go to ActionClickListener4, which receives the row, the activity and this panel.
        dateLayout.setOnClickListener(new ActionClickListener4(dateLayout, activity, this));

        dateLayout.addView(
                UiKit.createIcon(activity, R.drawable.baseline_calendar_month_24, UiKit.mutedColor),
                new LayoutParams(Dimens.dp(activity, 18), Dimens.dp(activity, 18)));
        final LayoutParams layoutParams6 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
        layoutParams6.setMarginStart(Dimens.dp(activity, 7));
        dateLayout.addView(this.dateText, layoutParams6);
        dateLayout.addView(this.clearButton, new LayoutParams(Dimens.dp(activity, 48), Dimens.dp(activity, 48)));
        final LayoutParams layoutParams7 = new LayoutParams(-1, LayoutParams.WRAP_CONTENT);
        layoutParams7.bottomMargin = Dimens.dp(activity, 18);
        layoutRTL.addView(dateLayout, layoutParams7);
        layoutRTL.addView(this.searchButton, new LayoutParams(-1, Dimens.dp(activity, 48)));
        this.addView(layoutRTL);
        final LinearLayout columnRTL =
                UiFactory.createColumn(activity, 0);
        columnRTL.addView(this.messageContainer);

        // The lower column holds the message lines, then the checkbox, then the create button, and
        // sits 30dp below the card.
        UiFactory.addWithMargins(columnRTL, this.confirmCheckBox, 8, 8);
        UiFactory.addWithMarginsDefault(columnRTL, this.createNewButton, 0, 0, 12);

        final LayoutParams layoutParams8 =
                new LayoutParams(-1, LayoutParams.WRAP_CONTENT);
        layoutParams8.setMargins(
                0,
                Dimens.dp(activity, 30),
                0,
                0);
        this.addView(columnRTL, layoutParams8);
        // Lines added by addMessage are announced by screen readers without moving focus.
        this.messageContainer.setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);

        // One watcher instance holds both EditTexts and is registered on each, so edits in either
        // field reach the same object.
        final FormTextWatcher watcher =
                new FormTextWatcher(this, editText, editText2, 1);

        editText.addTextChangedListener(watcher);
        editText2.addTextChangedListener(watcher);
        // Both fields show a search key on the soft keyboard and send that action to an
        // EditorActionHandler bound to this panel.
        final Iterator iterator = AppUtils2.listOf(new EditText[]{editText, editText2}).iterator();
        while (iterator.hasNext()) {
            final TextView view = (EditText) iterator.next();
            view.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            view.setOnEditorActionListener(new EditorActionHandler(this, 1));
        }

        // Runs last so the date text and the clear button match the state before the panel is
        // first shown.
        this.updateDateDisplay();
    }

    public static void addMessageView(DeceasedSearchView panel, String text) { addMessage(panel, text); }

    /** Appends a text line to the message area below the form. */
    public static final void addMessage(final DeceasedSearchView panel, final String text) {
        final LinearLayout container = panel.messageContainer;
        final int accentColor = UiKit.accentColor;
        final Context context = panel.getContext();
        // Each call adds a new TextView and does not remove earlier lines; only a 12dp bottom
        // margin separates them.
        final TextView message = UiKit.createText(context, text, 13.0F, 0, 24);
        final ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ViewUnits.dp(container, 0), 0, ViewUnits.dp(container, 12));
        container.addView(message, params);
    }

    /**
     * Shows the formatted death date from the current state, or a fixed placeholder when the date
     * is null or blank, and shows the clear button only when a date is set.
     */
    public final void updateDateDisplay() {
        final DeceasedSearchViewModel model = this.viewModel;
        final StateHolder textField = model.uiState;
        String dateISO = ((DeceasedSearchState) textField.flow.getValue()).form.deathDate;
        final boolean blank = StringUtils.isNullOrBlank(dateISO);
        final String string;
        // A whitespace-only date counts as absent, so it shows the placeholder instead of reaching
        // DateFormatter.
        if (blank) {
            dateISO = null;
        }
        if (dateISO != null) {
            string = DateFormatter.format(dateISO);
        } else {
            string = "تاریخ فوت";
        }
        final TextView dateText = this.dateText;
        dateText.setText(string);
        // Joins the date-of-death label and the shown text with an Arabic comma, so a screen
        // reader hears label and value together.
        dateText.setContentDescription(this.getContext().getString(R.string.label_date_of_death) + "، " + dateText.getText());
        // Applies the same blank test to the same state, so the clear button is gone exactly when
        // the placeholder shows.
        final boolean noDate = StringUtils.isNullOrBlank(((DeceasedSearchState) model.uiState.flow.getValue()).form.deathDate);
        final ImageView clearButton = this.clearButton;
        clearButton.setVisibility(noDate ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the soft keyboard, clears focus inside the panel, then calls submitSearch on the view
     * model, so it also starts a search.
     */
    public final void hideKeyboard() {
        final Context context = this.getContext();
        Object inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager methodManager;
        // If the service is missing or of another type, only the keyboard step is skipped; focus
        // is still cleared and the search still submitted.
        if (inputMethodManager instanceof InputMethodManager) {
            methodManager = (InputMethodManager) inputMethodManager;
        } else {
            methodManager = null;
        }
        if (methodManager != null) {
            methodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        this.clearFocus();
        viewModel.submitSearch(1);
    }

    /**
     * Restores the scroll position saved in the view model while a restore is pending
     * (hasAttached), then sets the flag; false lets a later detach save the position again.
     */
    @Override
    public final void c(boolean pendingRestore) {
        final NestedScrollView scrollView = this.scrollView;
        if (scrollView != null && this.hasAttached) {
            scrollView.scrollTo(0, this.viewModel.savedScrollY);
        }
        this.hasAttached = pendingRestore;
    }

    /** Scrolls the enclosing scroll view so that the message area (a live region) is in view. */
    @Override
    public final void a() {
        final NestedScrollView scrollView = this.scrollView;
        if (scrollView == null) {
            return;
        }
        int top = 0;
        View view = this.messageContainer;
        while (view != null && view != scrollView) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        scrollView.smoothScrollTo(0, top);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Walks up the parents to the nearest NestedScrollView; the loop ends at the root, leaving
        // null when there is none.
        ViewParent view = this.getParent();
        while (view != null && !(view instanceof NestedScrollView)) {
            view = view.getParent();
        }
        NestedScrollView nestedScrollView;
        if (view instanceof NestedScrollView) {
            nestedScrollView = (NestedScrollView) view;
        } else {
            nestedScrollView = null;
        }

        this.scrollView = nestedScrollView;
        // Scroll changes go to a MultiModeHandler bound to this panel until detach removes the
        // listener.
        if (nestedScrollView != null) nestedScrollView.setOnScrollChangeListener(new MultiModeHandler(3, this));

        StateCollector collector = new StateCollector(this, null, 2);
        // Each attach launches a new collector job in scope; keeping it in loadJob lets detach
        // cancel it.
        JobHandle job = AppHelpers2.launch(this.scope, null, null, collector, 3);
        this.loadJob = job;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removed first so the task cannot run against a detached panel.
        this.removeCallbacks(pendingRunnable);
        final DeceasedSearchViewModel model = this.viewModel;
        final StateHolder textField = model.uiState;
        final DeceasedSearchState state = (DeceasedSearchState) textField.flow.getValue();
        // Scroll is saved only when results are shown, no load is running and hasAttached is
        // false. It must be read before scrollView is cleared below.
        if (state.hasResults) {
            final boolean pushingState = state.isLoading;
            if (!pushingState && !this.hasAttached) {
                final NestedScrollView scrollView = this.scrollView;
                if (scrollView != null) {
                    model.savedScrollY = scrollView.getScrollY();
                }
            }
        }
        final NestedScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener((ScrollListener) null);
        }
        this.scrollView = null;
        // cancel/set null
        JobHandle job = this.loadJob;
        if (job != null) {
            // Cancelling stops the collector from this attach; the next attach starts a fresh one.
            job.cancel(null);
        }
        this.loadJob = null;
        // The view model is told after the listener and job are gone, and super runs last.
        model.onViewDetached();
        super.onDetachedFromWindow();
    }
}
