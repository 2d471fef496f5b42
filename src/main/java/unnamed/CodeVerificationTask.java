/*
 * Validates input from a dialog and then acts on it, with kind chosen by the constructor used.
 * Kind 0 checks a six-digit verification code against two expiry times and sends an auth request.
 * Kind 1 checks a wallet charge amount against minimum and maximum bounds, then charges through
 * the single gateway or lets the user pick one. Errors go to inputLayout, and run always returns
 * Unit.
 */
package unnamed;

import android.text.Editable;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CodeVerificationTask implements ds0, android.view.View.OnClickListener {
    public final CancelAction inputLayout;
    public final EditTextField input;
    public final long limit;
    public final MainActivity activity;
    public final Object firstValue;
    public final Object secondValue;
    /**
     * Set only by the constructors: 1 for the amount flow and 0 for the code flow.
     */
    public final int kind;

    /**
     * Amount flow: limit is the minimum amount, l is an optional maximum and list holds gateway
     * names.
     */
    public CodeVerificationTask(long limit, CancelAction cancelAction, EditTextField editTextField, Long l, List list, MainActivity mainActivity) {
        this.kind = 1;
        this.limit = limit;
        this.inputLayout = cancelAction;
        this.input = editTextField;
        this.firstValue = l;
        this.secondValue = list;
        this.activity = mainActivity;
    }

    // As a ds0 (the charge panel's confirm action) a call is the run below.
    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        String enteredText;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CancelAction cancelAction = this.inputLayout;
        Object second = this.secondValue;
        Object first = this.firstValue;
        EditTextField editTextField = this.input;
        long limit = this.limit;
        switch (kind) {
            case 0:
                String identifier = (String) first;
                String token = (String) second;
                Editable text = editTextField.getText();
                String source = "";
                // Missing text is treated as an empty string.
                if (text != null) {
                    enteredText = text.toString();
                } else {
                    enteredText = null;
                }
                if (enteredText != null) {
                    source = enteredText;
                }
                String normalized = PersianInputUtils.toEnglishDigits(source);
                StringBuilder sb = new StringBuilder();
                // Keeps only digit characters, so input such as "12-34 56" becomes "123456".
                for (int index = 0; index < normalized.length(); index++) {
                    char cCharAt = normalized.charAt(index);
                    if (Character.isDigit(cCharAt)) {
                        sb.append(cCharAt);
                    }
                }
                String code = sb.toString();
                // The expiry check comes before the length check, so an expired code is reported
                // even when it is well formed.
                if (System.currentTimeMillis() >= limit) {
                    cancelAction.setError("کد منقضی شده است؛ کد جدید دریافت کنید.");
                } else if (code.length() != 6) {
                    cancelAction.setError("کد تأیید باید ۶ رقم باشد.");
                    editTextField.requestFocus();
                } else {
                    cancelAction.setError(null);
                    MainActivity mainActivity = this.activity;
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // Also checks the activity's own expiry. If it has passed, the OTP dialog is
                    // shown again with the same identifier, token and expiry and an empty entry.
                    long expiresAt = mainActivity.otpExpiresAt;
                    if (jCurrentTimeMillis >= expiresAt) {
                        AppUiHelpers.showToast(mainActivity, "کد منقضی شده است؛ کد جدید دریافت کنید.");
                        AppUiHelper2.showOtpDialog(mainActivity, identifier, token, expiresAt, "");
                    } else {
                        // Captures the navigation snapshot before the loading view replaces the
                        // content. Its long and NavRequest go to the PageRenderer with kind 6 that
                        // receives the auth response.
                        CityItem cityItemCaptureNavigationSnapshot = AppUiHelpers.captureNavigationSnapshot(mainActivity);
                        long jLongValue = ((Number) cityItemCaptureNavigationSnapshot.first).longValue();
                        NavRequest navRequest = (NavRequest) cityItemCaptureNavigationSnapshot.second;
                        ScreenHelpers.showContentView(mainActivity, JsonUtils.createLoadingView(mainActivity, "در حال بررسی کد…"));
                        ((AuthRequestSender) mainActivity.accountServiceLazy.getValue()).sendAuthRequest(new AuthRequest(identifier, token, code), new PageRenderer(mainActivity, jLongValue, navRequest, 6));
                    }
                }
                break;
            default:
                Long l = (Long) first;
                List list = (List) second;
                // Bounds are checked in order: minimum, optional maximum, then gateway
                // availability. A null l means there is no upper limit.
                long jParseAmountField = SyromexUtilKt.parseAmountField(editTextField);
                if (jParseAmountField < limit) {
                    cancelAction.setError("مبلغ کمتر از حداقل مجاز است.");
                    editTextField.requestFocus();
                } else if (l != null && jParseAmountField > l.longValue()) {
                    cancelAction.setError("مبلغ بیشتر از حداکثر مجاز است.");
                    editTextField.requestFocus();
                } else if (list.isEmpty()) {
                    cancelAction.setError("درگاه پرداخت فعالی وجود ندارد.");
                } else {
                    cancelAction.setError(null);
                    MainActivity mainActivity2 = this.activity;
                    // The overlay is dismissed before the charge starts or the gateway chooser
                    // opens.
                    AppHelpers2.dismissOverlayNow(mainActivity2);
                    List list2 = list;
                    if (!list2.isEmpty()) {
                        // A single gateway is charged directly, with no chooser shown.
                        if (list2.size() == 1) {
                            SyromexUtilKt.startWalletCharge(mainActivity2, jParseAmountField, (String) CollectionUtils.firstElement(list2));
                            break;
                        } else {
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mainActivity2);
                            ((DialogParams) alertDialogBuilder.params).title = "انتخاب درگاه شارژ";
                            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSize(list2));
                            for (String gateway : (List<String>) list2) {
                                String strMatchGateway = RegexUtils.trim(gateway, gateway);
                                // Locale.ROOT keeps case mapping independent of the device
                                // language.
                                Locale locale = Locale.ROOT;
                                String lowerCase = strMatchGateway.toLowerCase(locale);
                                lowerCase.getClass();
                                String label;
                                // Two gateway ids have fixed display names; any other shows as the
                                // prefix plus the trimmed upper-cased name, so " zp " becomes
                                // "درگاه ZP".
                                if (lowerCase.equals("mellat")) {
                                    label = "بانک ملت";
                                } else if (lowerCase.equals("pna")) {
                                    label = "پرداخت نوین";
                                } else {
                                    String upperCase = StringUtils.trimText(gateway).toString().toUpperCase(locale);
                                    upperCase.getClass();
                                    label = "درگاه ".concat(upperCase);
                                }
                                arrayList.add(label);
                            }
                            // Labels are built in list order, so a chosen item index matches the
                            // gateway at the same position in list2.
                            alertDialogBuilder.setItems((CharSequence[]) arrayList.toArray(new String[0]), new GatewayClickListener(list2, mainActivity2, jParseAmountField));
                            alertDialogBuilder.setNegativeButton("انصراف", null);
                            alertDialogBuilder.show();
                            break;
                        }
                    }
                }
                break;
        }
        return unit;
    }

    /**
     * Code flow: limit is the expiry time in milliseconds, and identifier and token are sent with
     * the entered code.
     */
    public CodeVerificationTask(EditTextField editTextField, long limit, CancelAction cancelAction, MainActivity mainActivity, String identifier, String token) {
        this.kind = 0;
        this.input = editTextField;
        this.limit = limit;
        this.inputLayout = cancelAction;
        this.activity = mainActivity;
        this.firstValue = identifier;
        this.secondValue = token;
    }

    /** As the verify button's click listener (FormScreens.showOtpDialog). */
    @Override
    public final void onClick(android.view.View view) {
        run();
    }
}
