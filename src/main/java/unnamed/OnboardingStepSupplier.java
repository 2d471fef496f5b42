/*
 * Builds and drives the onboarding screens of OnboardingActivity, with kind choosing the step when
 * get() runs; get() always returns Unit. Kind 0 builds the mobile-number login card with a hidden
 * password-login panel. Kind 3 builds the six-box code-entry card with its expiry countdown. The
 * other kinds reset stored code state, reopen login, request a new code, reset the ad preview or
 * hide the version-policy dialog. Kind 3 creates kinds 4 and 5 itself, for the card builder and
 * the resend button.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.R;

import java.util.ArrayList;

public final class OnboardingStepSupplier implements ActionSupplier {
    public final int kind;
    public final OnboardingActivity activity;

    public OnboardingStepSupplier(OnboardingActivity onboardingActivity, int kind) {
        this.kind = kind;
        this.activity = onboardingActivity;
    }

    @Override // unnamed.ActionSupplier
    public final Object get() {
        int kind = this.kind;
        final OnboardingActivity onboardingActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onboardingActivity.setStage(OnboardingStep.LOGIN);
                // Any resend countdown still running from the code step is cancelled so it stops
                // touching views of the replaced card. The session store and banner are reset
                // before the new card is built.
                CountDownTimer countDownTimer = onboardingActivity.resendTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                onboardingActivity.sessionStore.clear();
                BannerUtils.resetBanner(onboardingActivity);
                // The card builder returns two layouts. header is later wrapped in a scroll view,
                // and body receives every field below.
                CityItem buildDialogCard = ActivityHelper2.buildDialogCard(onboardingActivity, "ثبت نام/ورود", "لطفا\u064b شماره\u0654 موبایل خود را وارد کنید، کد تأیید به این شماره پیامک خواهد شد.", null, 0, 28);
                LinearLayout linearLayout2 = (LinearLayout) buildDialogCard.header;
                LinearLayout linearLayout3 = (LinearLayout) buildDialogCard.body;
                final EditText createStyledEditText = AppUiHelpers.createStyledEditText(onboardingActivity, "شماره موبایل", 2, UiTokens.textColor, UiTokens.backgroundColor);
                // Only the listed digit characters can be typed. Raw input type 2
                // (TYPE_CLASS_NUMBER) asks for a numeric keyboard without replacing that listener.
                // Text direction 3 (LTR) keeps the number left to right.
                createStyledEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669"));
                createStyledEditText.setRawInputType(2);
                createStyledEditText.setTextDirection(3);
                createStyledEditText.setTransformationMethod(TransformationMethods.persianDigits);
                // Restores the mobile draft from the activity's delegated property at index 5.
                // Later edits reach InputChangeListener kind 0 through TextChangeForwarder.
                createStyledEditText.setText((String) onboardingActivity.loginMobileDraftDelegate.getValue(OnboardingActivity.$$delegatedProperties[5], onboardingActivity));
                createStyledEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_login, 0, 0, 0);
                createStyledEditText.setCompoundDrawablePadding(AppUiHelpers.dpToPx(onboardingActivity, 8));
                final InputChangeListener inputChangeListener = new InputChangeListener(onboardingActivity, 0);
                createStyledEditText.addTextChangedListener(new TextChangeForwarder(inputChangeListener, 2));
                AppUiHelpers.addViewWithDefaults(onboardingActivity, linearLayout3, createStyledEditText, 40, 14, 16);
                // Finds the highlighted phrase inside the consent sentence. A negative index
                // leaves the sentence unstyled instead of failing.
                int termsIndex = StringUtils.findIndex$default("با ورود/ثبت نام شرایط و قوانین پارسینو را می\u200cپذیرم", "شرایط و قوانین پارسینو", 0, false, 6);
                final SpannableString spannableString = new SpannableString("با ورود/ثبت نام شرایط و قوانین پارسینو را می\u200cپذیرم");
                if (termsIndex >= 0) {
                    // 22 is the length in characters of the searched phrase, so the spans cover
                    // exactly that phrase. Flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE) keeps text inserted
                    // at either edge outside the colour and bold (StyleSpan 1) styling.
                    int termsEnd = termsIndex + 22;
                    spannableString.setSpan(new ForegroundColorSpan(UiTokens.linkColor), termsIndex, termsEnd, 33);
                    spannableString.setSpan(new StyleSpan(1), termsIndex, termsEnd, 33);
                }
                final TextView createTextView = AppUiHelpers.createTextView(onboardingActivity, "", 11.0f, UiTokens.backgroundColor, 5, false);
                createTextView.setText(spannableString);
                createTextView.setGravity(21);
                createTextView.setPadding(AppUiHelpers.dpToPx(onboardingActivity, 7), 0, AppUiHelpers.dpToPx(onboardingActivity, 7), 0);
                createTextView.setClickable(true);
                createTextView.setFocusable(true);
                createTextView.setContentDescription("مشاهده شرایط و قوانین پارسینو");
                createTextView.setOnClickListener(new OnboardingClickListener(createTextView, onboardingActivity));
                AppUiHelpers.addViewWithDefaults(onboardingActivity, linearLayout3, createTextView, 18, 11, 16);
                // SubmitAction receives the field itself, so it reads the number when the button
                // is clicked.
                AppUiHelpers.addViewWithDefaults(onboardingActivity, linearLayout3, AppUiHelpers.createFilledButton(onboardingActivity, "ارسال کد", new SubmitAction(createStyledEditText, onboardingActivity)), 40, 16, 16);
                // Panel for identifier-and-password login. It starts GONE (8) and is added last to
                // the body, below the link that receives it.
                final LinearLayout createVerticalLayout = AppUiHelpers.createVerticalLayout(onboardingActivity, 0);
                createVerticalLayout.setVisibility(8);
                // Restores the identifier draft from delegated property index 6 and forwards edits
                // to InputChangeListener kind 1.
                final EditText createEditText = AppUiHelpers.createEditText(onboardingActivity, "شماره موبایل یا ایمیل", UiTokens.textColor, UiTokens.backgroundColor, 2);
                createEditText.setText((String) onboardingActivity.loginIdentifierDraftDelegate.getValue(OnboardingActivity.$$delegatedProperties[6], onboardingActivity));
                final InputChangeListener inputChangeListener2 = new InputChangeListener(onboardingActivity, 1);
                createEditText.addTextChangedListener(new TextChangeForwarder(inputChangeListener2, 2));
                // Input type 129 is text with the password variation, and
                // PasswordTransformationMethod masks it. The checkbox's PasswordVisibilityListener
                // is given this field.
                final TextView createStyledEditText2 = AppUiHelpers.createStyledEditText(onboardingActivity, "رمز عبور", 129, UiTokens.textColor, UiTokens.backgroundColor);
                createStyledEditText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                CheckBox checkBox = new CheckBox(onboardingActivity);
                checkBox.setText("نمایش رمز عبور");
                checkBox.setTextSize(14.0f);
                checkBox.setTextColor(UiTokens.backgroundColor);
                checkBox.setTypeface(TypefaceLoader.loadTypeface(onboardingActivity, 400));
                checkBox.setButtonTintList(ColorStateList.valueOf(UiTokens.accentColor));
                checkBox.setOnCheckedChangeListener(new PasswordVisibilityListener(createStyledEditText2, 2));
                AppUiHelpers.addViewWithHeight(onboardingActivity, createVerticalLayout, createEditText, 40, 8, 8);
                AppUiHelpers.addViewWithDefaults(onboardingActivity, createVerticalLayout, createStyledEditText2, 40, 0, 24);
                AppUiHelpers.addTextWithBottomMargin(onboardingActivity, createVerticalLayout, checkBox, 4, 4);
                AppUiHelpers.addViewWithDefaults(onboardingActivity, createVerticalLayout, AppUiHelpers.createOutlineButton(onboardingActivity, "ورود", new ActivityTask(onboardingActivity, createEditText, createStyledEditText2, 9)), 40, 0, 8);
                AppUiHelpers.addTextWithBottomMargin(onboardingActivity, createVerticalLayout, AppUiHelpers.createRetryMessageView(onboardingActivity, "فراموشی رمز عبور", new SubmitAction(onboardingActivity, createEditText)), 4, 4);
                // The link's ActivityTask is created before the link view exists. So it receives
                // an empty ButtonHolder, whose view is filled in right after, together with an
                // AttachGuard and the hidden panel.
                final AttachGuard attachGuard = new AttachGuard();
                final ButtonHolder buttonHolder = new ButtonHolder();
                final TextView createRetryMessageView = AppUiHelpers.createRetryMessageView(onboardingActivity, "ورود با رمز ثابت", new ActivityTask(attachGuard, createVerticalLayout, buttonHolder, 10));
                buttonHolder.value = createRetryMessageView;
                AppUiHelpers.addTextWithBottomMargin(onboardingActivity, linearLayout3, createRetryMessageView, 0, 12);
                linearLayout3.addView(createVerticalLayout);
                // Only the outer layout is wrapped in a scroll view and given window insets;
                // everything else already sits in the body inside it.
                AppUtils2.setupWindowInsets(onboardingActivity, AppUiHelpers.wrapInScrollView(onboardingActivity, linearLayout2));
                return unit;
            case 1:
                // Kinds 1 and 2 behave the same: both only reopen the login screen.
                AppHelpers2.openLoginScreen(onboardingActivity);
                return unit;
            case 2:
                AppHelpers2.openLoginScreen(onboardingActivity);
                return unit;
            case 3:
                onboardingActivity.setStage(OnboardingStep.OTP);
                // The message joins fixed text with the stored mobile number, passed through
                // PersianInputUtils.toPersianDigits. A new kind 4 supplier is handed to the card
                // builder.
                CityItem buildDialogCard2 = ActivityHelper2.buildDialogCard(onboardingActivity, "ثبت نام/ورود", RegexUtils.formatMessage("کد \u06f6 رقمی پیامک\u200cشده به شماره «", PersianInputUtils.toPersianDigits(onboardingActivity.getOtpMobile()), "» را وارد کنید."), new OnboardingStepSupplier(onboardingActivity, 4), Colors.accentColor, 32);
                LinearLayout linearLayout4 = (LinearLayout) buildDialogCard2.header;
                LinearLayout linearLayout5 = (LinearLayout) buildDialogCard2.body;
                // Read before the views are built, so a code saved earlier can be put back into
                // the hidden field below.
                String otpCode = onboardingActivity.getOtpCode();
                final FrameLayout frameLayout = new FrameLayout(onboardingActivity);
                frameLayout.setClickable(true);
                // The frame and the six boxes are hidden from accessibility (2 = NO). Screen
                // readers reach the transparent field with its content description instead.
                frameLayout.setImportantForAccessibility(2);
                LinearLayout linearLayout6 = new LinearLayout(onboardingActivity);
                linearLayout6.setOrientation(0);
                // Layout direction 0 (LTR) keeps the six boxes ordered left to right under a
                // right-to-left locale.
                linearLayout6.setLayoutDirection(0);
                linearLayout6.setGravity(17);
                ArrayList arrayList = new ArrayList(6);
                // Six 40dp boxes, each with a 10dp start margin except the first. They are
                // collected in arrayList, which is handed to SmsOtpWatcher.
                for (int index = 0; index < 6; index++) {
                    TextView createTextView2 = AppUiHelpers.createTextView(onboardingActivity, "", 20.0f, UiTokens.iconColor, 17, true);
                    createTextView2.setBackground(AppUiHelpers.createRoundedBackground(onboardingActivity, UiTokens.textColor, UiTokens.backgroundColor));
                    createTextView2.setImportantForAccessibility(2);
                    arrayList.add(createTextView2);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUiHelpers.dpToPx(onboardingActivity, 40), AppUiHelpers.dpToPx(onboardingActivity, 40));
                    if (index > 0) {
                        layoutParams.setMarginStart(AppUiHelpers.dpToPx(onboardingActivity, 10));
                    }
                    linearLayout6.addView(createTextView2, layoutParams);
                }
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, AppUiHelpers.dpToPx(onboardingActivity, 40));
                layoutParams2.gravity = 17;
                frameLayout.addView(linearLayout6, layoutParams2);
                // The real input field lies over the boxes at the same 40dp height but is almost
                // invisible: text and hint colour 0 (transparent), no background, no cursor and
                // alpha 0.02. Taps land on it while only the boxes are seen.
                final EditText editText = new EditText(onboardingActivity);
                editText.setInputType(2);
                editText.setFilters(new InputFilter[]{new DigitInputFilter(1)});
                editText.setTextColor(0);
                editText.setHintTextColor(0);
                editText.setBackground(null);
                editText.setCursorVisible(false);
                editText.setAlpha(0.02f);
                editText.setGravity(17);
                editText.setTextDirection(3);
                editText.setContentDescription("کد تأیید شش رقمی");
                // Autofill hints need API 26; older devices skip the hint.
                if (Build.VERSION.SDK_INT >= 26) {
                    editText.setAutofillHints("smsOTPCode");
                }
                editText.addTextChangedListener(new SmsOtpWatcher(onboardingActivity, editText, arrayList));
                frameLayout.addView(editText, new FrameLayout.LayoutParams(-1, AppUiHelpers.dpToPx(onboardingActivity, 40)));
                // Only SmsOtpWatcher is attached at this point, so restoring a saved code here is
                // not seen by the OtpTextWatcher added later. A blank code leaves the field empty.
                if (!StringUtils.isBlank(otpCode)) {
                    editText.setText(otpCode);
                }
                frameLayout.setOnClickListener(new ActionClickListener4(11, frameLayout, editText));
                AppUiHelpers.addViewWithDefaults(onboardingActivity, linearLayout5, frameLayout, 40, 14, 16);
                BannerUtils.startSmsRetriever(editText, onboardingActivity);
                // Status line shared with the submit listener and watchers. It starts GONE, and
                // live region 2 (assertive) makes changes announced at once.
                final TextView createTextView3 = AppUiHelpers.createTextView(onboardingActivity, "", 11.0f, Colors.mutedColor, 5, true);
                createTextView3.setVisibility(8);
                createTextView3.setAccessibilityLiveRegion(2);
                AppUiHelpers.addViewWithDefaults(onboardingActivity, linearLayout5, createTextView3, 18, 4, 16);
                final TextView createTextView4 = AppUiHelpers.createTextView(onboardingActivity, "", 11.0f, UiTokens.linkColor, 5, true);
                AppUiHelpers.addViewWithDefaults(onboardingActivity, linearLayout5, createTextView4, 20, 2, 16);
                final AttachGuard attachGuard2 = new AttachGuard();
                // The confirm button, the text watcher and the posted UiTask all get the same
                // field, AttachGuard, activity and status line.
                final Button createFilledButton = AppUiHelpers.createFilledButton(onboardingActivity, "تایید", new OtpSubmitListener(editText, attachGuard2, onboardingActivity, createTextView3, 2));
                AppUiHelpers.addViewWithDefaults(onboardingActivity, linearLayout5, createFilledButton, 40, 18, 16);
                editText.addTextChangedListener(new OtpTextWatcher(editText, attachGuard2, onboardingActivity, createTextView3, 0));
                // post runs UiTask kind 3 later on the UI thread, after this build has returned.
                editText.post(new UiTask(editText, attachGuard2, onboardingActivity, createTextView3, 3));
                // The resend button runs kind 5 of this class. It starts disabled and GONE, and
                // the expiry branch below or ResendCountdown turns it on.
                final Button createOutlineButton = AppUiHelpers.createOutlineButton(onboardingActivity, "ارسال دوباره", new OnboardingStepSupplier(onboardingActivity, 5));
                createOutlineButton.setEnabled(false);
                createOutlineButton.setVisibility(8);
                AppUiHelpers.addTextWithMargins(onboardingActivity, linearLayout5, createOutlineButton, 8, 12);
                AppUtils2.setupWindowInsets(onboardingActivity, AppUiHelpers.wrapInScrollView(onboardingActivity, linearLayout4));
                // An older countdown is cancelled before a new one is stored, so two timers never
                // update these views at once.
                CountDownTimer countDownTimer2 = onboardingActivity.resendTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                createTextView4.setAccessibilityLiveRegion(1);
                long millis = 0;
                // Time left is the expiry from delegated property index 4 minus now, clamped below
                // at 0. Example: expiry 1,000 and now 1,500 gives -500, so millis stays 0.
                long remaining = ((Number) onboardingActivity.otpExpiresAtDelegate.getValue(OnboardingActivity.$$delegatedProperties[4], onboardingActivity)).longValue() - System.currentTimeMillis();
                if (remaining >= 0) {
                    millis = remaining;
                }
                // With no time left, the card shows the expired message, disables confirm, and
                // shows and enables resend. Otherwise ResendCountdown gets millis, the countdown
                // line and both buttons, and its started timer is stored on the activity.
                if (millis == 0) {
                    createTextView4.setText("کد منقضی شده است؛ کد جدید دریافت کنید.");
                    createFilledButton.setEnabled(false);
                    createOutlineButton.setEnabled(true);
                    createOutlineButton.setVisibility(0);
                } else {
                    onboardingActivity.resendTimer = new ResendCountdown(millis, onboardingActivity, createTextView4, createFilledButton, createOutlineButton).start();
                }
                return unit;
            case 4:
                // Clears every stored code field and the mobile draft, with expiry set to 0. A
                // later kind 3 card would therefore start in the expired state.
                onboardingActivity.setOtpMobile("");
                onboardingActivity.setOtpChallenge("");
                onboardingActivity.setOtpCode("");
                onboardingActivity.setOtpExpiresAt(0L);
                onboardingActivity.setLoginMobileDraft("");
                AppHelpers2.openLoginScreen(onboardingActivity);
                return unit;
            case 5:
                AppHelpers2.submitVerificationCode(onboardingActivity, onboardingActivity.getOtpMobile());
                return unit;
            case 6:
                AppUtils2.clearOnboardingState(onboardingActivity);
                AppHelpers2.openLoginScreen(onboardingActivity);
                return unit;
            case 7:
                // Kinds 7 and 8 both only reset the ad preview. Kind 9 and any other kind both
                // only hide the version-policy dialog.
                AdPreviewHelper.reset(onboardingActivity);
                return unit;
            case 8:
                AdPreviewHelper.reset(onboardingActivity);
                return unit;
            case 9:
                onboardingActivity.setVersionPolicyDialogVisible(false);
                return unit;
            default:
                onboardingActivity.setVersionPolicyDialogVisible(false);
                return unit;
        }
    }
}
