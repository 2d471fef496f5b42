/*
 * Packs up to five captured values and a kind code into one ActionSupplier, and run switches on
 * the kind to perform the matching UI action: toggling a section, showing a time picker, filling
 * poem or relation lists, submitting a password-reset request, posting a ticket reply, or binding
 * update state. The typed constructors fix the kind and decide which field holds which value. Run
 * must read the fields back in that same layout, so changing a constructor's assignments means
 * changing its case too. Every case returns Unit.a.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.PasswordResetActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class DispatchRunnable2 implements ActionSupplier, StateListener, Refreshable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Kind 1 and the default branch have no typed constructor, so they are reached only through
     * the six-argument constructor.
     */
    public final int kind;

    public DispatchRunnable2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores content in third and arrow in fourth, the reverse of the parameter order, matching
     * how case 0 reads them.
     */
    public DispatchRunnable2(AttachGuard guard, LinearLayout header, ImageView arrow, LinearLayout content, String key) {
        this.kind = 0;
        this.first = guard;
        this.second = header;
        this.fourth = arrow;
        this.third = content;
        this.fifth = key;
    }

    /**
     * Puts the title in fourth and the ticket id in fifth, which is the layout case 5 relies on.
     */
    public DispatchRunnable2(EditTextField replyEdit, CancelAction replyLayout, MainActivity activity, String ticketId, String ticketTitle) {
        this.kind = 5;
        this.first = replyEdit;
        this.second = replyLayout;
        this.third = activity;
        this.fifth = ticketId;
        this.fourth = ticketTitle;
    }

    /**
     * The controller goes in first and the container in second, the layout case 3 reads back.
     */
    public DispatchRunnable2(LinearLayout container, DigitalObituaryController controller, AdMakerActivity activity, String value, EditText edit) {
        this.kind = 3;
        this.second = container;
        this.first = controller;
        this.third = activity;
        this.fifth = value;
        this.fourth = edit;
    }

    /**
     * Kind 2 keeps the activity in first and the controller in third, the reverse of the kind 3
     * layout.
     */
    public DispatchRunnable2(LinearLayout container, AdMakerActivity activity, DigitalObituaryController controller, ActivityContext context, EditText edit) {
        this.kind = 2;
        this.second = container;
        this.first = activity;
        this.third = controller;
        this.fourth = context;
        this.fifth = edit;
    }

    /** As a search field's watcher calls it (MultiTextWatcher kind 4): the list is filled again for the typed text. */
    @Override
    public void refresh() {
        run();
    }

    @Override
    public void refresh(boolean force) {
        run();
    }

    /** As UpdateManager's listener (kind 6): a new update state is bound to the dialog again. */
    @Override
    public void onStateChanged() {
        run();
    }

    /** Node activity is no update state; nothing to rebind. */
    @Override
    public void onChanged(boolean active) {
    }

    @Override
    public Object run() {
        try {
            switch (this.kind) {
                case 0 -> {
                    AppHelpers2.setSectionExpanded((AttachGuard) this.first, (LinearLayout) this.second, (ImageView) this.fourth, (LinearLayout) this.third, (String) this.fifth, false);
                    return Unit.a;
                }

                case 1 -> {
                    AdMakerActivity ctx = (AdMakerActivity) this.first;
                    Holder fromHolder = (Holder) this.second;
                    Holder toHolder = (Holder) this.third;
                    ButtonHolder rangeLabel = (ButtonHolder) this.fourth;
                    Callback onPicked = (Callback) this.fifth;
                    // Opens the picker with the current from and to values held in the two
                    // holders. The holders are also handed to the RangeLabelUpdater, along with
                    // the label and the callback.
                    UiHelpers.showTimePickerDialog(ctx, fromHolder.value, toHolder.value, new RangeLabelUpdater(fromHolder, toHolder, rangeLabel, onPicked));
                    return Unit.a;
                }

                case 2 -> {
                    DigitalObituaryController.applySearchFilter((LinearLayout) this.second, (AdMakerActivity) this.first, (DigitalObituaryController) this.third, (ActivityContext) this.fourth, (EditText) this.fifth);
                    return Unit.a;
                }

                case 3 -> {
                    DigitalObituaryController.populateRelations((LinearLayout) this.second, (DigitalObituaryController) this.first, (AdMakerActivity) this.third, (String) this.fifth, (EditText) this.fourth);
                    return Unit.a;
                }

                case 4 -> {
                    EditTextField mobileEdit = (EditTextField) this.first;
                    CancelAction mobileLayout = (CancelAction) this.second;
                    TextView status = (TextView) this.third;
                    PasswordResetActivity ctx = (PasswordResetActivity) this.fourth;
                    ButtonHolder send = (ButtonHolder) this.fifth;
                    Editable entered = mobileEdit.getText();
                    // An EditText with no text gives null here. It becomes an empty string so that
                    // normalization and validation always get a non-null value.
                    String rawMobile = entered == null ? null : entered.toString();
                    if (rawMobile == null) {
                        rawMobile = "";
                    }

                    String mobile = PersianInputUtils.normalizePhoneNumber(rawMobile);
                    // Earlier error and status text are cleared before validating, so a failed
                    // attempt shows only the new message.
                    mobileLayout.setError((CharSequence) null);
                    status.setText("");
                    // The message shown on rejection says the number must start with 09 and have
                    // 11 digits. On failure, focus returns to the field and nothing is sent.
                    if (!PersianInputUtils.isMobileNumber(mobile)) {
                        mobileLayout.setError((CharSequence) "شماره موبایل باید با ۰۹ شروع شود و ۱۱ رقم داشته باشد.");
                        mobileEdit.requestFocus();
                    } else {
                        ResendTimer flowState = ctx.getFlowState();
                        // The normalized number, not the raw input, is stored in the flow state
                        // and sent in the request body.
                        flowState.mobile = mobile;
                        Object sendButton = send.value;
                        // An unset send button ends in a throw before it can be cast and used. The
                        // same check repeats before the label change.
                        if (sendButton == null) {
                            Intrinsics.b0("send");
                            throw null;
                        }
                        ((Button) sendButton).setEnabled(false);
                        Object sendButtonAgain = send.value;
                        if (sendButtonAgain == null) {
                            Intrinsics.b0("send");
                            throw null;
                        }
                        ((Button) sendButtonAgain).setText("در حال ارسال…");
                        // Each submission increments the activity's shared counter. The new value
                        // goes to the ResetActionHandler together with the activity, button and
                        // status view, and that handler gets the response through a
                        // CallbackWrapper of kind 2.
                        long requestId = ((AtomicLong) ctx.sessionStore.counter).incrementAndGet();
                        ServiceHolder2 service = (ServiceHolder2) ctx.secondaryLazy.getValue();
                        ResetActionHandler handler = new ResetActionHandler(ctx, requestId, send, status, 0);
                        ApiGateway client = service.loader;
                        JSONObject body = new JSONObject().put("mobile", mobile);
                        RegexUtils.postJson(client, "/v1/auth/password/reset/request", body, false, new CallbackWrapper(handler, 2), 8);
                    }

                    return Unit.a;
                }

                case 5 -> {
                    EditTextField replyEdit = (EditTextField) this.first;
                    CancelAction replyLayout = (CancelAction) this.second;
                    MainActivity ctx = (MainActivity) this.third;
                    String ticketId = (String) this.fifth;
                    String ticketTitle = (String) this.fourth;
                    Editable entered = replyEdit.getText();
                    String rawText = entered == null ? null : entered.toString();
                    if (rawText == null) {
                        rawText = "";
                    }

                    // Surrounding whitespace is dropped before the length check, so "  a " trims
                    // to "a", which has length 1 and is rejected with an error instead of being
                    // sent.
                    String text = StringUtils.trim(rawText).toString();
                    if (text.length() < 2) {
                        replyLayout.setError((CharSequence) "متن پیام را وارد کنید.");
                    } else {
                        replyLayout.setError((CharSequence) null);
                        // As in case 4, each send increments a counter, here the placesScope
                        // counter. Its value travels to the CityLoadCallback with the ticket id
                        // and title.
                        long requestId = ((AtomicLong) ctx.placesScope.counter).incrementAndGet();
                        JSONObject body = new JSONObject().put("content", text);
                        IdempotencyManager sessionHolder = ctx.getSessionHolder();
                        // Encoding keeps the id a single path segment: an id such as a/b becomes
                        // a%2Fb before it is placed between /v1/tickets/ and /messages.
                        String encodedId = Uri.encode(ticketId).toString();
                        String path = "/v1/tickets/" + encodedId + "/messages";
                        // The key combines the ticket id with the exact JSON body, so sending the
                        // same text to the same ticket again yields the same idempotency key.
                        IdempotencyKey key = new IdempotencyKey(RegexUtils.concat("ticket-reply-", ticketId), body.toString());
                        CityLoadCallback callback = new CityLoadCallback(ctx, requestId, ticketId, ticketTitle, 7);
                        sessionHolder.api.post(path, body, true, key, callback);
                    }

                    return Unit.a;
                }

                default -> {
                    // Any kind not handled above, including negative values, lands here.
                    ProvinceUtils.bindUpdateState((UpdateRequest) this.first, (BannerLayout) this.second, (UpdateDialogController) this.third, (Dialog) this.fourth, (Activity) this.fifth);
                    return Unit.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see JSONException and other
            // checked exceptions rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
