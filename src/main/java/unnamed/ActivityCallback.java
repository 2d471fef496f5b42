/*
 * Follow-ups of screen actions, by kind. On the onboarding screen, kind 22 runs after the
 * "account details not received" message and returns to the login card. On the wallet notice of
 * the main screen, kind 19 goes back. On the deceased-media screen, kind 0 receives the prepared
 * image (its Uri becomes the edited copy, kept in the draft and shown) and kind 1 the upload's
 * answer (success clears the picked file from the draft and closes the screen with RESULT_OK, an
 * error shows its message in the status line and gives the buttons back).
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import ir.syromex.app.DeceasedMediaActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;

public final class ActivityCallback implements Supplier, ActionSupplier, Callback {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 22) {
            OnboardingActivity onboarding = (OnboardingActivity) this.activity;
            LoadingOverlay.hide(onboarding);
            new OnboardingStepSupplier(onboarding, 1).get();
        } else if (this.kind == 19) {
            AppUiHelpers.handleBackPress((MainActivity) this.activity);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object result) {
        DeceasedMediaActivity media = (DeceasedMediaActivity) this.activity;
        if (media.isFinishing() || media.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (this.kind == 0) {
            media.preparing = false;
            if (result instanceof Uri) {
                media.editedUri = (Uri) result;
                media.prefStore().store.putString("edited", result.toString());
                media.updatePreview();
            }
            return UnitValue.INSTANCE;
        }
        media.sending = false;
        media.pendingRequest = null;
        if (result instanceof ApiError) {
            media.statusView.setText(((ApiError) result).message);
            media.updateButtons();
        } else {
            // Sent: the draft no longer names the file (as «حذف فایل انتخاب‌شده» blanks it), so it isn't picked again.
            new DeceasedMediaAction(media, 3).a();
            media.setResult(Activity.RESULT_OK);
            media.finish();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
