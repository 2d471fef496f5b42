/*
 * Retry buttons: the ceremonies map's ad list (kind 1), the grave information of a deceased (loaded
 * again into the same button), and the safe reset of the app's session and city after a failed
 * start (kind 10, or the restart screen's button).
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.Button;

import ir.syromex.app.MainActivity;

import java.util.Collections;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * Kind set only by the grave-reload constructor, next to RESET_AND_RESTART set by the
     * restart-screen constructor.
     */
    private static final int RELOAD_GRAVE = -1;
    private static final int RESET_AND_RESTART = 10;

    /**
     * Each constructor fills only the fields its kind reads; the rest stay null or 0.
     */
    public final int kind;
    public final Object target;
    public final MainActivity activity;
    public final long requestId;
    public final AppRoute route;
    public final ButtonHolder holder;
    public final Button button;
    public final String entityId;

    /**
     * The ad-list retry: with kind 1 a click calls loadTodayAds on the panel, while any kind
     * without a switch case throws only when clicked.
     */
    public RetryClickListener(CeremonyMapPanel panel, int kind) {
        this(kind, panel, null, 0L, null, null, null, null);
    }

    /**
     * With kind 10 a click resets and restarts without a button to disable.
     */
    public RetryClickListener(MainActivity activity, int kind) {
        this(kind, null, activity, 0L, null, null, null, null);
    }

    /** The restart screen's button: disabled while the reset runs. */
    public RetryClickListener(Button button, MainActivity activity) {
        // The button is passed so it is disabled before the reset starts, which keeps a second
        // press from starting another one.
        this(RESET_AND_RESTART, null, activity, 0L, null, null, button, null);
    }

    /** Loads the grave information of the deceased again into the same button. */
    public RetryClickListener(long requestId, AppRoute route, ButtonHolder holder, Button button, MainActivity activity, String entityId) {
        this(RELOAD_GRAVE, null, activity, requestId, route, holder, button, entityId);
    }

    /**
     * Every public constructor delegates here.
     */
    private RetryClickListener(int kind, Object target, MainActivity activity, long requestId, AppRoute route, ButtonHolder holder, Button button, String entityId) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.requestId = requestId;
        this.route = route;
        this.holder = holder;
        this.button = button;
        this.entityId = entityId;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((CeremonyMapPanel) target).loadTodayAds();
                return;
            case RESET_AND_RESTART:
                // The button is null when built by the activity-only constructor.
                if (button != null) {
                    button.setEnabled(false);
                }
                NavigationHelper.resetSessionAndRestart(activity);
                return;
            case RELOAD_GRAVE: {
                // The click is dropped unless AppUiHelpers.isCurrentScreen accepts this activity,
                // requestId and route.
                if (!AppUiHelpers.isCurrentScreen(activity, requestId, route)) {
                    return;
                }
                // While the request runs, the button shows a loading text and takes no clicks; the
                // continuation receives the same button and holder, along with the request id and
                // route.
                button.setEnabled(false);
                button.setClickable(false);
                button.setText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0632\u0627\u0631\u2026");
                ActionContinuation next = new ActionContinuation(requestId, route, holder, button, activity, entityId);
                // entityId is URI-encoded so its characters cannot alter the path, and the
                // session's login state is passed along with the request.
                activity.getSessionHolder().get("/v1/deceased/" + Uri.encode(entityId) + "/grave", Collections.emptyMap(),
                        CeremonyHelper.getSessionStore().isLoggedIn(), next);
                return;
            }
            default:
                // An unknown kind fails here, at click time, not at construction.
                throw new IllegalStateException("RetryClickListener kind " + kind);
        }
    }
}
