/*
 * The activity showing the app update dialog and the update it offers.
 */
package unnamed;

import android.app.Activity;

public final class UpdateDialogHolder {
    public final Activity activity;
    public final UpdateRequest request;

    public UpdateDialogHolder(Activity activity, UpdateRequest request) {
        this.activity = activity;
        this.request = request;
    }
}
