/*
 * Actions of MainActivity's pages, by kind:
 * 0 the place header's photo: shown full screen in a dialog (handleClose), closed by a tap
 * 1 close the filter sheet                       2 search the places list for the text entered
 * 3 reset the session and the city choice after a failed start, and start again
 * 7 back to the notification settings page
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ir.syromex.app.MainActivity;

public final class CloseClickHandler implements os0 {
    public final MainActivity activity;
    public final int kind;

    public CloseClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Shows the photo of the view full screen on a dark background; a tap closes it. */
    public void handleClose(ImageView source) {
        Drawable photo = source.getDrawable();
        if (photo == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView full = new ImageView(activity);
        full.setImageDrawable(photo.getConstantState() != null ? photo.getConstantState().newDrawable() : photo);
        full.setScaleType(ImageView.ScaleType.FIT_CENTER);
        full.setBackground(new ColorDrawable(Color.BLACK));
        full.setContentDescription(source.getContentDescription());
        full.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(full);
        dialog.show();
    }

    /** Opens a service's page, as a tap on its card in the services list does. */
    public void onClose(RequestState service) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SERVICE,
                service.key == null || service.key.isBlank() ? service.id : service.key, service.title));
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof ImageView) {
                    handleClose((ImageView) value);
                }
                break;
            case 1:
                AppHelpers2.dismissOverlay(activity, false, null);
                break;
            case 2:
                CeremonyHelper.searchPlaces(activity, value == null ? "" : value.toString().strip());
                break;
            case 3:
                NavigationHelper.resetSessionAndRestart(activity);
                break;
            case 7:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SETTINGS, null, null, 6));
                break;
            default:
                throw new IllegalStateException("CloseClickHandler kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
