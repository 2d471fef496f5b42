/*
 * Handles the result of a list request, given a list of JSON entries and an optional ApiError, and
 * acts only if the activity still shows the screen for personId and handler. Modes 0 and 1 hand
 * the list to AdBannerUtils.attachBannerTemplates with a BannerTemplatesCallback tagged with the
 * same mode. Mode 2 shows the list at once through BannerPages.showBannerList. In those three
 * modes an error with an empty list shows an error dialog instead. The default branch, reached by
 * mode 3, keeps active entries with positive ids, drops repeated deceased ids, hooks a search
 * watcher to the field and renders the list. Every path returns kotlin.Unit.INSTANCE.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DeceasedFilterAction implements BiCallback {
    /**
     * The second constructor must be given 0, 1 or 2, because any other value reaches the default
     * branch, which casts the slots to EditText, LinearLayout and String.
     */
    public final int mode;
    public final MainActivity activity;
    public final long personId;
    public final AppRoute handler;
    /**
     * The three slots are typed Object because what they hold depends on the constructor: three
     * ButtonHolders in the banner modes, or the search field, the list container and the extra
     * string in mode 3.
     */
    public final Object firstRx;
    public final Object secondRx;
    public final String label;
    public final Serializable thirdRx;

    /**
     * This constructor always selects mode 3, and extra is later passed as the trailing string to
     * both the watcher and the renderer.
     */
    public DeceasedFilterAction(MainActivity mainActivity, long personId, AppRoute appRoute, EditText editText, LinearLayout linearLayout, String label, String extra) {
        this.mode = 3;
        this.activity = mainActivity;
        this.personId = personId;
        this.handler = appRoute;
        this.firstRx = editText;
        this.secondRx = linearLayout;
        this.label = label;
        this.thirdRx = extra;
    }

    /**
     * This constructor is for the banner modes, and it stores the holders in order in firstRx,
     * secondRx and thirdRx.
     */
    public DeceasedFilterAction(MainActivity mainActivity, long personId, AppRoute appRoute, String label, ButtonHolder buttonHolder, ButtonHolder buttonHolder2, ButtonHolder buttonHolder3, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.personId = personId;
        this.handler = appRoute;
        this.label = label;
        this.firstRx = buttonHolder;
        this.secondRx = buttonHolder2;
        this.thirdRx = buttonHolder3;
    }

    /**
     * The items argument must be a List, and failure may be null when the request succeeded.
     */
    @Override
    public final Object invoke(Object items, Object failure) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.thirdRx;
        Object second = this.secondRx;
        Object first = this.firstRx;
        switch (i) {
            case 0: {
                ButtonHolder firstHolder = (ButtonHolder) first;
                ButtonHolder secondHolder = (ButtonHolder) second;
                ButtonHolder thirdHolder = (ButtonHolder) third;
                List list = (List) items;
                ApiError apiError = (ApiError) failure;
                // This throws NullPointerException on a null list, so a missing list fails before
                // any UI work.
                list.getClass();
                MainActivity mainActivity = this.activity;
                long id = this.personId;
                AppRoute appRoute = this.handler;
                // If the user has moved to another screen, nothing is shown, but unit is still
                // returned.
                if (AppUiHelpers.isCurrentScreen(mainActivity, id, appRoute)) {
                    // The error dialog appears only when an error comes with an empty list, so a
                    // non-empty list with an error is still displayed.
                    if (apiError == null || !list.isEmpty()) {
                        ConcurrentHashMap cache = AdBannerUtils.cache;
                        AdBannerUtils.attachBannerTemplates(mainActivity.getSessionHolder(), list,
                                new BannerTemplatesCallback(mainActivity, id, appRoute, this.label, firstHolder, secondHolder, thirdHolder, 0));
                    } else {
                        AppUiHelpers.showErrorDialog(mainActivity, apiError.message,
                                new BoundMethodRef(0, mainActivity, BannerPages.class, "banners", "banners(Lir/syromex/app/MainActivity;)V", 1, 0, 2));
                    }
                }
                return unit;
            }
            case 1: {
                ButtonHolder firstHolder = (ButtonHolder) first;
                ButtonHolder secondHolder = (ButtonHolder) second;
                ButtonHolder thirdHolder = (ButtonHolder) third;
                List list = (List) items;
                ApiError apiError = (ApiError) failure;
                list.getClass();
                MainActivity mainActivity = this.activity;
                long id = this.personId;
                AppRoute appRoute = this.handler;
                if (AppUiHelpers.isCurrentScreen(mainActivity, id, appRoute)) {
                    if (apiError == null || !list.isEmpty()) {
                        ConcurrentHashMap cache = AdBannerUtils.cache;
                        AdBannerUtils.attachBannerTemplates(mainActivity.getSessionHolder(), list,
                                new BannerTemplatesCallback(mainActivity, id, appRoute, this.label, firstHolder, secondHolder, thirdHolder, 1));
                    } else {
                        AppUiHelpers.showErrorDialog(mainActivity, apiError.message,
                                new BoundMethodRef(0, mainActivity, BannerPages.class, "banners", "banners(Lir/syromex/app/MainActivity;)V", 1, 0, 3));
                    }
                }
                return unit;
            }
            case 2: {
                ButtonHolder firstHolder = (ButtonHolder) first;
                ButtonHolder secondHolder = (ButtonHolder) second;
                ButtonHolder thirdHolder = (ButtonHolder) third;
                List list = (List) items;
                ApiError apiError = (ApiError) failure;
                list.getClass();
                MainActivity mainActivity = this.activity;
                long id = this.personId;
                AppRoute appRoute = this.handler;
                if (AppUiHelpers.isCurrentScreen(mainActivity, id, appRoute)) {
                    if (apiError == null || !list.isEmpty()) {
                        // Unlike modes 0 and 1, this mode skips template attachment and renders
                        // the entries directly.
                        BannerPages.showBannerList(mainActivity, id, appRoute, this.label, firstHolder, secondHolder, thirdHolder, list);
                    } else {
                        AppUiHelpers.showErrorDialog(mainActivity, apiError.message,
                                new BoundMethodRef(0, mainActivity, BannerPages.class, "banners", "banners(Lir/syromex/app/MainActivity;)V", 1, 0, 4));
                    }
                }
                return unit;
            }
            default: {
                EditText editText = (EditText) first;
                LinearLayout linearLayout = (LinearLayout) second;
                String str = (String) third;
                List list = (List) items;
                ApiError apiError = (ApiError) failure;
                list.getClass();
                MainActivity mainActivity = this.activity;
                // This branch has no separate error path, and apiError is passed on to the watcher
                // and the renderer.
                if (AppUiHelpers.isCurrentScreen(mainActivity, this.personId, this.handler)) {
                    ConcurrentHashMap cache = AdBannerUtils.cache;
                    ArrayList activeItems = AdBannerUtils.filterActive(list);
                    // Keep only entries that have both an id and a deceased id
                    ArrayList<JSONObject> withIds = new ArrayList<>();
                    for (Object item : activeItems) {
                        JSONObject json = (JSONObject) item;
                        // JsonUtils.getInt falls back to 0, so an entry with a missing or
                        // non-positive id or deceased_id is dropped.
                        if (JsonUtils.getInt(json, new String[]{"id"}, 0) > 0 && JsonUtils.getInt(json, new String[]{"deceased_id"}, 0) > 0) {
                            withIds.add(json);
                        }
                    }
                    // One entry per deceased id, first one wins
                    HashSet hashSet = new HashSet();
                    ArrayList uniqueItems = new ArrayList();
                    for (JSONObject jsonObject : withIds) {
                        // HashSet.add returns false for an id it has already seen, so deceased ids
                        // 7, 9 and 7 keep only the first two entries.
                        if (hashSet.add(Integer.valueOf(JsonUtils.getInt(jsonObject, new String[]{"deceased_id"}, 0)))) {
                            uniqueItems.add(jsonObject);
                        }
                    }
                    // The watcher gets the same filtered list as the first render, so later typing
                    // searches the same set of entries.
                    editText.addTextChangedListener(new SearchTextWatcher2(mainActivity, linearLayout, apiError, uniqueItems, this.label, str));
                    Editable text = editText.getText();
                    String currentText = text != null ? text.toString() : null;
                    // The first render uses whatever text is already in the field, and a null
                    // Editable counts as "".
                    SyromexUtilKt.renderDeceasedList(linearLayout, apiError, mainActivity, uniqueItems, this.label, str, currentText == null ? "" : currentText);
                }
                return unit;
            }
        }
    }
}
