/*
 * Mirrors the hidden code field into the six code boxes of the onboarding screen: each box shows
 * one digit (in Persian form) and the next box to fill is highlighted; the typed code is kept on
 * the screen so it survives recreation.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;

import java.util.List;

public final class SmsOtpWatcher implements TextWatcher {
    public final OnboardingActivity activity;
    public final EditText field;
    public final List boxes;

    public SmsOtpWatcher(OnboardingActivity activity, EditText field, List boxes) {
        this.activity = activity;
        this.field = field;
        this.boxes = boxes;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The boxes are redrawn from the final text in afterTextChanged.
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The boxes are redrawn from the final text in afterTextChanged.
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String digits = PersianInputUtils.toEnglishDigits(s == null ? "" : s.toString()).replaceAll("\\D", "");
        if (digits.length() > this.boxes.size()) {
            digits = digits.substring(0, this.boxes.size());
        }
        this.activity.setOtpCode(digits);
        int stroke = DisplayUtils.dp(this.activity, 1);
        int radius = DisplayUtils.dp(this.activity, 10);
        for (int i = 0; i < this.boxes.size(); i++) {
            TextView box = (TextView) this.boxes.get(i);
            box.setText(i < digits.length() ? String.valueOf((char) ('\u06F0' + (digits.charAt(i) - '0'))) : "");
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            background.setColor(UiTokens.backgroundColor);
            boolean current = i == digits.length() || (i == this.boxes.size() - 1 && digits.length() == this.boxes.size());
            background.setStroke(current ? stroke * 2 : stroke, current ? UiTokens.accentColor : Colors.divider);
            box.setBackground(background);
        }
    }
}
