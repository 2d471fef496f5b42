package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

/** "Back to settings" (kind 9): opens the settings page. */
public final class MainActivityClick implements Callback, View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityClick(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object view) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SETTINGS, null, null, 6));
        return UnitValue.INSTANCE;
    }
}
