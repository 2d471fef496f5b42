/*
 * Deferred navigation action bound to a MainActivity, a target id and a JSON payload. execute
 * picks a route by actionType and returns Unit. Any Throwable from the chosen handler, checked
 * ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

public final class ActivityActionTask implements ActionSupplier {
    public final MainActivity activity;
    public final int actionType;
    public final JSONObject data;
    public final String targetId;

    /**
     * The two constructors differ only in the order of their parameters.
     */
    public ActivityActionTask(MainActivity mainActivity, String str, JSONObject jSONObject, int i) {
        this.actionType = i;
        this.activity = mainActivity;
        this.targetId = str;
        this.data = jSONObject;
    }

    @Override
    public final Object execute() {
        try {
            int i = this.actionType;
            Unit unit = Unit.INSTANCE;
            String str = this.targetId;
            JSONObject jSONObject = this.data;
            MainActivity mainActivity = this.activity;
            switch (i) {
                case 0:
                    ActivityHelper3.navigateToRoute(mainActivity, str, JsonUtils.optFirstString(jSONObject, new String[]{"title"}, ""));
                    break;
                case 1:
                    // Case 1 uses parent_ad_id when it parses to a positive long, and otherwise
                    // falls back to targetId. Example: "12" is used, while "0", "abc" or an empty
                    // value give targetId.
                    String strOptFirstString = JsonUtils.optFirstString(jSONObject, new String[]{"parent_ad_id"}, "");
                    Number parentId = AlertDialogBuilder3.toLongOrNull(strOptFirstString);
                    if (parentId == null || parentId.longValue() <= 0L) {
                        strOptFirstString = null;
                    }
                    String routeId = strOptFirstString != null ? strOptFirstString : str;
                    AppUiHelpers.navigateRequiringLogin(mainActivity, new AppRoute(ContentType.BANNERS, "create", routeId));
                    break;
                case 2:
                    CompositionProviders.handleRoute(mainActivity, str, jSONObject);
                    break;
                case 3:
                    // The payload is copied by reparsing its text, so adding deceased_id leaves
                    // the caller's object untouched.
                    JSONObject jSONObjectPut = new JSONObject(jSONObject.toString()).put("deceased_id", str);
                    jSONObjectPut.getClass();
                    CompositionProviders.handleRouteObject(mainActivity, jSONObjectPut);
                    break;
                case 4:
                    TypefaceCompatBase.openGraveProfile(mainActivity, str, jSONObject);
                    break;
                default:
                    // Any actionType outside 0 to 4 ends up here.
                    CompositionProviders.handleRouteDefault(mainActivity, str, jSONObject);
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActivityActionTask(MainActivity mainActivity, JSONObject jSONObject, String str, int i) {
        this.actionType = i;
        this.activity = mainActivity;
        this.data = jSONObject;
        this.targetId = str;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
