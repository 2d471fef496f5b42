/*
 * Click on a cell of MainActivity's text strip (the village and place names under the city):
 * kind 3, the one kind callers build, opens the places screen of the current city.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class StripItemClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public StripItemClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.PLACES, null, null, 6));
    }
}
