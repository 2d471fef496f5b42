/*
 * Account screen steps its click handlers run (called as JsonUtils.* in the first commit; JsonUtils
 * is built without the screen's types): reloadAccount, the overview's edit button, turns the form
 * into edit mode (the button then scrolls to the form while the editor shows);
 * refreshAvatarState, once an avatar is picked, updates the remove button and the unsaved-changes
 * flag (AccountActivityHelper.loadAvatar, run next, decodes and shows the picked image).
 */
package unnamed;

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
        AvatarHelper.updateAvatarButton(activity);
        ActivityUtils.updateDirtyFlag(activity);
    }
}
