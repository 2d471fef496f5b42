/*
 * Static helpers that R8 merged into one class: a few of the app's own actions (routes opened from
 * cards, the residence-city picker's choice, the ceremony location check and its place dialog's
 * fields, sharing text), the SQLite driver's error raising and execSQL, graphics mode mappings,
 * and the Compose runtime/UI helpers its callers use (the Compose UI side as plain stand-ins, see
 * UiComposer).
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.ResidenceCityPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CompositionProviders {
    private CompositionProviders() {
    }

    // ---- the app's own actions ----

    /** Opens the system share sheet with the given plain text. */
    public static void shareText(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Opens the notice (ad) with the given id. */
    public static void handleRoute(MainActivity activity, String id, JSONObject data) {
        if (id != null && !id.trim().isEmpty()) {
            AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.AD, id.trim(), null, 4));
        }
    }

    /** Starts a new notice for the deceased named by the payload's deceased_id (login required). */
    public static void handleRouteObject(MainActivity activity, JSONObject payload) {
        String deceasedId = JsonUtils.optFirstString(payload, new String[]{"deceased_id"}, "").trim();
        if (!deceasedId.isEmpty()) {
            AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(ContentType.CREATE_AD, "deceased:".concat(deceasedId), (String) null, 4));
        }
    }

    /** Shares a place: its name and address, one per line. */
    public static void handleRouteDefault(MainActivity activity, String id, JSONObject place) {
        String name = JsonUtils.optFirstString(place, new String[]{"mosque_name", "name", "title"}, "").trim();
        String address = JsonUtils.optFirstString(place, new String[]{"address", "mosque_address", "full_address"}, "").trim();
        StringBuilder text = new StringBuilder(name);
        if (!address.isEmpty()) {
            text.append(text.length() > 0 ? "\n" : "").append(address);
        }
        if (text.length() > 0) {
            shareText(activity, text.toString());
        }
    }

    /** Opens the notice that a list item's JSON names by its id. */
    public static void openItem(MainActivity activity, JSONObject item) {
        handleRoute(activity, JsonUtils.optFirstString(item, new String[]{"id", "ad_id"}, ""), item);
    }

    /** Opens the residence-city picker with the payload's city (else the stored city) selected. */
    public static void openCityPicker(MainActivity activity, JSONObject payload) {
        int cityId = payload == null ? 0 : payload.optInt("city_id", 0);
        if (cityId <= 0) {
            cityId = AppUiHelpers.getIntPref(activity, "selected_city_id");
        }
        activity.startActivity(new Intent(activity, ResidenceCityPickerActivity.class).putExtra("selected_city_id", Math.max(0, cityId)));
    }

    /** Takes the chosen city: remembers it and returns it (id, name, province) to the caller. */
    public static void selectCity(ResidenceCityPickerActivity activity, CityListItem city) {
        activity.selectedCityIdState.setValue(ResidenceCityPickerActivity.$$delegatedProperties[3], Integer.valueOf(city.id));
        CityListItem province = activity.getActiveProvince$app();
        Intent data = new Intent().putExtra("city_id", city.id).putExtra("city_name", city.name == null ? "" : city.name)
                .putExtra("province_id", province != null ? province.id : city.provinceId)
                .putExtra("province_name", province != null && province.name != null ? province.name : "");
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** Back from a province's cities (the city list's back button): the picker shows the province list again. */
    public static void refreshCityPicker(ResidenceCityPickerActivity activity) {
        CityPickerNav.open(activity);
    }

    /**
     * Checks the ceremony's places, each side that has a gathering (CeremonyRules.findError, as
     * the digital obituary's check): a message for the user when one is incomplete, else null.
     */
    public static String validateCeremonyLocation(AdMakerActivity activity, AdMakerCeremonyDraftState draft) {
        return CeremonyRules.findError(activity, draft);
    }

    /**
     * Draws the place dialog of one side (women: the women's side) of the ceremony copy state into
     * container, again after each change: the city, the city's villages (asked for once their box
     * is shown), a listed place or a private home, then the place picked from the city's list
     * (PlacesLoadAction) or the home's address. The dialog keeps its scroll position.
     */
    public static void refreshCeremonyLocation(ScrollView scrollView, LinearLayout container, AdMakerActivity activity, AdMakerCeremonyDraftState state, boolean women, ActivityContext dialog) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int scrollY = scrollView.getScrollY();
        container.removeAllViews();
        CeremonyLocationRefresher refresh = new CeremonyLocationRefresher(scrollView, container, activity, state, women, dialog);
        int cityId = women ? state.womenCityId : state.cityId;
        ArrayList<CategoryItem> cities = new ArrayList<>();
        cities.add(new CategoryItem("انتخاب شهر", 0));
        cities.addAll(activity.cityOptions);
        SearchableSpinner city = SyromexUtilKt.createSelectionList(activity, cities, cityId);
        city.setOnItemSelectedListener(new VillageSelectionListener(city, women, state, refresh, 0));
        SyromexUtils.addViewWithMargins(activity, container, SyromexUtilKt.createLabeledSpinner(activity, "شهر", city), 0, 4);
        if (cityId > 0) {
            LinearLayout villages = SyromexUtilKt.createVerticalLayout(activity, 0);
            // Its listener goes on first: in a dialog already shown, adding the box attaches it and
            // asks for the villages at once.
            villages.addOnAttachStateChangeListener(new ViewAttachVillageLoader(villages, cityId, activity, container, women, state, villages, refresh, false));
            container.addView(villages);
        }

        boolean privateHome = women ? state.womenPrivateHome : state.privateHome;
        RadioGroup kind = new RadioGroup(activity);
        kind.setOrientation(RadioGroup.HORIZONTAL);
        kind.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        RadioButton listed = new RadioButton(activity);
        listed.setId(View.generateViewId());
        listed.setText("مکان ثبت‌شده");
        listed.setChecked(!privateHome);
        kind.addView(listed);
        RadioButton home = new RadioButton(activity);
        home.setId(View.generateViewId());
        home.setText("منزل شخصی");
        home.setChecked(privateHome);
        kind.addView(home);
        // Another kind of place drops the place or address chosen for the one before.
        kind.setOnCheckedChangeListener((group, checkedId) -> {
            if (women) {
                state.womenPrivateHome = checkedId == home.getId();
            } else {
                state.privateHome = checkedId == home.getId();
            }
            ProvinceUtils.clearAdState(state, women);
            refresh.invoke();
        });
        SyromexUtils.addViewWithMargins(activity, container, kind, 8, 4);

        if (privateHome) {
            EditText address = SyromexUtilKt.createStyledEditText(activity, "ادامه آدرس منزل", women ? state.womenAddress : state.address);
            address.addTextChangedListener(new SearchTextWatcher(state, women));
            address.setOnClickListener(view -> new AddressKeyboardRequester((x6) dialog, activity).j(address));
            SyromexUtils.addViewWithMargins(activity, container, address, 0, 4);
        } else {
            String name = women ? state.womenPlaceName : state.placeName;
            PlacesLoadAction places = new PlacesLoadAction(activity, women, state, refresh, container);
            SyromexUtils.addViewWithMargins(activity, container, SyromexUtilKt.createActionButton(activity,
                    StringUtils.isBlank(name) ? "انتخاب مسجد یا محل برگزاری" : name, new Supplier() {
                        @Override
                        public Object invoke() {
                            return places.get();
                        }
                    }, 6), 0, 4);
        }
        scrollView.post(() -> scrollView.scrollTo(0, scrollY));
    }

    // ---- SQLite driver ----

    public static void execSql(String sql, WorkDatabase2 db) {
        db.execSQL(sql);
    }

    /** Raises the driver's error for a result code. */
    public static void reportError(String message, int code) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }

    public static void reportTimeout(String message, int code) {
        reportError(message, code);
    }

    // ---- collections and text ----

    public static String indexMessage(int index, int size, String name) {
        return name + " " + index + " out of range [0, " + size + "]";
    }

    /** The index of the last span starting at or before line (binary search over startIndex). */
    public static int findSpanIndex(int line, List spans) {
        int lo = 0;
        int hi = spans.size() - 1;
        int found = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (((LineSpan) spans.get(mid)).startIndex <= line) {
                found = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return found;
    }

    /** Takes the last node off the stack, null when it is empty. */
    public static <T> T popNext(ObjectVector stack) {
        if (stack == null || stack.count == 0) {
            return null;
        }
        int last = --stack.count;
        Object node = stack.items[last];
        stack.items[last] = null;
        return (T) node;
    }

    public static <T> T pop(Object stack) {
        return stack instanceof ObjectVector ? popNext((ObjectVector) stack) : null;
    }

    // ---- graphics ----

    /** Compose blend mode to PorterDuff mode (modes PorterDuff lacks fall back to SRC_OVER). */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    public static PorterDuff.Mode Q(int mode) {
        return toPorterDuffMode(mode);
    }

    private static final BlendMode[] BLEND_MODES = android.os.Build.VERSION.SDK_INT >= 29 ? new BlendMode[]{
            BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER, BlendMode.SRC_IN,
            BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR,
            BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN,
            BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE,
            BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY} : null;

    /** Compose blend mode to the platform BlendMode (API 29+). */
    public static BlendMode toBlendMode(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : BlendMode.SRC_OVER;
    }

    public static BlendMode toPlatformBlendMode(int mode) {
        return toBlendMode(mode);
    }

    /** Compose focus direction to a View focus direction, null for enter/exit. */
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** A fresh ARGB_8888 image of the given size (config taken as given when it is a Bitmap.Config). */
    public static Painter createImage(int width, int height, Object config) {
        Painter painter = new Painter();
        painter.bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height),
                config instanceof Bitmap.Config ? (Bitmap.Config) config : Bitmap.Config.ARGB_8888);
        return painter;
    }

    // ---- Compose runtime / UI: plain stand-ins ----

    /** Updater.set: the value (measure policy, modifier) goes to the node being emitted. */
    public static void set(UiComposer composer, ThemeStyleB setter, Object value) {
        composer.updateNode(value);
    }

    public static void provide(CompoundButtonTinter[] values, Object content, Object composer, int changed) {
    }

    public static void provide(CompoundButtonTinter value, Object content, Object composer, int changed) {
    }

    /** Stand-in suspend body: completes at once. */
    public static Object collect(Object flow, Object collector, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static AdItem findOwner(Object node) {
        return null;
    }

    public static AdItem nearestLayoutNode(Object node) {
        return null;
    }

    public static NodeCoordinator coordinatorOf(Object node) {
        return new NodeCoordinator();
    }

    public static LayoutCoordinator requireCoordinator(Object node, int kind) {
        return null;
    }

    /** The layout node's owner chain of a node; the stand-in has no owner view. */
    public static OwnerRef getLayoutNode(Object node) {
        return new OwnerRef();
    }

    public static VelocityHolder get(Object node) {
        return new VelocityHolder();
    }

    public static DragStart currentOf(Object connection) {
        return new DragStart();
    }

    public static final class OwnerRef {
        public final OwnerRef owner = this;
        public final Object layoutNode = new LayoutManager();
    }

    public static final class VelocityHolder {
        public final VelocityHolder velocityConfig = this;

        public float getMaxVelocity() {
            return Float.MAX_VALUE;
        }
    }

    public static final class DragStart {
        public long orDefault(long fallback) {
            return fallback;
        }
    }
}
