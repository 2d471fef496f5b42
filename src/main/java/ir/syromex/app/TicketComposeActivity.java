/*
 * Builds a support-ticket compose screen entirely in code: a toolbar, a department spinner,
 * subject and content inputs, an attachment picker with a remove button, an error label and a
 * submit button that starts disabled. The attachment Uri, its name and mime, a restored department
 * id and a submitting flag live in FieldInfo delegates, each addressed through the matching entry
 * of the static delegates array. onSaveInstanceState writes the department id, texts and
 * attachment fields under fixed Bundle keys, and onCreate reads the same keys back, so the two key
 * sets must stay identical. onCreate ends by showing a placeholder in the spinner and requesting
 * "/v1/support/departments" with a sequence number from requestCounter, and onDestroy closes the
 * job group, cancels any pending call and increments both counters.
 */
package ir.syromex.app;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ActionButton;
import unnamed.ActivityHelpers;
import unnamed.AdMakerHelpers;
import unnamed.AdPreviewHelper;
import unnamed.AppHost;
import unnamed.AppToolbar;
import unnamed.ArrayUtils;
import unnamed.AttachmentUploadBlock;
import unnamed.BackPressCallback;
import unnamed.CancellableCall;
import unnamed.CategoryItem;
import unnamed.CityItem;
import unnamed.CityPickerView;
import unnamed.ClickListener;
import unnamed.EditTextField;
import unnamed.FieldInfo;
import unnamed.InitChecks;
import unnamed.JobGroup;
import unnamed.JsonUtils;
import unnamed.LazyValue;
import unnamed.ListHelpers;
import unnamed.MutablePropertyReference;
import unnamed.PayloadAdapter;
import unnamed.PersianInputUtils;
import unnamed.PickerContract;
import unnamed.PickerResultCallback;
import unnamed.PropertyReference;
import unnamed.Reflection;
import unnamed.RegexUtils;
import unnamed.ReportCallback;
import unnamed.ResourceIds;
import unnamed.ResponseCallback;
import unnamed.ResultHolder;
import unnamed.ResultLauncher;
import unnamed.SavedValueFunction;
import unnamed.StateKeyFunction;
import unnamed.StateValueFunction;
import unnamed.StringUtils;
import unnamed.SwitchTask2;
import unnamed.TextInputContainer;
import unnamed.TextItemAdapter;
import unnamed.TicketComposeClickListener;
import unnamed.TicketComposeSupplier;
import unnamed.TicketViewModel;
import unnamed.TicketViewModelSupplier;
import unnamed.TimerHelper;
import unnamed.UiFactory;
import unnamed.UiHelper;

public final class TicketComposeActivity extends AppHost {
    // Property references backing the saved-state delegates, indexed as used below.
    public static final PropertyReference[] delegates;
    public static PropertyReference[] delegatedProperties;
    public static PropertyReference[] $$delegatedProperties;

    /**
     * Nullable handle to an in-flight call; onDestroy cancels it when present and then clears it.
     */
    public CancellableCall pendingRequest;
    /**
     * These view fields are assigned in onCreate; the getters below throw if they are read before
     * that.
     */
    public Spinner departmentSpinner;
    public TextView departmentStatus;
    public TextView attachmentStatus;
    public ActionButton submitButton;
    public TextInputContainer subjectLayout;
    public TextInputContainer contentLayout;
    public EditTextField subjectInput;
    public EditTextField contentInput;
    public ActionButton removeAttachmentButton;

    public final CityPickerView viewModelLazy;
    public final JobGroup disposables;
    public final LazyValue departmentsLazy;
    public final LazyValue apiClientLazy;
    /**
     * Its counter is read as an AtomicLong; each departments request takes the value from
     * incrementAndGet as its sequence number.
     */
    public final PayloadAdapter requestCounter;
    /**
     * Built the same way as requestCounter and also incremented in onDestroy.
     */
    public final PayloadAdapter sequenceCounter;
    /**
     * The five delegates pair with delegates[0] to delegates[4] in the same order, and with
     * TicketComposeSupplier indices 1 to 5.
     */
    public final FieldInfo attachmentDelegate;
    public final FieldInfo attachmentNameDelegate;
    public final FieldInfo attachmentMimeDelegate;
    public final FieldInfo restoredDepartmentIdDelegate;
    public final FieldInfo submittingDelegate;
    public final ResultLauncher attachmentPicker;

