/*
 * Runs one of four server requests when a dialog button is clicked, chosen by action, using target
 * URL-encoded into the path. Actions 0, 1 and 2 send DELETE for a cart item, a notification and an
 * auth session. Any other action POSTs an empty JSON object to close a ticket. Each request gets
 * its own callback object, built from the activity and a numeric code. Built with a kind and a
 * function instead, it is a view click listener that runs the function.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import ir.syromex.app.MainActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class ActionClickListener implements DialogInterface.OnClickListener, View.OnClickListener, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int action;
    public final MainActivity activity;
    public final String target;
    // The view-click cases (the factory's rows and cards): a click runs onClick.
    public final kotlin.jvm.functions.Function0<?> onClick;

    public ActionClickListener(MainActivity activity, String target, int i) {
        action = i;
        this.activity = activity;
        this.target = target;
        this.onClick = null;
    }

    public ActionClickListener(int kind, kotlin.jvm.functions.Function0<?> onClick) {
        action = kind;
        this.activity = null;
        this.target = null;
        this.onClick = onClick;
    }

    // The account screen's retry (kind 14): the error state's button loads the account again.
    public ir.syromex.app.AccountActivity accountActivity;

    public ActionClickListener(ir.syromex.app.AccountActivity accountActivity, int kind) {
        this(kind, null);
        this.accountActivity = accountActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        if (accountActivity != null && action == 14) {
            SyromexUtilKt.loadAccountScreen(accountActivity);
        } else if (onClick != null) {
            onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    // The deceased search pager (action 0 previous, 1 next): a click searches the neighbouring page.
    public DeceasedSearchView searchView;
    public ContentState pageState;

    public ActionClickListener(DeceasedSearchView searchView, ContentState pageState, int direction) {
        this(direction, null);
        this.searchView = searchView;
        this.pageState = pageState;
    }

    // Handed to the factory as its (View) -> Unit click argument: the same as a view click.
    @Override
    public final kotlin.Unit invoke(Object view) {
        onClick((View) view);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        if (onClick != null) {
            onClick.invoke();
        }
        if (searchView != null) {
            searchView.viewModel.submitSearch(pageState.current + (action == 0 ? -1 : 1));
        }
    }

    // The ad maker's similar-records dialog (kind 1): "continue with a new entry" goes on with the
    // submission that the duplicate check held back.
    public ir.syromex.app.AdMakerActivity adMaker;

    public ActionClickListener(ir.syromex.app.AdMakerActivity adMaker, int kind) {
        this(kind, null);
        this.adMaker = adMaker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (adMaker != null) {
            ReviewHelper.resetState(adMaker);
            return;
        }
        switch (action) {
            case 0: {
                ApiClient2 api = activity.getSessionHolder();
                // Uri.encode keeps the id a single path segment, for example "a/b" becomes
                // "a%2Fb".
                String encoded = Uri.encode(target).toString();
                ClickListener onSuccess = new ClickListener(activity, 13);
                api.http.delete("/v1/cart/items/".concat(encoded), null, true, onSuccess);
                break;
            }
            case 1: {
                ApiClient2 api = activity.getSessionHolder();
                int pathsCode = ApiPaths.code;
                ClickListener onSuccess2 = new ClickListener(activity, 25);
                // This case calls delete on the ApiClient itself, while the other DELETE cases go
                // through api.http.
                api.delete("/v1/notifications/" + Uri.encode(target), null, true, onSuccess2);
                break;
            }
            case 2: {
                ApiClient2 api = activity.getSessionHolder();
                String encoded = Uri.encode(target).toString();
                ClickHandler onSuccess3 = new ClickHandler(activity, 10);
                api.http.delete("/v1/auth/sessions/".concat(encoded), null, true, onSuccess3);
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                // A fresh generation number is taken before the request and handed to
                // TicketRequestCallback together with target.
                long generation = ((AtomicLong) mainActivity.servicesScope.counter).incrementAndGet();
                ApiClient2 api = mainActivity.getSessionHolder();
                String encoded = Uri.encode(target).toString();
                String path = TextOps.concat("/v1/tickets/", encoded, "/close");
                TicketRequestCallback dataProducer = new TicketRequestCallback(mainActivity, generation, target, 2);
                api.http.post(path, new JSONObject(), true, null, dataProducer);
                break;
            }
        }
    }
}
