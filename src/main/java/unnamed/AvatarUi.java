/*
 * Avatar helpers of the account overview: the delete action is enabled only while there is an avatar
 * to remove (AvatarHelper decides), and a picked but unsaved avatar is shown again (AccountActivityHelper.loadAvatar).
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.AccountActivity;

public final class AvatarUi {
    private AvatarUi() {
    }

    public static void updateDeleteAction(AccountActivity activity) {
        AvatarHelper.updateAvatarButton(activity);
    }

    public static void showPending(AccountActivity activity, Uri uri) {
        AccountActivityHelper.loadAvatar(activity, uri);
    }
}
