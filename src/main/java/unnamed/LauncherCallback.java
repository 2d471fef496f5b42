/*
 * Results of the ad maker's launchers: the image picker (kind 0) answers with the chosen Uri, the
 * camera (kind 1) and the other activity launcher (kind 2) with an activity result whose data
 * carries the image Uri; the first commit's ImagePickResultCallback reads them.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class LauncherCallback implements ResultCallback4 {
    public final ImagePickResultCallback callback;

    public LauncherCallback(AdMakerActivity activity, int kind) {
        this.callback = new ImagePickResultCallback(activity, kind);
    }

    @Override
    public void onResult(Object result) {
        this.callback.onResult(result);
    }
}
