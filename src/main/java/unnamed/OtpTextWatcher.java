/*
 * A TextWatcher that does its work only in afterTextChanged, with one of two jobs chosen by kind.
 * Kind 0 watches a one-time code field: it normalises the text, keeps only the digit characters,
 * and once exactly six remain it posts an OtpSubmitTask to the EditText. Any other kind runs a
 * live search. It first cancels any delayed search still waiting. Queries under two characters
 * clear the results and the pending state. Longer queries schedule a new UiTask 350 ms later. The
 * untyped constructor arguments are cast according to kind, so callers must pass the matching
 * types.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;

public final class OtpTextWatcher implements TextWatcher {
    public final int kind;
    public final Object state;
    public final Object holder;
    public final Activity hostActivity;
    public final View hostView;

    public OtpTextWatcher(Object state, Object holder, Activity activity, View view, int kind) {
        this.kind = kind;
        this.state = state;
        this.holder = holder;
        this.hostActivity = activity;
        this.hostView = view;
    }

    private final void onPinInputStart(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPinInputEnd(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPinCountChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPinInputReset(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int kind = this.kind;
        String str = "";
        Activity hostActivity = this.hostActivity;
        View hostView = this.hostView;
        Object holder = this.holder;
        Object obj = this.state;
        switch (kind) {
            case 0:
                // Submits the code once six digits have been entered.
                int i2 = 0;
                // A null Editable is treated as empty text.
                String input = s != null ? s.toString() : null;
                // toEnglishDigits runs before the filter, so only the characters it returns are
                // tested with Character.isDigit.
                String string = PersianInputUtils.toEnglishDigits(input != null ? input : str);
                StringBuilder sb = new StringBuilder();
                int length = string.length();
                while (i2 < length) {
                    char ch = string.charAt(i2);
                    i2++;
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String string2 = sb.toString();
                // Example: "12-34 56" keeps "123456", whose length is 6, so it is submitted. Five
                // or seven digits submit nothing.
                if (string2.length() == 6) {
                    EditText editText = (EditText) obj;
                    AttachGuard loadState = (AttachGuard) holder;
                    OnboardingActivity onboardingActivity = (OnboardingActivity) hostActivity;
                    TextView textView = (TextView) hostView;
                    // Posting runs the submit later on the EditText's handler, not inside this
                    // watcher callback.
                    editText.post(new OtpSubmitTask(string2, loadState, onboardingActivity, textView, editText));
                    return;
                }
                return;
            default:
                // Debounces the search and clears the results for queries shorter than two characters.
                StyledEditText binding = (StyledEditText) holder;
                LinearLayout linearLayout = (LinearLayout) hostView;
                MainActivity activity = (MainActivity) hostActivity;
                rx1 debounceState = (rx1) obj;
                // debounceState.d holds the last search that was scheduled. Removing it first
                // means only the latest change's search can run.
                Runnable runnable = (Runnable) debounceState.d;
                if (runnable != null) {
                    binding.removeCallbacks(runnable);
                }
                if (s != null) {
                    str = s.toString();
                }
                // The branch is decided by the length of hc2.L0's result. Example: a length of 1
                // clears the results, while 2 or more schedules a search.
                String query = hc2.L0(str).toString();
                if (query.length() < 2) {
                    activity.sessionScope.clear();
                    CancellableCall pendingTimeout = activity.pendingTimeout;
                    if (pendingTimeout != null) {
                        pendingTimeout.cancel();
                    }
                    activity.pendingTimeout = null;
                    linearLayout.removeAllViews();
                    // 8 is View.GONE, so the emptied results container takes up no space.
                    linearLayout.setVisibility(8);
                    return;
                }
                UiTask runnable2 = new UiTask(activity, binding, query, linearLayout);
                debounceState.d = runnable2;
                // The new task is stored before posting, so the next change can cancel it within
                // its 350 ms delay.
                binding.postDelayed(runnable2, 350L);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This callback and onTextChanged do nothing.
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }
}
