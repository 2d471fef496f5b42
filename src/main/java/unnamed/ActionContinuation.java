/*
 * Handles the result of an asynchronous call for one of three screens and updates that screen,
 * after first checking that the screen is still showing and that the request is still the latest
 * one. Each constructor fixes a state and fills the same seven fields with different types.
 * invokeSuspend casts those fields back according to that state, so a field only means what the
 * matching constructor stored in it. Results that arrive late or for an old request are dropped
 * without touching the UI.
 */
package unnamed;

import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import ir.syromex.app.MainActivity;
import ir.syromex.app.PasswordResetActivity;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Result handler shared by three flows, selected by {@code state}:
 * 0 = burial location button, 1 = password-reset code resend, 2 = payment retry.
 */
public final class ActionContinuation implements Callback {
    /**
     * Fixed by the constructor: 0 for the burial-location constructor, 1 for the password-reset
     * constructor, 2 for the payment constructor. It picks the branch and how every other field is
     * cast.
     */
    public final int state;
    /**
     * The Button in state 0, the PasswordResetActivity in state 1, and the fallback ActionSupplier
     * in state 2.
     */
    public final Object target;
    /**
     * A ButtonHolder in states 0 and 1 (for state 1 it holds the resend button). In state 2 it is
     * the preferred gateway string, which may be null.
     */
    public final Serializable holder;
    /**
     * The MainActivity in states 0 and 2, and the status TextView in state 1.
     */
    public final KeyEvent.Callback host;
    /**
     * Identifies the request that created this handler. Each branch compares it against the latest
     * request so that an older response cannot overwrite a newer one.
     */
    public final long requestId;
    /**
     * The AppRoute in states 0 and 2, and the countdown TextView in state 1.
     */
    public final Object session;
    /**
     * The entity id string in state 0, the confirm-button ButtonHolder in state 1, and the payment
     * attempt id in state 2.
     */
    public final Serializable payload;

    /**
     * Builds the state 0 handler. The same arguments are passed on to RetryClickListener when
     * loading fails, so a retry can be set up with identical context.
     */
    public ActionContinuation(long requestId, AppRoute session, ButtonHolder holder, Button target, MainActivity host, String payload) {
        this.state = 0;
        this.target = target;
        this.holder = holder;
        this.host = host;
        this.requestId = requestId;
        this.session = session;
        this.payload = payload;
    }

