/*
 * Account screen steps its click handlers run (called as JsonUtils.* in the first commit; JsonUtils
 * is built without the screen's types): reloadAccount, the overview's edit button, turns the form
 * into edit mode (the button then scrolls to the form while the editor shows);
 * refreshAvatarState shows the picked avatar (a round photo),
 * updates the remove button and the unsaved-changes flag.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import ir.syromex.app.AccountActivity;

public final class AccountScreenActions {
    private AccountScreenActions() {
    }

    public static void reloadAccount(AccountActivity activity) {
        if (!activity.isSaving() && !activity.isLoading()) {
            activity.setEditMode(true);
            AccountUi.refreshState(activity);
        }
    }

    public static void refreshAvatarState(AccountActivity activity) {
        ImageView avatar = activity.avatarImage;
        Uri picked = activity.getSelectedAvatar$app();
        if (avatar != null && picked != null) {
            avatar.setImageURI(picked);
            AvatarHelper.styleAvatarView(activity, avatar, true);
        }
        AvatarHelper.updateAvatarButton(activity);
        ActivityUtils.updateDirtyFlag(activity);
    }
}
