package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

/**
 * Settings actions of MainActivity by kind: 9 "back to settings" opens the settings page; 8 (the
 * retry of a settings page that failed to load) loads it again in place; 11 asks to confirm
 * signing out of every device, whose confirm button (DialogClickListener 4) sends the request.
 */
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
        if (kind == 8) {
            AdMakerHelpers.showNotificationSettings(activity);
            return UnitValue.INSTANCE;
        }
        if (kind == 11) {
            DialogBuilder builder = new DialogBuilder(activity);
            DialogParams params = (DialogParams) builder.params;
            params.title = "\u062e\u0631\u0648\u062c \u0627\u0632 \u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627";
            params.message = "\u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062f\u0631 \u0647\u0645\u0647 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627 \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f\u061f";
            builder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null);
            builder.setPositiveButton("\u062e\u0631\u0648\u062c", new DialogClickListener(activity, 4));
            builder.show();
            return UnitValue.INSTANCE;
        }
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SETTINGS, null, null, 6));
        return UnitValue.INSTANCE;
    }
}
