/*
 * The back-press handler each app screen registers with its back dispatcher; kind names the
 * screen. Screens with unsaved input ask before leaving (account 0, ad maker 2, place report 6,
 * ticket 9), the main screen pops its route history, else closes (5), and the others leave unless they are
 * busy saving (camera 1, banner maker 3, profile completion 7, residence picker 8).
 */
package unnamed;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.AnnouncementCameraActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.PlaceReportActivity;
import ir.syromex.app.ProfileCompletionActivity;
import ir.syromex.app.ResidenceCityPickerActivity;
import ir.syromex.app.TicketComposeActivity;

public final class BackPressCallback implements AppHost.BackHandler {
    public final Object activity;
    public final int kind;

    public BackPressCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ActivityUtils.confirmLeave((AccountActivity) this.activity);
                return;
            case 1:
                AnnouncementCameraActivity camera = (AnnouncementCameraActivity) this.activity;
                // A capture in progress is allowed to finish; otherwise the screen closes without
                // a result, like its close button.
                if (!camera.busy) {
                    camera.finish();
                }
                return;
            case 2:
                ActivityHelper2.handleBackPressed((AdMakerActivity) this.activity);
                return;
            case 3:
                BannerMakerActivity banner = (BannerMakerActivity) this.activity;
                // While the banner is being sent the press is ignored, so the save is not lost.
                if (!banner.isSubmitting()) {
                    banner.finish();
                }
                return;
            case 5:
                // With no overlay and no earlier route to go back to, the app's main screen closes.
                if (!AppUiHelpers.handleBackPress((MainActivity) this.activity)) {
                    ((MainActivity) this.activity).finish();
                }
                return;
            case 6:
                ActivityHelper2.confirmExitForm((PlaceReportActivity) this.activity);
                return;
            case 7:
                ProfileCompletionActivity profile = (ProfileCompletionActivity) this.activity;
                // Leaving while the profile is being saved would drop the answer; the press is
                // ignored until saving ends.
                if (!profile.isSaving()) {
                    profile.finish();
                }
                return;
            case 8:
                ResidenceCityPickerActivity picker = (ResidenceCityPickerActivity) this.activity;
                picker.setResult(0);
                picker.finish();
                return;
            default:
                AppHelpers2.handleTicketExit((TicketComposeActivity) this.activity);
                return;
        }
    }
}
