/*
 * Banner maker helpers: toasts (the ad search's found ads fill the ad picker, AccountScreenKt.showBannerAds).
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class BannerUi {
    private BannerUi() {
    }

    public static void toast(Context context, String message) {
        if (message != null && !message.trim().isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
