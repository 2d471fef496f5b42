/*
 * Actions of MainActivity by kind: 10 a signed-in session (device) was removed, so the sessions
 * list is loaded again (an error is shown as a message); 13 the wallet charge sheet's close control closes
 * the sheet.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class ClickHandler implements Callback, Supplier, android.view.View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The ad maker's time button (kind 1): a click opens the time picker at hour:minute, and a
     * pick stores them, relabels the button held in buttonRef ("label: HH:MM" in Persian digits)
     * and hands "HH:MM" to onPicked.
     */
    public ir.syromex.app.AdMakerActivity adMaker;
    public Counter hour;
    public Counter minute;
    public ValueRef buttonRef;
    public String label;
    public Callback onPicked;

    public ClickHandler(ir.syromex.app.AdMakerActivity adMaker, Counter hour, Counter minute, ValueRef buttonRef, String label, Callback onPicked, int kind) {
        this((MainActivity) null, kind);
        this.adMaker = adMaker;
        this.hour = hour;
        this.minute = minute;
        this.buttonRef = buttonRef;
        this.label = label;
        this.onPicked = onPicked;
    }

    /**
     * The positive button of the verification screen's email dialog: the address typed in
     * emailInput is sent for a code (AppHelpers3.submitVerification, a failure shown in status);
     * once the code is sent, ResultHandler kind 9 keeps the address and opens the code dialog.
     * The two constructors take the same parts in the two orders the dialog's show listener uses.
     */
    public EditTextField emailInput;
    public CancelAction emailLayout;
    public ir.syromex.app.VerificationActivity verification;
    public ActivityContext dialog;
    public android.widget.TextView status;

    public ClickHandler(EditTextField emailInput, CancelAction emailLayout, ir.syromex.app.VerificationActivity verification, ActivityContext dialog, android.widget.TextView status, int kind) {
        this((MainActivity) null, kind);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.verification = verification;
        this.dialog = dialog;
        this.status = status;
    }

    public ClickHandler(EditTextField emailInput, CancelAction emailLayout, ir.syromex.app.VerificationActivity verification, android.widget.TextView status, ActivityContext dialog) {
        this(emailInput, emailLayout, verification, dialog, status, 0);
    }

    @Override
    public void onClick(android.view.View view) {
        String email = String.valueOf(emailInput.getText()).trim();
        // A blank address sends nothing.
        if (email.isEmpty() || emailInput.getText() == null) {
            return;
        }
        AppHelpers3.submitVerification(verification, dialog, status, new NonNullStringWrapper(email), new ResultHandler(verification, email, dialog, 9));
    }

    @Override
    public final Object invoke() {
        UiHelpers.showTimePickerDialog(adMaker, hour.value, minute.value, BinaryFunction.of((pickedHour, pickedMinute) -> {
            hour.value = (Integer) pickedHour;
            minute.value = (Integer) pickedMinute;
            String time = SyromexUtilKt.formatTime(hour, minute);
            if (buttonRef.value instanceof android.widget.TextView) {
                ((android.widget.TextView) buttonRef.value).setText(RegexUtils.concat(label, ": ", DigitHelper.toPersianDigits(time)));
            }
            onPicked.invoke(time);
            return kotlin.Unit.INSTANCE;
        }));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 10:
                if (value instanceof ApiError) {
                    AppUiHelpers.showToast(activity, ((ApiError) value).message);
                } else if (activity.content != null) {
                    AdMakerHelpers.loadSessions(activity);
                }
                break;
            case 13:
                AppHelpers2.dismissOverlay(activity, false, null);
                break;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
