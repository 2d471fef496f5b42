/*
 * Handles a dialog button on the account screen, with the behaviour fixed by the action code given
 * at construction. Code 0 discards the selected image and resets the avatar preview, and it marks
 * a server-side delete as pending only when the profile holds an avatar URL. Code 1 finishes the
 * activity, and any other code refreshes the account.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ImageView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.R;

import org.json.JSONObject;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0 and 1 take the refresh branch.
     */
    public final int action;
    public final AccountActivity activity;

    public AccountDialogClickListener(AccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentAction = this.action;
        AccountActivity accountActivity = this.activity;
        String str = "";
        String avatarUrl;
        switch (currentAction) {
            case 0:
                // The unsaved selection is cleared first, so the pending check below depends only
                // on the stored profile.
                accountActivity.setSelectedAvatar(null);
                JSONObject profile = accountActivity.profileJson;
                if (profile != null) {
                    avatarUrl = JsonUtils2.optString(profile, new String[]{"avatar_url"}, str);
                } else {
                    avatarUrl = null;
                }
                // Deleting only needs to reach the server if the profile already has an avatar.
                accountActivity.setAvatarDeletePending(!StringUtils.isBlank(avatarUrl != null ? avatarUrl : str));
                accountActivity.destroyGeneration += 1L;
                ImageView avatarView = accountActivity.avatarImage;
                if (avatarView != null) {
                    AvatarHelper.styleAvatarView(accountActivity, avatarView, false);
                    ImageLoader.load(avatarView, null, R.drawable.account_avatar_placeholder_rounded);
                }
                AvatarHelper.updateAvatarButton(accountActivity);
                // The pending-delete hook runs only when a stored avatar actually has to go.
                if (accountActivity.isAvatarDeletePending()) {
                    JsonUtils2.onAvatarDeletePending(accountActivity);
                }
                // The dirty flag is recomputed after all avatar state has changed, so it includes
                // this removal.
                ActivityUtils.updateDirtyFlag(accountActivity);
                accountActivity.getBirthdateInfoText().setTextColor(Colors.STATUS_NEUTRAL);
                // One of two messages is chosen depending on whether a delete is now pending.
                accountActivity.getBirthdateInfoText().setText(accountActivity.isAvatarDeletePending()
                        ? "\u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631 \u067e\u0633 \u0627\u0632 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f."
                        : "\u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u062d\u0630\u0641 \u0634\u062f.");
                return;
            case 1:
                accountActivity.finish();
                return;
            default:
                AccountScreenKt.refreshAccount(accountActivity);
                return;
        }
    }
}
