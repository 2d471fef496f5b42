/*
 * Receives the answer to a request, by kind.
 * Kind 0, a content page (/v1/pages/...): while the load is still wanted, the page is kept in the
 * JSON cache under its key ("page"), or, when the request failed, the cached copy is used. The
 * help and terms pages then fetch their list (the FAQ questions, the rules) through the load's
 * scoped client, and PagedContentTask kind 2 hands page, list and any error message to the page
 * callback; other pages go to the callback at once.
 * Kind 1, a favorite toggle's state (FavoriteLoader's /v1/favorites/{kind}/{id}, answered as a
 * ResendResult): while the page still shows, the button is enabled again; a success marks the
 * state loaded, sets the favorite flag from "favorited" and shows it on the button, an error shows
 * its message.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReplyAction implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ReplyAction(ContentLoadRequest request, FieldInfo fields, String key, Releasable target, ContentPageCallback callback, int kind) {
        this.kind = kind;
        this.first = request;
        this.second = fields;
        this.third = key;
        this.fourth = target;
        this.fifth = callback;
    }

    public ReplyAction(ActionSupplier isActive, View button, AttachGuard loaded, AttachGuard favorite, String label) {
        this.kind = 1;
        this.first = isActive;
        this.second = button;
        this.third = loaded;
        this.fourth = favorite;
        this.fifth = label;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind == 0) {
            onPage((ApiResult) result);
        } else {
            onFavorite(result);
        }
        return Unit.INSTANCE;
    }

    private void onPage(ApiResult result) {
        ContentLoadRequest request = (ContentLoadRequest) this.first;
        FieldInfo fields = (FieldInfo) this.second;
        String key = (String) this.third;
        Releasable target = (Releasable) this.fourth;
        ContentPageCallback callback = (ContentPageCallback) this.fifth;
        if (!(Boolean) request.getAsBoolean()) {
            return;
        }
        PayloadAdapter cache = (PayloadAdapter) fields.cache;
        Object data = result instanceof OkResult ? ((OkResult) result).data : null;
        JSONObject page = data instanceof JSONObject ? (JSONObject) data : null;
        if (page != null) {
            cache.putCachedJson(key, "page", page.toString());
        } else {
            String cached = cache.getCachedJson(key, "page");
            if (cached != null) {
                try {
                    page = new JSONObject(cached);
                } catch (Throwable corrupt) {
                    // A corrupt cache entry counts as none.
                    page = null;
                }
            }
        }
        PagedContentTask task = new PagedContentTask(request, fields, key, callback, page, result);
        String listPath = key.equals("help") ? "/v1/faq/questions" : key.equals("terms") ? "/v1/rules" : null;
        if (listPath == null) {
            String message = result instanceof ApiError ? ((ApiError) result).message : null;
            callback.onResult(new ContentPageResult(MiscUtils.parseSections(page), new ContentLists(new ArrayList(), new ArrayList()), message));
            return;
        }
        RegexUtils.fetchJson(target, listPath, null, false, task, 6);
    }

    private void onFavorite(Object result) {
        ActionSupplier isActive = (ActionSupplier) this.first;
        View button = (View) this.second;
        AttachGuard loaded = (AttachGuard) this.third;
        AttachGuard favorite = (AttachGuard) this.fourth;
        if (!(Boolean) isActive.invoke()) {
            return;
        }
        button.setEnabled(true);
        if (result instanceof ResendSuccess) {
            Object data = ((ResendSuccess) result).data;
            loaded.value = true;
            favorite.value = data instanceof JSONObject && ((JSONObject) data).optBoolean("favorited");
            TypefaceCompatBase.updateFavoriteView(button, favorite, (String) this.fifth);
        } else if (result instanceof ResendError) {
            Toast.makeText(button.getContext(), ((ResendError) result).error.message, Toast.LENGTH_LONG).show();
        }
    }
}