    static {
        // Order is significant: index 0 attachment, 1 attachmentName, 2 attachmentMime, 3
        // restoredDepartmentId, 4 submitting; every getValue and setValue call below passes the
        // entry at its field's index.
        delegates = new PropertyReference[]{
            new MutablePropertyReference(TicketComposeActivity.class, "attachment", "getAttachment$app()Landroid/net/Uri;", 0),
            new MutablePropertyReference(TicketComposeActivity.class, "attachmentName", "getAttachmentName$app()Ljava/lang/String;", 0),
            new MutablePropertyReference(TicketComposeActivity.class, "attachmentMime", "getAttachmentMime$app()Ljava/lang/String;", 0),
            new MutablePropertyReference(TicketComposeActivity.class, "restoredDepartmentId", "getRestoredDepartmentId$app()I", 0),
            new MutablePropertyReference(TicketComposeActivity.class, "submitting", "getSubmitting$app()Z", 0)};
    }

    /**
     * All lazies, counters and delegates are created during construction, and the picker launcher
     * is registered here too, before onCreate runs.
     */
    public TicketComposeActivity() {
        TicketViewModelSupplier ownerSupplier = new TicketViewModelSupplier(this, 0);
        // getTicketViewModel casts the value this object yields to TicketViewModel.
        viewModelLazy = new CityPickerView(Reflection.createKotlinClass(TicketViewModel.class),
            new TicketViewModelSupplier(this, 1),
            ownerSupplier,
            new TicketViewModelSupplier(this, 2));
        disposables = new JobGroup();
        departmentsLazy = new LazyValue(new TicketComposeSupplier(this, 0));
        apiClientLazy = new LazyValue(new TicketComposeSupplier(this, 6));
        requestCounter = new PayloadAdapter(11, (byte) 0);
        sequenceCounter = new PayloadAdapter(11, (byte) 0);
        // Each delegate combines a key function, a supplier bound to this activity and a value
        // function; StateKeyFunction indices 2 to 6 follow the delegate order.
        attachmentDelegate = new FieldInfo(new StateKeyFunction(2), new TicketComposeSupplier(this, 1),
            new SavedValueFunction(29), 20);
        attachmentNameDelegate = new FieldInfo(new StateKeyFunction(3), new TicketComposeSupplier(this, 2),
            new StateValueFunction(0), 20);
        attachmentMimeDelegate = new FieldInfo(new StateKeyFunction(4), new TicketComposeSupplier(this, 3),
            new StateValueFunction(1), 20);
        restoredDepartmentIdDelegate = new FieldInfo(new StateKeyFunction(5), new TicketComposeSupplier(this, 4),
            new StateValueFunction(2), 20);
        submittingDelegate = new FieldInfo(new StateKeyFunction(6), new TicketComposeSupplier(this, 5),
            new StateValueFunction(3), 20);
        PickerContract contract = new PickerContract(0);
        attachmentPicker = registerResultLauncher(new PickerResultCallback(15, this), contract);
    }

    /**
     * onCreate passes an empty string rather than null when no name was saved.
     */
    public final void setAttachmentName(String value) {
        this.attachmentNameDelegate.setValue(delegates[1], value);
    }

    public final void setAttachmentMime(String value) {
        this.attachmentMimeDelegate.setValue(delegates[2], value);
    }

    /**
     * Null means no attachment: onSaveInstanceState then stores a null string, and onCreate skips
     * the upload.
     */
    public final Uri getAttachment() {
        return (Uri) this.attachmentDelegate.getValue(delegates[0], this);
    }

    /**
     * If throwNotInitialized returns instead of throwing, the throw null still raises a
     * NullPointerException, so this getter never returns null.
     */
    public final Spinner getDepartmentSpinner() {
        Spinner value = this.departmentSpinner;
        if (value == null) {
            InitChecks.throwNotInitialized("departmentSpinner");
            throw null;
        }
        return value;
    }

    public final TicketViewModel getTicketViewModel() {
        return (TicketViewModel) this.viewModelLazy.getValue();
    }

