/*
 * Toggles one item in the signed-in user's favorites from its button and keeps shared state in
 * step. The saved and loginRequired holders, and the holder with the FavoriteStatusLoader, are
 * shared with that loader, which fills saved from the server before the first tap. A tap sends
 * DELETE to /v1/favorites/<type>/<id> when the item is saved and POST otherwise. The answer
 * callback writes the new state back to saved, so the next tap picks the opposite request. A 401
 * answer latches loginRequired, and from then on every tap goes to login.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * The favorite button of an item page: without a session it leads to login (and back to this
 * page); otherwise it toggles the item in the user's favorites and relabels the button from the
 * server's answer. The button stays disabled while the request runs.
 */
public final class FavoriteClickHandler implements View.OnClickListener, ds0 {
    public final MainActivity activity;
    public final BooleanHolder loginRequired;
    public final ObjectHolder statusLoader;
    public final BooleanHolder saved;
    public final String itemType;
    public final String itemId;

    public FavoriteClickHandler(MainActivity activity, BooleanHolder loginRequired, ObjectHolder statusLoader, BooleanHolder saved, String itemType, String itemId) {
        this.activity = activity;
        this.loginRequired = loginRequired;
        this.statusLoader = statusLoader;
        this.saved = saved;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    /**
     * A tap given without the view (the button was made with this as its action): the button is
     * the one the status loader labels.
     */
    @Override
    public Object a() {
        // Falls back to a null view when the loader is not yet in the holder; onClick then skips
        // the enabling and relabelling but still sends the request.
        View button = statusLoader.value instanceof FavoriteStatusLoader ? ((FavoriteStatusLoader) statusLoader.value).button : null;
        onClick(button);
        return UnitValue.INSTANCE;
    }

    @Override
    public void onClick(View view) {
        // Once loginRequired is set it is never cleared here, so taps go to login even when the
        // session store still reports a session.
        if (loginRequired.value || !CeremonyHelper.getSessionStore().isLoggedIn()) {
            AppUiHelpers.requireLogin(activity, activity.getCurrent());
            return;
        }
        if (view != null) {
            view.setEnabled(false);
        }
        // Captured at tap time so that the fallback below inverts the state the request was based
        // on, not whatever saved holds when the answer arrives.
        final boolean wasSaved = saved.value;
        String path = "/v1/favorites/" + Uri.encode(itemType) + "/" + Uri.encode(itemId);
        Callback done = new Callback() {
            @Override
            public Object invoke(Object result) {
                // A closed screen gets no UI updates; the result is dropped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return UnitValue.INSTANCE;
                }
                if (view != null) {
                    view.setEnabled(true);
                }
                if (result instanceof ApiSuccess) {
                    Object data = ((ApiSuccess) result).data;
                    // When the answer is not an object or has no "favorited" flag, the toggle is
                    // taken as done: wasSaved false gives nowSaved true, and wasSaved true gives
                    // false.
                    boolean nowSaved = data instanceof JSONObject
                            ? ((JSONObject) data).optBoolean("favorited", !wasSaved)
                            : !wasSaved;
                    saved.value = nowSaved;
                    if (view instanceof android.widget.TextView) {
                        ((android.widget.TextView) view).setText(nowSaved ? FavoriteStatusLoader.REMOVE_LABEL : FavoriteStatusLoader.SAVE_LABEL);
                    }
                    AppUiHelpers.showToast(activity, nowSaved
                            ? "\u0628\u0647 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f."
                            : "\u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f.");
                } else if (result instanceof ApiError) {
                    ApiError error = (ApiError) result;
                    if (error.status == 401) {
                        loginRequired.value = true;
                        AppUiHelpers.requireLogin(activity, activity.getCurrent());
                    } else {
                        AppUiHelpers.showToast(activity, error.message);
                    }
                }
                return UnitValue.INSTANCE;
            }
        };
        if (wasSaved) {
            activity.getSessionHolder().delete(path, null, true, done);
        } else {
            activity.getSessionHolder().post(path, null, true, null, done);
        }
    }
}
