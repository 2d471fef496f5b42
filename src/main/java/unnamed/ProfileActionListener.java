package unnamed;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * Made with a page's token and route (kinds 0 and 1, the deceased's and the ad's favorite toggle
 * beside the poster): whether that page still shows, so that a late answer leaves it alone. Made
 * with the user (kind 1 of the account menu): its "introduce to friends" row.
 */
public final class ProfileActionListener implements ActionSupplier {
    public final MainActivity activity;
    public final long token;
    public final AppRoute route;
    public final int kind;

    /** The signed-in user, for the account menu's "introduce to friends" row (kind 1 there). */
    public final JSONObject user;

    public ProfileActionListener(MainActivity activity, long token, AppRoute route, int kind) {
        this.activity = activity;
        this.token = token;
        this.route = route;
        this.kind = kind;
        this.user = null;
    }

    public ProfileActionListener(MainActivity activity, JSONObject user, int kind) {
        this.activity = activity;
        this.token = 0L;
        this.route = null;
        this.kind = kind;
        this.user = user;
    }

    /**
     * The account menu's "introduce to friends": shares a short invitation naming the app, with
     * the user's invitation code when the account has one.
     */
    @Override
    public Object invoke() {
        if (route != null) {
            return AppUiHelpers.isCurrentScreen(activity, token, route);
        }
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        StringBuilder text = new StringBuilder();
        text.append(appName);
        String code = user == null ? "" : JsonUtils.optString(user, new String[]{"invitation_code", "referral_code", "invite_code"}, "").trim();
        if (!code.isEmpty()) {
            text.append("\n\u06a9\u062f \u0645\u0639\u0631\u0641: ").append(code);
        }
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(android.content.Intent.createChooser(send, "\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646"));
        } catch (RuntimeException noApp) {
            AppUiHelpers.showToast(activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
        }
        return UnitValue.INSTANCE;
    }
}
