/*
 * Click handler that decides how a content action starts, using state captured when it was built.
 * Disabled app settings show a prompt. An unset primary flag runs the holder's stored function
 * instead. Otherwise content is loaded through ContentLoader, after a confirmation dialog when the
 * secondary flag is set and a title exists.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;

public final class ActionClickListener2 implements View.OnClickListener, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final MainActivity activity;
    public final String key;
    public final LoadState primaryItem;
    public final ButtonHolder itemState;
    public final FrameLayout container;
    public final ActionModeCallback adapter;
    public final String subtitle;
    public final LoadState secondaryItem;
    public final String title;
    public final String url;
    public final ActionSupplier callback;

    /**
     * The parameter order differs from the field order: key, subtitle and url arrive last as str2,
     * str3 and str4.
     */
    public ActionClickListener2(MainActivity mainActivity, LoadState loadState, ButtonHolder holder, LoadState loadState2, String str, ActionSupplier function0, FrameLayout frameLayout, ActionModeCallback actionModeCallback, String str2, String str3, String str4) {
        this.activity = mainActivity;
        this.primaryItem = loadState;
        this.itemState = holder;
        this.secondaryItem = loadState2;
        this.title = str;
        this.callback = function0;
        this.container = frameLayout;
        this.adapter = actionModeCallback;
        this.key = str2;
        this.subtitle = str3;
        this.url = str4;
    }

    /** Kind 2: the saved-items list's open button, for the favorite of this kind, key and entity. */
    public int actionKind;
    public String favoriteKind;
    public FavoriteEntity favorite;

    public ActionClickListener2(MainActivity activity, String favoriteKind, String favoriteKey, FavoriteEntity favorite, int kind) {
        this(activity, null, null, null, null, null, null, null, favoriteKey, null, null);
        this.actionKind = kind;
        this.favoriteKind = favoriteKind;
        this.favorite = favorite;
    }

    /** The screen of a saved item: its ad, banner, place, service or deceased page. */
    private AppRoute favoriteRoute() {
        String key = this.key;
        switch (favoriteKind == null ? "" : favoriteKind) {
            case "ad":
                return new AppRoute(ContentType.AD, key, null, 4);
            case "banner":
                return new AppRoute(ContentType.BANNERS, key, null, 4);
            case "place":
                return new AppRoute(ContentType.PLACE, StringUtils.isBlank(favorite.placeSlug) ? key : favorite.placeSlug, null, 4);
            case "service":
                return new AppRoute(ContentType.SERVICE, StringUtils.isBlank(favorite.serviceSlug) ? key : favorite.serviceSlug, null, 4);
            case "deceased":
                return new AppRoute(ContentType.AD, "deceased:" + key, null, 4);
            default:
                return null;
        }
    }

    // As the factory's (View) -> Unit click argument: the same as a view click.
    @Override
    public final kotlin.Unit invoke(Object view) {
        onClick((View) view);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionKind == 2) {
            AppRoute route = favoriteRoute();
            if (route != null) {
                AppUiHelpers.navigateTo(this.activity, route);
            }
            return;
        }
        MainActivity mainActivity = this.activity;
        LoadState loadState = this.primaryItem;
        ButtonHolder holder = this.itemState;
        LoadState loadState2 = this.secondaryItem;
        String str = this.title;
        ActionSupplier function0 = this.callback;
        FrameLayout frameLayout = this.container;
        ActionModeCallback actionModeCallback = this.adapter;
        String str2 = this.key;
        String str3 = this.subtitle;
        String str4 = this.url;
        SyromexApplication syromexApplication = SyromexApplication.instance;
        // The settings check comes before every other branch, so nothing loads while it is off.
        if (!AppComponents.getAppSettings().isEnabled()) {
            DialogUtils.showPrompt(mainActivity, mainActivity.getPrompt());
            return;
        }
        if (!loadState.value) {
            ((ActionSupplier) holder.value).invoke();
            return;
        }
        // Confirmation needs both the flag and a non-null title; with a null title the content
        // loads directly even when the flag is set.
        if (loadState2.value && str != null) {
            // LoadOnConfirm receives the same arguments as the direct ContentLoader.load call
            // below.
            PromptDialogs.show(mainActivity, str, new LoadOnConfirm(function0, frameLayout, loadState2, actionModeCallback, str2, str3, str, mainActivity, str4));
            return;
        }
        ContentLoader.load(function0, frameLayout, loadState2, actionModeCallback, str2, str3, str, mainActivity, str4);
    }
}
