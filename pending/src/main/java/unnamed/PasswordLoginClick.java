/*
 * The "sign in with password" button of MainActivity's login screen (kind 6, the merge tag): the
 * identifier (mobile or e-mail, trimmed, its digits made ASCII) and the password must both be
 * filled, else a message says so and nothing is sent. Otherwise the loading view replaces the
 * form and the password login goes out; its answer reaches PageRenderer kind 7, which hands it to
 * FormScreens.handleAuthResult while this screen is still the current one.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import ir.syromex.app.MainActivity;

public final class PasswordLoginClick implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText identifierInput;
    public final EditText passwordInput;
    public final int kind;

    public PasswordLoginClick(MainActivity activity, EditText identifierInput, EditText passwordInput, int kind) {
        this.activity = activity;
        this.identifierInput = identifierInput;
        this.passwordInput = passwordInput;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CharSequence identifierText = identifierInput.getText();
        CharSequence passwordText = passwordInput.getText();
        String identifier = AppHelper.toEnglishDigits(identifierText == null ? "" : identifierText.toString().trim());
        String password = passwordText == null ? "" : passwordText.toString();
        if (identifier.isEmpty() || password.trim().isEmpty()) {
            AppUiHelpers.showToast(activity, "\u0634\u0646\u0627\u0633\u0647 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
            return;
        }
        // The snapshot is taken before the loading view replaces the form, so the answer is
        // dropped if the user has left this screen meanwhile.
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        ScreenHelpers.showContentView(activity, SupportUtils.loadingView(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0648\u0631\u0648\u062f\u2026"));
        ((AuthRequestSender) activity.accountServiceLazy.getValue()).sendAuthRequest(new PasswordLoginRequest(identifier, password),
                new PageRenderer(activity, ((Number) snapshot.first).longValue(), (AppRoute) snapshot.second, 7));
    }
}