    public final EditTextField getSubjectInput() {
        EditTextField value = this.subjectInput;
        if (value == null) {
            InitChecks.throwNotInitialized("subjectInput");
            throw null;
        }
        return value;
    }

    public final EditTextField getContentInput() {
        EditTextField value = this.contentInput;
        if (value == null) {
            InitChecks.throwNotInitialized("contentInput");
            throw null;
        }
        return value;
    }

    public final TextView getAttachmentStatus() {
        TextView value = this.attachmentStatus;
        if (value == null) {
            InitChecks.throwNotInitialized("attachmentStatus");
            throw null;
        }
        return value;
    }

    /**
     * Declared as Button though the field holds an ActionButton, which must therefore be a Button
     * subtype.
     */
    public final Button getSubmitButton() {
        ActionButton value = this.submitButton;
        if (value == null) {
            InitChecks.throwNotInitialized("submitButton");
            throw null;
        }
        return value;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The selection is a CategoryItem only once real departments are in the spinner; while the
        // placeholder text is shown it is not.
        Object item = getDepartmentSpinner().getSelectedItem();
        CategoryItem selected = item instanceof CategoryItem ? (CategoryItem) item : null;
        int departmentId;
        if (selected != null) {
            departmentId = selected.categoryId;
        } else {
            // Falls back to the id restored in onCreate. Example: two rotations before departments
            // arrive both save the first id, say 7, instead of losing it; with no earlier save the
            // value is 0.
            departmentId = ((Number) this.restoredDepartmentIdDelegate.getValue(delegates[3], this)).intValue();
        }
        outState.putInt("department_id", departmentId);

        Editable e1 = getSubjectInput().getText();
        // getText can be null, in which case a null string is stored and onCreate later restores
        // an empty string.
        outState.putString("subject", e1 != null ? e1.toString() : null);

        Editable e2 = getContentInput().getText();
        outState.putString("content", e2 != null ? e2.toString() : null);

        Uri a = getAttachment();
        // Stored as text; onCreate parses it back and treats a blank string as no attachment.
        outState.putString("attachment_uri", a != null ? a.toString() : null);

        outState.putString("attachment_name", (String) this.attachmentNameDelegate.getValue(delegates[1], this));
        outState.putString("attachment_mime", (String) this.attachmentMimeDelegate.getValue(delegates[2], this));
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so every view built afterwards uses it.
        setTheme(2131886642);
        super.onCreate(savedInstanceState);
        // The view model's state holder is initialized before any view or saved state is touched.
        getTicketViewModel().stateHolder.initialize();
        UiHelper.setupWindow(this);

        // Bundle.getInt yields 0 when the key is absent, so 0 also stands for no saved department.
        int deptId = savedInstanceState != null ? savedInstanceState.getInt("department_id") : 0;
        this.restoredDepartmentIdDelegate.setValue(delegates[3], deptId);

        String uriStr;
        Uri parsedUri;
        // A missing or blank saved string both end as a null attachment.
        if (savedInstanceState != null && (uriStr = savedInstanceState.getString("attachment_uri")) != null) {
            parsedUri = StringUtils.isBlank(uriStr) ? null : Uri.parse(uriStr);
        } else {
            parsedUri = null;
        }
        this.attachmentDelegate.setValue(delegates[0], parsedUri);

        String nameValue = savedInstanceState != null ? savedInstanceState.getString("attachment_name") : null;
        setAttachmentName(nameValue != null ? nameValue : "");

        String mimeValue = savedInstanceState != null ? savedInstanceState.getString("attachment_mime") : null;
        setAttachmentMime(mimeValue != null ? mimeValue : "");

        // Orientation 1 is vertical and layout direction 1 is right-to-left.
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(1);
        column.setLayoutDirection(1);
        column.setBackgroundColor(ResourceIds.backgroundColor);
        UiHelper.applyPadding(column, false, 3);

        AppToolbar toolbar = new AppToolbar(this, 0);
        UiHelper.setupToolbar(toolbar);
        toolbar.setTitle("\u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f");
        toolbar.setTitleTextColor(ResourceIds.toolbarTitleColor);
        toolbar.setBackgroundColor(ResourceIds.toolbarColor);
        toolbar.setNavigationIcon(getDrawable(2131165465));
        toolbar.setNavigationContentDescription("\u0628\u0627\u0632\u06af\u0634\u062a");
        toolbar.setNavigationOnClickListener(new ClickListener(19, this));
        // The toolbar fills the width at a fixed height of 50dp.
        column.addView(toolbar, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 50)));

        LinearLayout body = UiFactory.createColumn(this, 16);
        body.addView(UiFactory.createLabelDefault(this,
            "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
            24.0F, ResourceIds.hintTextColor, true, 32));
        TextView lead = UiFactory.createLabelDefault(this,
            "\u0645\u0648\u0636\u0648\u0639 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f \u0648 \u062c\u0632\u0626\u06cc\u0627\u062a \u0644\u0627\u0632\u0645 \u0631\u0627 \u062f\u0631 \u0634\u0631\u062d \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u06cc\u0627\u0648\u0631\u06cc\u062f.",
            14.0F, ResourceIds.captionTextColor, false, 48);
        // Adds 7dp above and 16dp below the lead text.
        lead.setPadding(0, AdPreviewHelper.dpToPx(this, 7), 0, AdPreviewHelper.dpToPx(this, 16));
        body.addView(lead);

        // The returned pair holds the container in first and the Spinner in second.
        CityItem depLabel = PersianInputUtils.createSpinnerField(this, "\u062f\u067e\u0627\u0631\u062a\u0645\u0627\u0646");
        this.departmentSpinner = (Spinner) depLabel.second;

        // The local subjectInput is the container/field pair; the field this.subjectInput receives
        // only its second element.
        CityItem subjectInput = UiFactory.createTextInputDefault(0, 12, this, "\u0645\u0648\u0636\u0648\u0639");
        this.subjectLayout = (TextInputContainer) subjectInput.first;
        this.subjectInput = (EditTextField) subjectInput.second;

        CityItem messageInput = UiFactory.createTextInput(131073, 7, this, "\u0634\u0631\u062d \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
        this.contentLayout = (TextInputContainer) messageInput.first;
        this.contentInput = (EditTextField) messageInput.second;

        // The texts can only be restored after the fields are assigned, because getSubjectInput
        // and getContentInput throw before then.
        String subjectValue = savedInstanceState != null ? savedInstanceState.getString("subject") : null;
        this.getSubjectInput().setText(subjectValue != null ? subjectValue : "");

        String contentValue = savedInstanceState != null ? savedInstanceState.getString("content") : null;
        this.getContentInput().setText(contentValue != null ? contentValue : "");

        // Adds the department, subject and content containers in that order, each full width with
        // the same top and bottom margins.
        for (LinearLayout field : (List<LinearLayout>) ArrayUtils.listOf(new LinearLayout[]{
            (LinearLayout) depLabel.first,
            (LinearLayout) subjectInput.first,
            (LinearLayout) messageInput.first
        })) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.setMargins(0, RegexUtils.getMarginPx(body, 0), 0, RegexUtils.getMarginPx(body, 10));
            body.addView(field, lp);
        }

        int captionColor = ResourceIds.captionTextColor;
        // departmentStatus is assigned here but not read again in this file.
        this.departmentStatus = UiFactory.createLabel(this,
            "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u067e\u0627\u0631\u062a\u0645\u0627\u0646\u200c\u0647\u0627\u2026",
            13.0F, captionColor, true, 17);
        UiFactory.addViewDefault(body, this.departmentStatus, 0, 8, 4);

        UiFactory.addViewDefault(body, UiFactory.createSecondaryButton(this,
            "\u0627\u0641\u0632\u0648\u062f\u0646 JPG\u060c PNG\u060c WebP\u060c PDF \u06cc\u0627 ZIP",
            new TicketComposeClickListener(this, 0)), 0, 8, 4);

        this.attachmentStatus = UiFactory.createLabel(this,
            "\u067e\u06cc\u0648\u0633\u062a \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u0627\u0633\u062a\u061b \u062d\u062f\u0627\u06a9\u062b\u0631 \u06f8 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a.",
            13.0F, captionColor, true, 17);
        // Reads the label back through the getter, which succeeds because the field was assigned
        // just above.
        UiFactory.addViewDefault(body, this.getAttachmentStatus(), 0, 6, 4);

        // The remove button starts gone (visibility 8).
        ActionButton removeBtn = UiFactory.createOutlinedButton(this, "\u062d\u0630\u0641 \u067e\u06cc\u0648\u0633\u062a",
            new TicketComposeClickListener(this, 1));
        removeBtn.setVisibility(8);
        this.removeAttachmentButton = removeBtn;
        UiFactory.addViewDefault(body, removeBtn, 0, 12, 4);

        TextView errorLabel = UiFactory.createLabel(this, "", 13.0F,
            ResourceIds.warningColorInt, true, 17);
        UiFactory.addViewDefault(body, errorLabel, 0, 8, 4);

        // The submit listener receives the error label as well as this activity; the button starts
        // disabled.
        ActionButton submitBtn = UiFactory.createPrimaryButton(this, "\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a",
            (kotlin.jvm.functions.Function0) new SwitchTask2(24, this, errorLabel));
        submitBtn.setEnabled(false);
        this.submitButton = submitBtn;
        UiFactory.addViewDefault(body, this.getSubmitButton(), 0, 8, 4);

        UiFactory.addViewDefault(body, UiFactory.createLabel(this,
            "\u067e\u06cc\u0634\u200c\u0646\u0648\u06cc\u0633 \u0641\u0642\u0637 \u062a\u0627 \u0632\u0645\u0627\u0646\u06cc \u06a9\u0647 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0628\u0627\u0632 \u0627\u0633\u062a \u0646\u06af\u0647 \u062f\u0627\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
            12.0F, captionColor, false, 17), 0, 28, 4);

        // The selection listener is attached before the placeholder adapter is set further down.
        this.getDepartmentSpinner().setOnItemSelectedListener(new TimerHelper(5, this));

        // Runs once the attachment views exist, so they reflect the attachment restored above.
        ActivityHelpers.updateAttachmentUi(this);

        // Height 0 with weight 1 lets the scroll container take all height the toolbar leaves.
        column.addView(UiFactory.createScrollContainerDefault(this, body, 0, 12),
            new LinearLayout.LayoutParams(-1, 0, 1.0F));

        JsonUtils.applySystemBars(this, column, true);

        // A restored attachment is passed to a new AttachmentUploadBlock launched in this
        // activity's scope.
        Uri existing = this.getAttachment();
        if (existing != null) {
            ActivityHelpers.launch(AdMakerHelpers.getOrCreateScope(this), null, null,
                new AttachmentUploadBlock(this, existing, null, 23), 3);
        }

        // The back callback is tied to this activity as lifecycle owner.
        this.getBackDispatcher().addCallback(new BackPressCallback(this, 9), this);

        // Each departments request carries its own sequence number.
        long seq = ((AtomicLong) this.requestCounter.counter).incrementAndGet();
        Spinner spinner = this.getDepartmentSpinner();
        // The spinner shows a single placeholder entry until the departments arrive.
        List placeholder = ListHelpers.listOf("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0);
        // If the first placeholder list is empty, a freshly built one is used instead.
        List items = placeholder.isEmpty()
            ? ListHelpers.listOf("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0) : placeholder;
        spinner.setAdapter(new TextItemAdapter(this, items, 0));
        ResultHolder apiClient = (ResultHolder) this.apiClientLazy.getValue();
        // The callback carries seq, the number taken for this request.
        ReportCallback callback = new ReportCallback(this, seq, 2);
        RegexUtils.sendRequest(apiClient.httpClient, "/v1/support/departments", null, false,
            new ResponseCallback(14, callback), 6);
    }

    @Override
    public final void onDestroy() {
        // Teardown runs before super.onDestroy: close jobs, cancel and clear any pending call,
        // then increment both counters.
        this.disposables.close();
        CancellableCall pending = this.pendingRequest;
        if (pending != null) pending.cancel();
        this.pendingRequest = null;
        // After this increment the seq taken in onCreate no longer equals the counter's current
        // value.
        this.requestCounter.increment();
        this.sequenceCounter.increment();
        super.onDestroy();
    }

    // The names the ticket helpers use for the members above.
    static {
        delegatedProperties = $$delegatedProperties = delegates;
    }

    public final void setAttachmentSize(long size) {
        // The size is re-read from the file when the ticket is sent; only the picked file counts.
        ActivityHelpers.updateAttachmentUi(this);
    }
}