    @Override // unnamed.Callback
    public final Object invokeSuspend(Object obj) {
        try {
            int currentState = this.state;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Serializable holderValue = this.holder;
            Serializable payloadValue = this.payload;
            Object targetValue = this.target;
            Object sessionValue = this.session;
            KeyEvent.Callback hostValue = this.host;
            switch (currentState) {
                case 0: {
                    Button button = (Button) targetValue;
                    ButtonHolder buttonHolder = (ButtonHolder) holderValue;
                    MainActivity mainActivity = (MainActivity) hostValue;
                    AppRoute appRoute = (AppRoute) sessionValue;
                    String entityId = (String) payloadValue;
                    // The getClass call throws NullPointerException when the result is null,
                    // before any UI work is done.
                    AsyncResult asyncResult = (AsyncResult) obj;
                    asyncResult.getClass();
                    long currentRequestId = this.requestId;
                    // The button is re-enabled only after this check passes, so a stale response
                    // leaves the UI as it is.
                    if (AppUiHelpers.isCurrentScreen(mainActivity, currentRequestId, appRoute)) {
                        button.setEnabled(true);
                        button.setClickable(true);
                        if (asyncResult instanceof OkResult) {
                            Object data = ((OkResult) asyncResult).data;
                            JSONObject jsonObject;
                            if (data instanceof JSONObject) {
                                jsonObject = (JSONObject) data;
                            } else {
                                jsonObject = null;
                            }
                            // A non-JSON or missing payload becomes an empty object. The click
                            // listener installed below then reads a non-null value from the holder
                            // and gets no burial data.
                            if (jsonObject == null) {
                                jsonObject = new JSONObject();
                            }
                            // The JSON is stored in the shared holder before the label is chosen.
                            // The label and the listener created below both read it from there.
                            buttonHolder.value = jsonObject;
                            JSONObject burial = jsonObject.optJSONObject("burial");
                            JSONObject storedJson = (JSONObject) buttonHolder.value;
                            // The label depends only on the has_location flag; a null stored value
                            // or a missing flag picks the first text.
                            button.setText((storedJson == null || !JsonUtils.optFlag(storedJson, "has_location")) ? "ثبت محل مزار" : "مسیریابی مکان مزار");
                            if (burial != null) {
                                String locationName = JsonUtils.firstString(burial, new String[]{"location_name"}, "");
                                // A blank location_name is treated as absent, so the content
                                // description stays unchanged.
                                if (StringUtils.isBlank(locationName)) {
                                    locationName = null;
                                }
                                if (locationName != null) {
                                    button.setContentDescription("مزار: " + locationName + ". مسیریابی یا درخواست اصلاح");
                                }
                            }
                            button.setOnClickListener(new ActionClickListener5(mainActivity, entityId, buttonHolder, 4));
                        } else {
                            button.setText("اطلاعات مزار دریافت نشد؛ تلاش دوباره");
                            // On failure the old click handler is replaced with one that carries
                            // all the original request context.
                            button.setOnClickListener(new RetryClickListener(currentRequestId, appRoute, buttonHolder, button, mainActivity, entityId));
                        }
                    }
                    return unit;
                }
                case 1: {
                    PasswordResetActivity passwordResetActivity = (PasswordResetActivity) targetValue;
                    ButtonHolder resendHolder = (ButtonHolder) holderValue;
                    TextView statusView = (TextView) hostValue;
                    TextView countdownView = (TextView) sessionValue;
                    ButtonHolder confirmHolder = (ButtonHolder) payloadValue;
                    ResendResult resendResult = (ResendResult) obj;
                    resendResult.getClass();
                    // The response is applied only if its id is still the latest in sessionStore
                    // and the activity is neither finishing nor destroyed. A response to an
                    // earlier resend is ignored even when the screen is still open.
                    if (passwordResetActivity.sessionStore.isLatest(this.requestId) && !passwordResetActivity.isFinishing() && !passwordResetActivity.isDestroyed()) {
                        Object resendButton = resendHolder.value;
                        if (resendButton == null) {
                            i21.b0("resend");
                            throw null;
                        }
                        ((Button) resendButton).setEnabled(true);
                        Object resendButtonAgain = resendHolder.value;
                        if (resendButtonAgain == null) {
                            i21.b0("resend");
                            throw null;
                        }
                        ((Button) resendButtonAgain).setText("ارسال دوباره");
                        if (resendResult instanceof ResendSuccess) {
                            NamedId namedId = (NamedId) ((ResendSuccess) resendResult).value;
                            String token = namedId.name;
                            // A success without a token is shown as a failure, and the stored flow
                            // state is left untouched.
                            if (StringUtils.isBlank(token)) {
                                statusView.setText("ارسال کد تازه کامل نشد. دوباره تلاش کنید.");
                            } else {
                                ResendTimer flowState = passwordResetActivity.getFlowState();
                                flowState.getClass();
                                flowState.setChallenge(token);
                                // namedId.id is read as a lifetime in seconds and turned into an
                                // absolute expiry in milliseconds. For example, id 120 gives an
                                // expiry 120000 ms after the current time.
                                long expiresAt = namedId.id * 1000L + System.currentTimeMillis();
                                passwordResetActivity.getFlowState().expiresAt = expiresAt;
                                Object resendValue = resendHolder.value;
                                if (resendValue == null) {
                                    i21.b0("resend");
                                    throw null;
                                }
                                Button resend = (Button) resendValue;
                                Object confirmValue = confirmHolder.value;
                                if (confirmValue == null) {
                                    i21.b0("confirm");
                                    throw null;
                                }
                                // Runs after both token and expiresAt are stored, so the countdown
                                // is computed from the new expiry.
                                AdMakerHelpers2.updateResetCountdown(passwordResetActivity, countdownView, resend, (Button) confirmValue);
                                statusView.setTextColor(ResourceIds.accentColorInt);
                                statusView.setText("کد تازه ارسال شد.");
                            }
                        } else {
                            statusView.setTextColor(ResourceIds.captionTextColor);
                            // On error, the message comes from the server error object and is
                            // shown in the caption color.
                            statusView.setText(((ResendError) resendResult).error.message);
                        }
                    }
                    return unit;
                }
                default: {
                    MainActivity mainActivity = (MainActivity) hostValue;
                    AppRoute appRoute = (AppRoute) sessionValue;
                    ActionSupplier fallbackAction = (ActionSupplier) targetValue;
                    String attemptId = (String) payloadValue;
                    String preferredGateway = (String) holderValue;
                    AsyncResult asyncResult = (AsyncResult) obj;
                    asyncResult.getClass();
                    // Three guards must all pass: the activity is alive, it still shows the same
                    // route, and merchantScope still treats this request as the latest. Otherwise
                    // nothing happens.
                    if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && i21.b(mainActivity.getCurrentDestination(), appRoute)) {
                        RequestTracker merchantScope = mainActivity.merchantScope;
                        long currentRequestId = this.requestId;
                        if (merchantScope.isLatest(currentRequestId)) {
                            if (asyncResult instanceof ApiError) {
                                AppUiHelpers.showErrorDialog(mainActivity, ((ApiError) asyncResult).message, fallbackAction);
                            } else {
                                // A missing payment.attempt object becomes an empty one, so every
                                // lookup below falls back to empty strings.
                                JSONObject attempt = JsonUtils.nestedObject(((OkResult) asyncResult).data, "payment", "attempt");
                                if (attempt == null) {
                                    attempt = new JSONObject();
                                }
                                String rawStatus = JsonUtils.firstString(attempt, new String[]{"status", "payment_status"}, "");
                                Locale locale = Locale.ROOT;
                                // Locale.ROOT keeps lowercasing independent of the device
                                // language, so the status and purpose comparisons below match
                                // reliably.
                                String status = rawStatus.toLowerCase(locale);
                                status.getClass();
                                String purpose = JsonUtils.firstString(attempt, new String[]{"purpose"}, "").toLowerCase(locale);
                                purpose.getClass();
                                JSONObject legacy = attempt.optJSONObject("legacy");
                                String orderId;
                                // An order id is resolved in this order. First comes
                                // legacy.order_id, if its trimmed form is 1 to 128 characters of
                                // letters, digits, underscore or hyphen. Then comes attemptId, but
                                // only when purpose is "order". Otherwise it is null. For example,
                                // legacy order_id "   " fails the length check, and with purpose
                                // "order" and attemptId "A_12" the result is "A_12".
                                resolveOrder: {
                                    if (legacy != null) {
                                        orderId = JsonUtils.firstString(legacy, new String[]{"order_id"}, "");
                                        String trimmedId = StringUtils.trim(orderId).toString();
                                        int length = trimmedId.length();
                                        if (1 > length || length >= 129 || !RegexUtils.matches("[A-Za-z0-9_-]+", trimmedId)) {
                                            orderId = null;
                                        } else {
                                            orderId = trimmedId;
                                        }
                                        if (orderId != null) {
                                            break resolveOrder;
                                        }
                                    }
                                    if (purpose.equals("order")) {
                                        String candidate = RegexUtils.trim(attemptId, attemptId);
                                        int length = candidate.length();
                                        if (1 <= length && length < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", candidate)) {
                                            orderId = attemptId;
                                        } else {
                                            orderId = null;
                                        }
                                    } else {
                                        orderId = null;
                                    }
                                }
                                // The four success statuses leave the switch and reach the
                                // confirmation code below. Any other status, including an empty
                                // one, starts a new payment attempt.
                                switch (status) {
                                    case "success":
                                        break;
                                    case "completed":
                                        break;
                                    case "successful":
                                        break;
                                    case "paid":
                                        break;
                                    default: {
                                        // The gateway is read from the attempt and normalised. A
                                        // non-blank preferredGateway overrides it, so an attempt
                                        // gateway "Mellat " becomes "mellat", and a preferred "
                                        // PNA" replaces that with "pna".
                                        String gateway = StringUtils.trim(JsonUtils.firstString(attempt,
                                                new String[]{"gateway", "transaction_gateway"}, "")).toString()
                                                .toLowerCase(locale);
                                        gateway.getClass();
                                        if (preferredGateway != null) {
                                            String trimmedPreferred = StringUtils.trim(preferredGateway).toString();
                                            String lowerPreferred = trimmedPreferred.toLowerCase(locale);
                                            lowerPreferred.getClass();
                                            if (StringUtils.isBlank(lowerPreferred)) {
                                                lowerPreferred = null;
                                            }
                                            if (lowerPreferred != null) {
                                                gateway = lowerPreferred;
                                            }
                                        }
                                        // The fallback is replaced before the gateway is
                                        // validated, so even the invalid-gateway dialog offers the
                                        // wallet or order action.
                                        if (purpose.equals("wallet")) {
                                            fallbackAction = new WalletAction(mainActivity, 25);
                                        } else if (orderId != null) {
                                            fallbackAction = new ActionTask(mainActivity, orderId, 20);
                                        }
                                        // Only the gateways "mellat" and "pna" are accepted; any
                                        // other value stops here with an error dialog.
                                        if (!ArrayUtil.toList(new String[]{"mellat", "pna"}).contains(gateway)) {
                                            AppUiHelpers.showErrorDialog(mainActivity, "درگاه این پرداخت معتبر نیست.", fallbackAction);
                                            return unit;
                                        }
                                        boolean isWallet = purpose.equals("wallet");
                                        String path = isWallet ? "/v1/wallet/charge"
                                                : RegexUtils.concat("/v1/payment-attempts/", Uri.encode(attemptId), "/resume");
                                        JSONObject body;
                                        if (isWallet) {
                                            // A wallet charge sends the attempt's amount, or 0
                                            // when the amount is absent, together with the
                                            // gateway. An order resume sends only the method and
                                            // the gateway.
                                            body = new JSONObject()
                                                    .put("amount", JsonUtils.firstLong(attempt, new String[]{"amount"}, 0L))
                                                    .put("gateway", gateway);
                                        } else {
                                            body = new JSONObject().put("payment_method", "gateway")
                                                    .put("gateway", gateway);
                                        }
                                        ApiClient2 sessionHolder = mainActivity.getSessionHolder();
                                        String requestPath = path.toString();
                                        requestPath.getClass();
                                        body.getClass();
                                        String scope = isWallet ? "wallet-charge" : "order-checkout";
                                        UUID uuid = UUID.randomUUID();
                                        // A fresh random UUID is appended on every run. Each retry
                                        // therefore gets a distinct idempotency key, while a
                                        // single request keeps its own key.
                                        String keyValue = CommonHelpers.joinAll("retry=", attemptId, "|gateway=", gateway, "|attempt=")
                                                .append(uuid).toString();
                                        IdempotencyKey idempotencyKey = new IdempotencyKey(scope, keyValue);
                                        // The follow-up response is handled by PaymentCallback,
                                        // which receives the same request id, route and fallback
                                        // so that it can apply the same staleness checks.
                                        PaymentCallback paymentCallback = new PaymentCallback(mainActivity, appRoute, currentRequestId, fallbackAction, isWallet, gateway, attemptId);
                                        sessionHolder.getClass();
                                        sessionHolder.transport.post(requestPath, body, true, idempotencyKey, paymentCallback);
                                        return unit;
                                    }
                                }
                                // Reached only for a success status. Here fallbackAction is still
                                // the one passed to the constructor, because it is only reassigned
                                // on the retry path.
                                AppUiHelpers.showMessage(mainActivity, "پرداخت با موفقیت تأیید شده است.");
                                if (purpose.equals("wallet")) {
                                    WalletNavigator.open(mainActivity);
                                } else if (orderId != null) {
                                    ContentType routeKind = RouteKind.ORDERS;
                                    // The resolved order id becomes the route argument for the
                                    // orders screen.
                                    AppUiHelpers.navigateTo(mainActivity, new AppRoute(routeKind, orderId, null, 4));
                                } else {
                                    fallbackAction.run();
                                }
                            }
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the state 2 handler. preferredGateway may be null, in which case the attempt's own
     * gateway is used.
     */
    public ActionContinuation(MainActivity mainActivity, AppRoute appRoute, long requestId, ActionSupplier actionSupplier, String attemptId, String preferredGateway) {
        this.state = 2;
        this.host = mainActivity;
        this.session = appRoute;
        this.requestId = requestId;
        this.target = actionSupplier;
        this.payload = attemptId;
        this.holder = preferredGateway;
    }

    /**
     * Builds the state 1 handler. Resend and confirm are passed as holders and read at completion
     * time, so their current buttons are used.
     */
    public ActionContinuation(PasswordResetActivity passwordResetActivity, long requestId, ButtonHolder resendHolder, TextView statusView, EditTextField editTextField, TextView countdownView, ButtonHolder confirmHolder) {
        this.state = 1;
        this.target = passwordResetActivity;
        this.requestId = requestId;
        this.holder = resendHolder;
        this.host = statusView;
        this.session = countdownView;
        this.payload = confirmHolder;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as is, and
        // the declared RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
