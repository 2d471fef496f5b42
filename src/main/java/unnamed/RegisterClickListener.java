/*
 * "Register location" in the grave-location prompt (kind 0): the prompt closes and the grave
 * profile opens, where the grave's location can be registered.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

public final class RegisterClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;
    public final String profileId;
    public final JSONObject profile;
    public final int kind;

    public RegisterClickListener(Dialog dialog, MainActivity activity, String profileId, JSONObject profile, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.profileId = profileId;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            TypefaceCompatBase.openGraveProfile(this.activity, this.profileId, this.profile);
        }
    }
}
