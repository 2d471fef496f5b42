package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * State of the "create ad" sheet of MainActivity: whether the renewal list is shown, the text typed
 * into its search field, and the user's earlier ads (loaded from /v1/me/ads) that can be renewed.
 * reset() runs whenever the CREATE_AD screen is entered or left.
 */
public final class CreateAdViewModel extends BaseFragment {
    public boolean show;
    public String searchQuery = "";
    /** The user's ads as JSONObjects; empty until load() succeeds. */
    public final ArrayList items = new ArrayList();
    public boolean loading;
    public String error;
    private RequestHandle request;

    /** Back to the initial state; a load still running is cancelled and its reply ignored. */
    public void reset() {
        show = false;
        searchQuery = "";
        items.clear();
        loading = false;
        error = null;
        RequestHandle running = request;
        request = null;
        if (running != null) {
            running.cancel();
        }
    }

    /** Loads the user's ads unless a load is running; the reply replaces items or sets error. */
    public Object load() {
        if (loading) {
            return UnitValue.INSTANCE;
        }
        loading = true;
        error = null;
        LinkedHashMap params = new LinkedHashMap();
        params.put("per_page", 100);
        final RequestHandle[] own = new RequestHandle[1];
        own[0] = CeremonyHelper.getAppContainer().getCache().get("/v1/me/ads", params, true, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (request != own[0] && own[0] != null) {
                    return UnitValue.INSTANCE;
                }
                loading = false;
                request = null;
                if (result instanceof ApiSuccess) {
                    items.clear();
                    List list = JsonUtils.toObjectList(0, ((ApiSuccess) result).data);
                    for (Object item : list) {
                        if (item instanceof JSONObject) {
                            items.add(item);
                        }
                    }
                } else if (result instanceof ApiError) {
                    error = ((ApiError) result).message;
                }
                return UnitValue.INSTANCE;
            }
        });
        request = own[0];
        return UnitValue.INSTANCE;
    }
}
