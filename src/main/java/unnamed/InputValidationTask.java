/*
 * Supplier that reads an EditTextField, validates its text and, by kind, opens a help search
 * route, sends a one-time code to a phone number, or runs a search in MainActivity. Invalid input
 * is reported through the CancelAction's setError instead of an exception. get always returns Unit
 * whatever the outcome.
 */
package unnamed;

import android.net.Uri;
import android.text.Editable;

import ir.syromex.app.MainActivity;

public final class InputValidationTask implements ActionSupplier, android.view.View.OnClickListener {
    public final int kind;
    public final EditTextField input;
    public final MainActivity activity;
    public final CancelAction layout;

    /**
     * This constructor fixes kind 3, which reaches the default branch.
     */
    public InputValidationTask(EditTextField editTextField, MainActivity mainActivity, CancelAction cancelAction) {
        this.kind = 3;
        this.input = editTextField;
        this.activity = mainActivity;
        this.layout = cancelAction;
    }

    @Override
    public final Object get() {
        String string;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String string2 = "";
        CancelAction cancelAction = this.layout;
        MainActivity mainActivity = this.activity;
        EditTextField editTextField = this.input;
        switch (i) {
            case 0:
                Editable text = editTextField.getText();
                // Null text and a null string both become empty, so an empty field fails the
                // length check below.
                if (text == null || (string = text.toString()) == null) {
                    string = "";
                }
                String strL0 = StringUtils.trim(string).toString();
                // Length is measured after trimming, so "  a " becomes "a" with length 1 and is
                // rejected.
                if (strL0.length() < 2) {
                    cancelAction.setError("حداقل دو حرف وارد کنید.");
                    break;
                } else {
                    // The query is URI-encoded before it is appended to the faq-search: route, so
                    // spaces and other reserved characters survive in the route.
                    String route = RegexUtils.concat("faq-search:", Uri.encode(strL0));
                    AppUiHelpers.navigateTo(mainActivity, new AppRoute(CartTab.CONTENT, route, "نتیجه جست\u200cوجوی راهنما"));
                    break;
                }
            case 1:
                Editable text2 = editTextField.getText();
                if (text2 == null || (string2 = text2.toString()) == null) {
                    string2 = "";
                }
                String strNormalizePhoneNumber = PersianInputUtils.normalizePhoneNumber(string2);
                // The number is normalized first, and that normalized form is what gets sent. On
                // failure, focus returns to the field.
                if (!PersianInputUtils.isMobileNumber(strNormalizePhoneNumber)) {
                    cancelAction.setError("شماره موبایل معتبر مانند ۰۹۱۲۱۲۳۴۵۶۷ وارد کنید.");
                    editTextField.requestFocus();
                    break;
                } else {
                    // A passing value clears any earlier error before sending.
                    cancelAction.setError(null);
                    AppUiHelper2.sendOtpCode(mainActivity, strNormalizePhoneNumber);
                    break;
                }
            case 2:
                Editable text3 = editTextField.getText();
                if (text3 == null || (string2 = text3.toString()) == null) {
                    string2 = "";
                }
                String strL02 = StringUtils.trim(string2).toString();
                // Same two-character rule as kind 0, but this branch also moves focus on failure
                // and clears the error on success.
                if (strL02.length() < 2) {
                    cancelAction.setError("حداقل دو حرف وارد کنید.");
                    editTextField.requestFocus();
                    break;
                } else {
                    cancelAction.setError(null);
                    UiHelper.search(mainActivity, strL02);
                    break;
                }
            // Kind 3 searches without clearing an earlier error or moving focus.
            default:
                Editable text4 = editTextField.getText();
                if (text4 == null || (string2 = text4.toString()) == null) {
                    string2 = "";
                }
                String strL03 = StringUtils.trim(string2).toString();
                if (strL03.length() >= 2) {
                    UiHelper.search(mainActivity, strL03);
                    break;
                } else {
                    cancelAction.setError("حداقل دو حرف وارد کنید.");
                    break;
                }
        }
        return unit;
    }

    public InputValidationTask(EditTextField editTextField, CancelAction cancelAction, MainActivity mainActivity, int i) {
        this.kind = i;
        this.input = editTextField;
        this.layout = cancelAction;
        this.activity = mainActivity;
    }

    /** As the send-code button's click listener (FormScreens.auth). */
    @Override
    public final void onClick(android.view.View view) {
        get();
    }
}
