/*
 * Avatar helpers of the account overview: the delete action shows only while there is an avatar
 * to remove (AvatarHelper decides), and a picked but unsaved avatar is shown again, round.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import ir.syromex.app.AccountActivity;

public final class AvatarUi {
    private AvatarUi() {
    }

    public static void updateDeleteAction(AccountActivity activity) {
        AvatarHelper.updateAvatarButton(activity);
    }

    public static void showPending(AccountActivity activity, Uri uri) {
        ImageView avatar = activity.avatarImage;
        if (avatar == null) {
            return;
        }
        avatar.setImageURI(uri);
        AvatarHelper.styleAvatarView(activity, avatar, true);
    }
}
