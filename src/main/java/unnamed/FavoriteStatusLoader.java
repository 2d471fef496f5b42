package unnamed;

import ir.syromex.app.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Finds out whether an item (type and id) is among the signed-in user's favorites and shows it on
 * the item's favorite button: saved is set and the button reads "remove from favorites".
 */
public final class FavoriteStatusLoader {
    public static final String SAVE_LABEL = "\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627";
    public static final String REMOVE_LABEL = "\u062d\u0630\u0641 \u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627";

    public final ActionButton button;
    public final MainActivity activity;
    public final String itemType;
    public final String itemId;
    public final BooleanHolder saved;
    public final BooleanHolder loginRequired;
    /** True while the status request runs. */
    public boolean loading;

    public FavoriteStatusLoader(ActionButton button, MainActivity activity, String itemType, String itemId, BooleanHolder saved, BooleanHolder loginRequired) {
        this.button = button;
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.saved = saved;
        this.loginRequired = loginRequired;
    }

    /** Asks for the user's favorites of this type; a failure leaves the button as it is. */
    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        loadPage(1);
    }

    /** Asks for one page of the user's favorites of this type, going on to the next page while the item is not found. */
    private void loadPage(final int page) {
        LinkedHashMap params = new LinkedHashMap();
        params.put("type", itemType);
        params.put("per_page", 100);
        params.put("page", page);
        activity.getSessionHolder().get("/v1/favorites", params, true, new Callback() {
            @Override
            public Object invoke(Object result) {
                loading = false;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return UnitValue.INSTANCE;
                }
                if (result instanceof ApiSuccess) {
                    List rows = JsonUtils.toObjectList(0, ((ApiSuccess) result).data);
                    boolean found = false;
                    for (Object row : rows) {
                        if (row instanceof JSONObject && itemId.equals(((JSONObject) row).optString("entity_id", ""))
                                && itemType.equals(((JSONObject) row).optString("type", itemType))) {
                            found = true;
                            break;
                        }
                    }
                    if (!found && rows.size() >= 100) {
                        loading = true;
                        loadPage(page + 1);
                        return UnitValue.INSTANCE;
                    }
                    showSaved(found);
                } else if (result instanceof ApiError && ((ApiError) result).status == 401) {
                    loginRequired.value = true;
                }
                return UnitValue.INSTANCE;
            }
        });
    }

    /** Records the saved state and labels the button to match. */
    public void showSaved(boolean isSaved) {
        saved.value = isSaved;
        button.setText(isSaved ? REMOVE_LABEL : SAVE_LABEL);
    }
}
