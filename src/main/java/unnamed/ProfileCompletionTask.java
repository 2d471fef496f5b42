package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.ProfileCompletionActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class ProfileCompletionTask implements ActionSupplier {
    public final int kind;
    public final ProfileCompletionActivity activity;

    public ProfileCompletionTask(ProfileCompletionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0: {
                    ProfileCompletionActivity activity = this.activity;
                    ConfigEntry[] configEntries = ProfileCompletionActivity.configEntries;
                    SyromexApplication application = SyromexApplication.instance;
                    return AppContainers.get().create(activity.scope);
                }
                case 1: {
                    ProfileCompletionActivity activity = this.activity;
                    ConfigEntry[] configEntries = ProfileCompletionActivity.configEntries;
                    return activity.getViewModel().stateHolder;
                }
                case 2: {
                    ProfileCompletionActivity activity = this.activity;
                    ConfigEntry[] configEntries = ProfileCompletionActivity.configEntries;
                    return activity.getViewModel().stateHolder;
                }
                case 3: {
                    ProfileCompletionActivity activity = this.activity;
                    ConfigEntry[] configEntries = ProfileCompletionActivity.configEntries;
                    return activity.getViewModel().stateHolder;
                }
                case 4: {
                    ProfileCompletionActivity activity = this.activity;
                    ConfigEntry[] configEntries = ProfileCompletionActivity.configEntries;
                    return activity.getViewModel().stateHolder;
                }
                case 5: {
                    ProfileCompletionActivity activity = this.activity;
                    ConfigEntry[] configEntries = ProfileCompletionActivity.configEntries;
                    return activity.getViewModel().stateHolder;
                }
                case 6: {
                    ProfileCompletionActivity activity = this.activity;
                    // A save already in progress, or a form that AdMakerHelpers rejects, ends kind
                    // 6 at once without clearing errors or touching the UI.
                    if (activity.isSaving() || !AdMakerHelpers.isProfileFormValid(activity)) {
                        return kotlin.Unit.INSTANCE;
                    }
                    // Each layout must be initialized before kind 6 runs, because a null one
                    // always ends in a throw naming the property. The errors are cleared before
                    // the invitation check, so old messages disappear even when the code is then
                    // rejected.
                    CancelAction firstLayout = activity.firstLayout;
                    if (firstLayout == null) {
                        TypefaceCompatBase.throwUninitializedPropertyAccessException("firstLayout");
                        throw null;
                    }
                    firstLayout.setError(null);
                    CancelAction lastLayout = activity.lastLayout;
                    if (lastLayout == null) {
                        TypefaceCompatBase.throwUninitializedPropertyAccessException("lastLayout");
                        throw null;
                    }
                    lastLayout.setError(null);
                    CancelAction residenceLayout = activity.residenceLayout;
                    if (residenceLayout == null) {
                        TypefaceCompatBase.throwUninitializedPropertyAccessException("residenceLayout");
                        throw null;
                    }
                    residenceLayout.setError(null);
                    Editable text = activity.getInvitationInput().getText();
                    String lastText = null;
                    // A null Editable becomes empty text, and empty text passes the optional-code
                    // check below.
                    String invitationText = text != null ? text.toString() : null;
                    if (invitationText == null) {
                        invitationText = "";
                    }
                    String invitation = StringHelpers.trim(invitationText).toString();
                    // Digits are converted before matching because [0-9] in the pattern matches
                    // only ASCII digits. The first digit must be 1 to 9, so 012345 fails while
                    // 123456 passes.
                    String englishDigits = PersianInputUtils.toEnglishDigits(invitation);
                    // An invitation code is optional, but when given it must be a 6 to 10 digit number
                    if (englishDigits.length() <= 0 || RegexUtils.matches("[1-9][0-9]{5,9}", englishDigits)) {
                        // The keyboard is hidden and focus is cleared only after the code passes,
                        // so an invalid code leaves the user typing where they were.
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus != null) {
                            // getSystemService may return null or an object of another type. In
                            // either case the hide step is skipped, but focus is still cleared.
                            Object systemService = activity.getSystemService("input_method");
                            if (!(systemService instanceof InputMethodManager)) {
                                systemService = null;
                            }
                            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                            currentFocus.clearFocus();
                        }
                        Editable text2 = activity.getFirstInput().getText();
                        String firstName = StringHelpers.trim(text2 != null ? text2.toString() : "").toString();
                        Editable text3 = activity.getLastInput().getText();
                        if (text3 != null) {
                            lastText = text3.toString();
                        }
                        if (lastText == null) {
                            lastText = "";
                        }
                        String lastName = StringHelpers.trim(lastText).toString();
                        String selectedValue = ObfuscatedHelpers.getSelectedValue(activity);
                        JSONObject body = new JSONObject().put("first_name", firstName).put("last_name", lastName).put("gender", selectedValue).put("city_id", activity.getResidenceCityId());
                        // The code is sent only when referral_assignment_open is 1 or absent
                        // (optInt defaults to 1), and only when a code was typed or the key
                        // exists. With the key absent and an empty code, nothing is sent. With the
                        // key set to 1 and an empty code, an empty invitation_code is sent. With
                        // the key set to 0, no code is ever sent.
                        if (activity.userJson.optInt("referral_assignment_open", 1) == 1 && (englishDigits.length() > 0 || activity.userJson.has("referral_assignment_open"))) {
                            body.put("invitation_code", englishDigits);
                        }
                        // From here on the activity is in its saving state: savingFlag is set, the
                        // continue button is disabled and shows saving text, the status text takes
                        // the info colour, and the form inputs are disabled.
                        activity.savingFlag.setValue(ProfileCompletionActivity.configEntries[4], Boolean.TRUE);
                        activity.getContinueButton().setEnabled(false);
                        activity.getContinueButton().setText("در حال ذخیره…");
                        activity.getContinueButton().setContentDescription("در حال ذخیره اطلاعات حساب");
                        activity.getStatusText().setTextColor(AppColors.infoText);
                        activity.getStatusText().setText("در حال ذخیره اطلاعات حساب…");
                        ObfuscatedHelpers.setFormEnabled(activity, false);
                        // Each send takes a fresh number from requestSequence, which is handed to
                        // CityLoadCallback together with the code and the body.
                        long incrementAndGet = ((AtomicLong) activity.requestSequence.counter).incrementAndGet();
                        ((ApiClient2) activity.apiClient.getValue()).client.sendJson("/v1/me", body, new CityLoadCallback(activity, incrementAndGet, englishDigits, body, 5));
                        return kotlin.Unit.INSTANCE;
                    }
                    // A code that fails the pattern only sets the status text and moves focus to
                    // the invitation input. No request is sent and the form stays enabled.
                    activity.getStatusText().setText("کد معرف معتبر وارد کنید.");
                    activity.getInvitationInput().requestFocus();
                    return kotlin.Unit.INSTANCE;
                }
                // Negative kinds and kinds above 6 end up here.
                default:
                    ObfuscatedHelpers.updateSubmitState(this.activity, true);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // get declares no checked exceptions, so rethrowing without wrapping lets a checked
            // JSONException from JSONObject.put leave get unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
