/*
 * The account screen's avatar helpers under the name the first commit's click handlers call them by
 * (AccountDialogClickListener); their bodies are AccountActivityHelper's: styleAvatarView sizes and
 * clips the avatar image, updateAvatarButton enables the remove button while there is an avatar to remove.
 */
package unnamed;

import android.widget.ImageView;

import ir.syromex.app.AccountActivity;

public final class AvatarHelper {
    private AvatarHelper() {
    }

    public static void styleAvatarView(AccountActivity activity, ImageView view, boolean hasPhoto) {
        AccountActivityHelper.styleAvatarView(activity, view, hasPhoto);
    }

    public static void updateAvatarButton(AccountActivity activity) {
        AccountActivityHelper.updateAvatarButton(activity);
    }
}
