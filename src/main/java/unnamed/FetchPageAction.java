/*
 * Starts one page request for a paged list in GraveProfileActivity. A shared LoadState guards it,
 * so calls made while a request is running do nothing. It merges the caller's params with page and
 * per_page, then passes every view and state object to a PageResponseHandler, which receives the
 * response.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ir.syromex.app.GraveProfileActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FetchPageAction implements ActionSupplier {

    public final ArrayList items;
    public final Integer selectedId;
    public final AlertDialogImpl callback;
    public final LoadState state;
    public final EditText searchInput;
    public final Button button;
    public final ButtonHolder listState;
    public final TextView statusText;
    public final GraveProfileActivity activity;
    public final String url;
    public final Map params;
    public final Counter pager;
    public final boolean append;
    public final ListView listView;


    public FetchPageAction(LoadState state, Button button, TextView statusText, GraveProfileActivity activity, String url, Map params, Counter pager, AlertDialogImpl callback, boolean append, ArrayList items, ButtonHolder listState, Integer selectedId, EditText searchInput, ListView listView) {
        this.state = state;
        this.button = button;
        this.statusText = statusText;
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.pager = pager;
        this.callback = callback;
        this.append = append;
        this.items = items;
        this.selectedId = selectedId;
        this.searchInput = searchInput;
        this.listState = listState;
        this.listView = listView;
    }

    @Override
    public final Object invoke() {
        int requestFlags = GraveProfileActivity.DEFAULT_REQUEST_FLAGS;
        LoadState loadState = this.state;
        // Only one request runs at a time: while loading is true the call does nothing. This
        // method never sets loading back to false, so whatever ends the request must clear it
        // before another page can load.
        if (!loadState.value) {
            loadState.value = true;
            Button button2 = this.button;
            // The trigger button is disabled and the status text is replaced before the request is
            // queued.
            button2.setEnabled(false);
            TextView textView = this.statusText;
            textView.setText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026");
            GraveProfileActivity graveProfileActivity = this.activity;
            ApiClient2 apiClient = (ApiClient2) graveProfileActivity.scopeHolder.getValue();
            Counter counter = this.pager;
            // The page comes from the shared Counter at call time, so advancing the counter
            // between calls moves to another page; per_page is fixed at 50.
            Map map = MapUtils.mapOf(new StatRow("page", counter.value), new StatRow("per_page", 50));
            LinkedHashMap map2 = MapUtils.plus(this.params, map);
            PageResponseHandler handler = new PageResponseHandler(this.callback, graveProfileActivity, loadState, counter, this.append, this.items, button2, textView, this.selectedId, this.searchInput, this.listState, this.listView);
            RegexUtils.request(apiClient, this.url, map2, false, handler, 4);
        }
        // Always returns the unit value, whether or not a request started.
        return UnitValue.INSTANCE;
    }
}
