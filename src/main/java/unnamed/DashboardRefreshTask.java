/*
 * Loads the customer dashboard for CommentsFilterBuilder.loadDashboard: when invoked, it asks the
 * server for /v1/me/dashboard and, if no newer build has replaced the screen (index still current),
 * renders the dashboard with the signed-in user, e-mail, join date and the per-section counts, or
 * with the error message when the request failed. kind 1 is the one kind callers build.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DashboardRefreshTask implements ActionSupplier {
    public final int index;
    public final int kind;
    public final CommentsFilterBuilder builder;
    public final CustomerDashboard screen;

    public DashboardRefreshTask(int index, int kind, CommentsFilterBuilder builder, CustomerDashboard screen) {
        this.index = index;
        this.kind = kind;
        this.builder = builder;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        requestDashboard();
        return Unit.INSTANCE;
    }

    /** Sends the dashboard request; onResult handles the reply. */
    public void requestDashboard() {
        AppServices.requester().enqueue("GET", "/v1/me/dashboard", java.util.Collections.emptyMap(), null, true, null, new Callback() {
            @Override
            public Object invoke(Object value) {
                DashboardRefreshTask.this.onResult((ApiResult) value);
                return Unit.INSTANCE;
            }
        });
    }

    /** Renders the reply, unless a newer dashboard or list build made this one stale. */
    void onResult(ApiResult result) {
        if (!builder.isCurrentPage(index)) {
            return;
        }
        if (result instanceof ApiError) {
            CustomerDashboard.render(screen, null, ((ApiError) result).message, 1);
            return;
        }
        Object data = result instanceof OkResult ? ((OkResult) result).data : null;
        JSONObject root = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        JSONObject user = root.optJSONObject("user");
        if (user == null) {
            user = root;
        }
        JSONObject countsJson = root.optJSONObject("counts");
        Map<String, Object> counts = new LinkedHashMap<>();
        if (countsJson != null) {
            Iterator<String> keys = countsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object count = countsJson.opt(key);
                if (count instanceof Number) {
                    counts.put(key, ((Number) count).intValue());
                }
            }
        }
        DashboardData dashboard = new DashboardData(PersianInputUtils.parseUserInfo(user), user.optString("email", ""),
            user.optString("created_at", ""), counts);
        CustomerDashboard.render(screen, dashboard, null, 2);
    }
}
