/*
 * Builds and drives a right-to-left panel that lists today's ceremonies for the city stored under
 * the selected_city_id preference, both as pins on a CeremonyMapView and as two card lists: a full
 * one and a compact one. The constructor restores the filter fields from the activity's
 * dailyCeremonyReturnState when that state belongs to the same city, and openCeremonyDetail writes
 * them back before navigating, so the filters survive a trip to a detail screen and back. Picker
 * sheets built by showSelectionSheet change the village, status or gender filter. loadTodayAds and
 * loadCityMap start the network requests. refreshUi is the one place that rebuilds labels, counts,
 * pins and cards from the ceremonies list and the current filter fields. mapArea, listArea,
 * mapTab, listTab and panelTitle are left null by the constructor and must be assigned before
 * setMapMode or refreshUi runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Holds all panel state in public mutable fields that the callback objects constructed with this
 * instance receive. Every view is built programmatically with dp sizes converted through
 * AppUtils.dpToPx.
 */
public final class CeremonyMapPanel {

    public final MainActivity activity;
    public final int cityId;
    /**
     * A value of 0 means no village filter. showVillagePicker turns it into the key "0" of the
     * all-villages row, and matchesFilter and buildPin skip the village checks when it is not
     * positive.
     */
    public int villageId;
    public String villageName;
    public boolean mapMode;
    /**
     * An empty string means every status. Otherwise it holds one of the keys "now", "future" or
     * "past" offered by showStatusPicker, and it is compared with the status that
     * CeremonyHelper.getCeremonyStatus derives for each ceremony.
     */
    public String statusFilter;
    public final LinearLayout compactCards;
    /**
     * Holds the ad ids that are in this set get a disabled attendance switch in createCeremonyRow,
     * so the user cannot toggle that ceremony again while its id is present.
     */
    public final LinkedHashSet joiningIds;
    /**
     * Maps an ad id to a CityItem whose second value is a Boolean. When an entry exists,
     * createCeremonyRow uses that value for the attendance switch instead of the
     * current_user_attending flag in the JSON.
     */
    public final LinkedHashMap<String, CityItem> attendance;
    /**
     * Holds the key/label CityItem pairs that showVillagePicker lists after its leading
     * all-villages entry. It starts as the shared empty list.
     */
    public List pickedCeremonies;
    public final RootLayout rootLayout;
    public final LinearLayout cards;
    public final TextView dateLabel;
    public final TextView statusLabel;
    public final TextView villageLabel;
    public final TextView genderLabel;
    public final ArrayList countLabels;
    public final ArrayList countIcons;
    public final FrameLayout refreshButton;
    public FrameLayout contentFrame;
    public FrameLayout mapArea;
    /** The card sheet over the map that SheetDragListener resizes; set where that sheet is built. */
    public View sheet;
    public LinearLayout listArea;
    public TextView mapTab;
    public TextView listTab;
    public TextView panelTitle;
    public final CeremonyMapView mapView;
    public final TextView emptyMapLabel;
    /**
     * Holds the raw JSONObject ceremonies of today. refreshUi filters this list, and its emptiness
     * selects the loading, failure and no-data placeholders.
     */
    public List ceremonies;
    /**
     * Holds the last pin list handed to the map. refreshUi compares the new list with it and only
     * calls setCeremonyPins when they differ.
     */
    public List ceremonyPins;
    /**
     * Holds the city whose villages are already known. When it equals cityId, chooseVillage opens
     * the picker directly instead of fetching the villages again.
     */
    public int cachedCityId;
    public SelectionSheetDialog selectionSheet;
    public LinearLayout filterRow;
    public boolean adsLoading;
    public boolean adsFailed;
    public String searchText;
    public String cityName;
    /**
     * Holds the search text after Persian normalisation and trimming. refreshUi matches it against
     * the normalised deceased name plus father name.
     */
    public String searchQuery;
    /**
     * Holds an empty string, "city" or "village". A non-blank value must appear in audienceScopes
     * for a ceremony to pass matchesFilter, and it also narrows which address side buildPin and
     * createCeremonyRow accept.
     */
    public String scopeFilter;
    /**
     * Holds an empty string, "1" or "2", the keys offered by showGenderPicker. refreshUi compares
     * it as a string with the gender_id of each ceremony.
     */
    public String genderFilter;
    public boolean mapLoaded;
    public final DispatchRunnable mapActionHandler;
    public long adsStamp;
    public CancellableSource adsCall;
    public CancellableCall cityMapCall;
    /**
     * When set, updateMapPosition centres the map on this pin instead of the first eligible
     * ceremony pin.
     */
    public CityItem lastPin;
    /**
     * Set once the camera has been placed, so updateMapPosition moves the map only on its first
     * successful call and later refreshes leave the user's panning alone.
     */
    public boolean cameraMoved;
    /**
     * Increases by one for each request in loadTodayAds. The new value is handed to
     * LoadAdsCallback together with the city and adsStamp from the moment of the request.
     */
    public int adsRequestSeq;

    /**
     * Builds the fixed views and initial filters. The RootLayout, card columns, tab buttons,
     * refresh button, map view and empty-map label are created here, while the map/list containers
     * and tabs are assigned later.
     */
    public CeremonyMapPanel(final MainActivity activity) {
        super();
        this.activity = activity;
        final int intPref = AppUiHelpers.getIntPref(activity, "selected_city_id");
        this.cityId = intPref;
        DailyCeremonyReturnState pendingCeremonyState;
        // A pending state saved for a different city is discarded, so the village id and scope
        // values of another city are never applied to this one.
        if ((pendingCeremonyState = activity.dailyCeremonyReturnState) == null || pendingCeremonyState.city != intPref) {
            pendingCeremonyState = null;
        }
        // The pending state is cleared even when it was rejected, so it is restored at most once,
        // by the next panel that is constructed.
        activity.dailyCeremonyReturnState = null;
        int village;
        if (pendingCeremonyState != null) {
            village = pendingCeremonyState.village;
        } else {
            village = 0;
        }
        this.villageId = village;
        String villageName;
        if (pendingCeremonyState != null) {
            villageName = pendingCeremonyState.villageLabel;
        } else {
            villageName = null;
        }
        if (villageName == null) {
            villageName = "";
        }
        this.villageName = villageName;
        boolean map;
        if (pendingCeremonyState != null) {
            map = pendingCeremonyState.map;
        } else {
            // Without a saved state the panel opens in map mode. Every other filter defaults to an
            // empty string or 0, which means no filter.
            map = true;
        }
        this.mapMode = map;
        String status;
        if (pendingCeremonyState != null) {
            status = pendingCeremonyState.status;
        } else {
            status = null;
        }
        if (status == null) {
            status = "";
        }
        this.statusFilter = status;
        this.compactCards = UiFactory.createColumn(activity, 0);
        this.joiningIds = new LinkedHashSet();
        this.attendance = new LinkedHashMap<String, CityItem>();
        this.pickedCeremonies = EmptyListHolder.INSTANCE;
        final RootLayout rootLayout = new RootLayout(this, activity);
        rootLayout.setOrientation(1);
        rootLayout.setLayoutDirection(1);
        this.rootLayout = rootLayout;
        this.cards = UiFactory.createColumn(activity, 0);
        final String s = "";
        this.dateLabel = this.createTextView(s, 12.0f, -14669779, true);
        this.statusLabel = this.createTabButton("وضعیت برگزاری", new ActivityAction3(0, this, CeremonyMapPanel.class, "chooseStatus", "chooseStatus()V", 0, 0, 9));
        this.villageLabel = this.createTabButton("روستا", new ActivityAction3(0, this, CeremonyMapPanel.class, "chooseVillage", "chooseVillage()V", 0, 0, 10));
        this.genderLabel = this.createTabButton("مرحوم/مرحومه", new ActivityAction3(0, this, CeremonyMapPanel.class, "chooseGender", "chooseGender()V", 0, 0, 7));
        this.countLabels = new ArrayList();
        this.countIcons = new ArrayList();
        this.refreshButton = this.createIconButton(2131165425, 22, new NavigationAction(this, 3), "به\u200cروزرسانی مراسم");
        final CeremonyMapView mapView = new CeremonyMapView(activity, false, new ResponseMapper(1, this, CeremonyMapPanel.class, "open", "open(Ljava/lang/String;)V", 0, 0, 7), new ListCallback(8));
        this.mapView = mapView;
        final TextView textView = this.createTextView("مختصات معتبر برای نمایش نقشه موجود نیست.", 12.0f, -14669779, false);
        textView.setGravity(17);
        textView.setVisibility(8);
        this.emptyMapLabel = textView;
        // The saved search text ends up in cityName, and its normalised, trimmed form goes into
        // searchQuery. Without a saved state both stay empty, so the name search matches every
        // ceremony.
        String s2 = s;
        this.ceremonies = EmptyListHolder.INSTANCE;
        this.ceremonyPins = EmptyListHolder.INSTANCE;
        String villageName2;
        if (pendingCeremonyState != null) {
            villageName2 = pendingCeremonyState.search;
        } else {
            villageName2 = null;
        }
        if (villageName2 != null) {
            s2 = villageName2;
        }
        this.cityName = s2;
        this.searchQuery = StringUtils.trim(PersianInputUtils.normalizePersianText(s2)).toString();
        String villageName3;
        if (pendingCeremonyState != null) {
            villageName3 = pendingCeremonyState.location;
        } else {
            villageName3 = null;
        }
        if (villageName3 == null) {
            villageName3 = "";
        }
        this.scopeFilter = villageName3;
        String villageName4;
        if (pendingCeremonyState != null) {
            villageName4 = pendingCeremonyState.gender;
        } else {
            villageName4 = null;
        }
        if (villageName4 == null) {
            villageName4 = "";
        }
        this.genderFilter = villageName4;
        final DispatchRunnable mapActionHandler = new DispatchRunnable(3, this);
        this.mapActionHandler = mapActionHandler;
        this.searchText = "";
    }

    /**
     * Maps a status key to its Persian label. Anything other than "future", "now" or "past",
     * including the empty string, gets the same fallback label. The argument must be non-null
     * because hashCode is called on it directly.
     */
    public static String statusLabelFor(final String s) {
        // The hash comparison only narrows the candidates. The equals call inside each branch
        // still decides, so a different string that shares a hash falls through to the fallback
        // label.
        final int hashCode = s.hashCode();
        String s2;
        if (hashCode != -1263170109) {
            if (hashCode != 109270) {
                s2 = "نامشخص";
                if (hashCode == 3433490) {
                    if (s.equals("past")) {
                        s2 = "برگزار شده";
                    }
                }
            } else if (s.equals("now")) {
                s2 = "در حال برگزاری";
            } else {
                s2 = "نامشخص";
            }
        } else {
            s2 = "نامشخص";
            if (s.equals("future")) {
                s2 = "برگزار خواهد شد";
            }
        }
        return s2;
    }

    // Converts an "HH:mm[:ss]" time into seconds; fewer than two numeric parts gives 0.
    public static final int parseTimeSeconds(final CeremonyMapPanel ceremonyMapPanel, final String s) {
        final char[] array = new char[1];
        array[0] = ':';
        // The string is split on ':' into at most 6 pieces, and pieces that are not integers are
        // dropped before the positions are read. For example "08:30" gives 8*3600+30*60=30600,
        // "08:30:15" gives 30615, and "x:08:30" also gives 30600 because the non-number is removed
        // first.
        final Iterable<String> split = (Iterable<String>) StringUtils.split(s, array, 6);
        final ArrayList<Integer> list = new ArrayList<>();
        for (final String s2 : split) {
            final Integer intOrNull = StringUtilsKt.toIntOrNull(s2);
            if (intOrNull != null) {
                list.add(intOrNull);
            }
        }
        if (list.size() < 2) {
            return 0;
        }
        final int hours = list.get(0).intValue() * 3600;
        final int withMinutes = list.get(1).intValue() * 60 + hours;
        final Integer orNull = (Integer) CollectionUtils.getOrNull(2, list);
        return withMinutes + (orNull != null ? orNull.intValue() : 0);
    }

    /**
     * Joins the ceremony title and the deceased name with one space, inserting a gender word
     * between them when gender_id is 1 or 2. Each field is read from the first key present in its
     * list, with a fixed fallback text when none is present.
     */
    public static String ceremonyTitle(final JSONObject jsonObject) {
        final String string = JsonUtils2.optString(jsonObject, new String[] { "deceased_name", "mot_flname" }, "نام متوفی ثبت نشده");
        final String string2 = JsonUtils2.optString(jsonObject, new String[] { "display_title", "phase_title", "ceremony_title" }, "مراسم");
        final int int1 = JsonUtils2.optInt(jsonObject, new String[] { "gender_id" }, 0);
        String s;
        // Each gender prefix already ends in a space, so any gender_id other than 1 or 2 leaves no
        // extra gap: the title, one space, then the name.
        if (int1 != 1) {
            if (int1 != 2) {
                s = "";
            }
            else {
                s = "مرحومه ";
            }
        }
        else {
            s = "مرحوم ";
        }
        return string2 + ' ' + s + string;
    }

    /**
     * Refills the option rows of a selection sheet. The options whose label contains the query are
     * shown, and the row whose key equals s is drawn as selected. SearchWatcher calls it again as
     * the user types, with the same list, sheet and callback.
     */
    public static final void populateList(final LinearLayout linearLayout, final List list, final CeremonyMapPanel ceremonyMapPanel, final NestedScrollView nestedScrollView, final String s, final SelectionSheetDialog sheetDialog, final SelectionCallback callback, final String s2) {
        linearLayout.removeAllViews();
        // The query is normalised the same way as each label, so matching works on the normalised
        // forms. showSelectionSheet makes the first call with an empty query.
        final String string = StringUtils.trim(PersianInputUtils.normalizePersianText(s2)).toString();
        final ArrayList<Object> collection = new ArrayList<>();
        for (final Object next : list) {
            if (StringUtils.containsIgnoreCase(PersianInputUtils.normalizePersianText((String) ((CityItem) next).second), string, false)) {
                collection.add(next);
            }
        }
        for (final Object next : collection) {
            final CityItem cityItem = (CityItem) next;
            // The key comparison is null-safe, so a selected key of "" highlights the row whose
            // key is "", the "all" row in the gender and status pickers.
            final boolean equalsNullSafe = TypefaceCompatBase.equalsNullSafe(cityItem.first, s);
            final MainActivity activity = ceremonyMapPanel.activity;
            final LinearLayout linearLayout3 = CommonUtils.createRowLayout(activity, 0, 1, 16);
            // The selected row gets a tinted fill and a coloured border, and the others get a
            // plain fill and a grey border. The same flag drives setSelected and the radio
            // indicator below.
            linearLayout3.setBackground(ceremonyMapPanel.roundedBackground(equalsNullSafe ? -1049868 : -1, 10, equalsNullSafe ? -16743094 : -1513240));
            linearLayout3.setPadding(AppUtils.dpToPx(activity, 12), 0, AppUtils.dpToPx(activity, 12), 0);
            linearLayout3.setMinimumHeight(AppUtils.dpToPx(activity, 48));
            linearLayout3.setSelected(equalsNullSafe);
            linearLayout3.setFocusable(true);
            linearLayout3.setOnClickListener(new RowClickListener(sheetDialog, callback, cityItem, equalsNullSafe));
            linearLayout3.addView(ceremonyMapPanel.createTextView((String) cityItem.second, 12.0f, -14669779, true), new LinearLayout.LayoutParams(0, -2, 1.0f));
            final FrameLayout frameLayout = new FrameLayout(activity);
            // The radio indicator is hidden from accessibility services together with its
            // children, because the row's selected state already carries that information.
            frameLayout.setImportantForAccessibility(4);
            final View view2 = new View(activity);
            final GradientDrawable background = new GradientDrawable();
            background.setShape(1);
            background.setStroke(AppUtils.dpToPx(activity, 2), equalsNullSafe ? -16743094 : -6511189);
            view2.setBackground(background);
            frameLayout.addView(view2, new FrameLayout.LayoutParams(AppUtils.dpToPx(activity, 16), AppUtils.dpToPx(activity, 16), 17));
            // The indicator is an outer ring for every row plus a filled inner dot only for the
            // selected row, both centred in the 24dp slot.
            if (equalsNullSafe) {
                final View view3 = new View(activity);
                final GradientDrawable background2 = new GradientDrawable();
                background2.setShape(1);
                background2.setColor(-16743094);
                view3.setBackground(background2);
                frameLayout.addView(view3, new FrameLayout.LayoutParams(AppUtils.dpToPx(activity, 10), AppUtils.dpToPx(activity, 10), 17));
            }
            linearLayout3.addView(frameLayout, layoutParamsFor(ceremonyMapPanel, 24, 40, 0, 0, 12));
            linearLayout.addView(linearLayout3, layoutParamsFor(ceremonyMapPanel, -1, -2, 0, 8, 4));
        }
        // When nothing matches the query, a single placeholder text is added instead, so the sheet
        // never shows an empty list.
        if (linearLayout.getChildCount() == 0) {
            final TextView textView = ceremonyMapPanel.createTextView("گزینه\u200cای پیدا نشد", 12.0f, -14669779, false);
            linearLayout.addView(textView, layoutParamsFor(ceremonyMapPanel, -1, 48, 0, 0, 12));
        }
        // The list scrolls back to the top after every rebuild, so a shorter filtered list does
        // not stay scrolled past its end.
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Opens the searchable village sheet. An "0" all-villages item is placed before
     * pickedCeremonies, and the current villageId is the selected key, so a villageId of 0
     * highlights the all-villages row.
     */
    public static final void showVillagePicker(final CeremonyMapPanel ceremonyMapPanel) {
        ceremonyMapPanel.showSelectionSheet("انتخاب روستا", "لطفا روستای مورد نظر را از لیست انتخاب کنید.", String.valueOf(ceremonyMapPanel.villageId), true, CollectionUtils.concatLists(CollectionUtils2.singletonListOf(new CityItem("0", "همه روستاها")), ceremonyMapPanel.pickedCeremonies), "جستجو در نام روستا…", new PickerCallback(ceremonyMapPanel, 4));
    }

    // Bit 4 of the mask resets the horizontal margin and bit 8 the top margin to zero.
    public static LinearLayout.LayoutParams layoutParamsFor(final CeremonyMapPanel ceremonyMapPanel, final int n, final int n2, final int n3, final int n4, final int n5) {
        // For example, layoutParamsFor(this, -1, -2, 0, 8, 4) clears only the horizontal margin
        // and keeps an 8dp top margin, while a mask of 12 clears both.
        return ceremonyMapPanel.makeLayoutParams(n, n2, (n5 & 0x4) != 0x0 ? 0 : n3, (n5 & 0x8) != 0x0 ? 0 : n4);
    }

    /**
     * Returns a latitude/longitude pair only when both values lie in the valid range and are not
     * both 0. A missing key makes optDouble return NaN, which fails the range checks, so the
     * result is null.
     */
    public static CityItem readLatLng(final JSONObject jsonObject, final String s, final String s2) {
        final double optDouble = jsonObject.optDouble(s);
        final double optDouble2 = jsonObject.optDouble(s2);
        if (-90.0 <= optDouble && optDouble <= 90.0) {
            if (-180.0 <= optDouble2 && optDouble2 <= 180.0 && (optDouble != 0.0 || optDouble2 != 0.0)) {
                return new CityItem(optDouble, optDouble2);
            }
        }
        return null;
    }

    /**
     * A ceremony passes when it fits the village filter and the scope filter. The status and
     * gender filters are applied separately in refreshUi.
     */
    public static final boolean matchesFilter(final CeremonyMapPanel ceremonyMapPanel, final JSONObject jsonObject) {
        if (ceremonyMapPanel.villageId != 0) {
            final int cityId = ceremonyMapPanel.cityId;
            final int optInt = JsonUtils2.optInt(jsonObject, new String[] { "audience_type" }, 0);
            // With a village selected, the ceremony passes if either side matches: the unprefixed
            // address (allowed unless audience_type is 3) or the women_address fields (allowed
            // unless audience_type is 2). Each side matches when it names this city and the
            // selected village.
            if ((optInt == 3 || JsonUtils2.optInt(jsonObject, new String[] { "city_id" }, 0) != cityId || JsonUtils2.optInt(jsonObject, new String[] { "village_id" }, 0) != ceremonyMapPanel.villageId) && (optInt == 2 || JsonUtils2.optInt(jsonObject, new String[] { "women_address_city_id" }, 0) != cityId || JsonUtils2.optInt(jsonObject, new String[] { "women_address_village_id" }, 0) != ceremonyMapPanel.villageId)) {
                return false;
            }
        }
        // The scope filter only requires the wanted scope to be among those that audienceScopes
        // derives. It does not check which side produced it.
        if (!StringUtils.isBlank(ceremonyMapPanel.scopeFilter)) {
            final HashMapKeySet scopes = ceremonyMapPanel.audienceScopes(jsonObject);
            final String scopeFilter = ceremonyMapPanel.scopeFilter;
            if (!scopes.map.containsKey(scopeFilter)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects "city" or "village" for each address side that lies in this city. The result comes
     * from the same audience_type exclusions as matchesFilter. A side with a positive village id
     * counts as "village", otherwise it counts as "city".
     */
    public final HashMapKeySet audienceScopes(final JSONObject jsonObject) {
        final HashMapKeySet set = new HashMapKeySet();
        final int optInt = JsonUtils2.optInt(jsonObject, new String[] { "audience_type" }, 0);
        final int cityId = this.cityId;
        // For example, a ceremony with audience_type 1, city_id equal to this city, village_id 0,
        // and a women address in the same city with a village gives the scopes {city, village}.
        if (optInt != 3 && JsonUtils2.optInt(jsonObject, new String[] { "city_id" }, 0) == cityId) {
            set.add(JsonUtils2.optInt(jsonObject, new String[] { "village_id" }, 0) > 0 ? "village" : "city");
        }
        if (optInt != 2 && JsonUtils2.optInt(jsonObject, new String[] { "women_address_city_id" }, 0) == cityId) {
            set.add(JsonUtils2.optInt(jsonObject, new String[] { "women_address_village_id" }, 0) > 0 ? "village" : "city");
        }
        return GradientDrawableHelper.ensureNonEmpty(set);
    }

    public final TextView createActionButton(final String text, final int drawableRes, final ActionSupplier actionSupplier) {
        final TextView textView = this.createTextView(text, 13.0f, -14669779, true);
        textView.setGravity(17);
        final Context activity = this.activity;
        // The drawable is mutated so that setting its bounds does not affect other users of the
        // same resource. Bounds are required because setCompoundDrawablesRelative draws with the
        // drawable's own bounds.
        final Drawable drawable = activity.getDrawable(drawableRes);
        Drawable mutate;
        if (drawable != null) {
            mutate = drawable.mutate();
        } else {
            mutate = null;
        }
        if (mutate != null) {
            mutate.setBounds(0, 0, AppUtils.dpToPx(activity, 20), AppUtils.dpToPx(activity, 20));
        }
        textView.setCompoundDrawablePadding(AppUtils.dpToPx(activity, 8));
        textView.setCompoundDrawablesRelative(mutate, null, null, null);
        textView.setPadding(AppUtils.dpToPx(activity, 17), 0, AppUtils.dpToPx(activity, 17), 0);
        textView.setOnClickListener(new ClickDispatcher(16, actionSupplier));
        return textView;
    }

    /**
     * Requests the city's ceremony map data at most once at a time. The request needs a positive
     * city, mapLoaded still false, and no call stored in cityMapCall.
     */
    public final void loadCityMap() {
        final int cityId = this.cityId;
        if (cityId > 0 && !this.mapLoaded && this.cityMapCall == null) {
            final ApiClient2 sessionHolder = this.activity.getSessionHolder();
            final String path = StringConcat.concat2("/v1/cities/", cityId);
            final Map map = Collections.singletonMap("ceremony_map", 1);
            // The call handle is kept in cityMapCall. While it is non-null, further calls here
            // start nothing, and updateMapPosition postpones placing the camera.
            this.cityMapCall = CommonUtils.fetchJson(sessionHolder, path, map, false, new PickerCallback(this, 3), 4);
        }
    }

    /**
     * Builds one ceremony row with a banner image, a title, place and time lines, and a status
     * badge. When b is true the row is the larger list variant: it uses smaller text, gets an end
     * margin and adds an attendance column. When b is false it is the compact card variant.
     */
    public final LinearLayout createCeremonyRow(final JSONObject jsonObject, final String s, final boolean b) {
        final Integer defaultColor = -14669779;
        final MainActivity activity = this.activity;
        final LinearLayout horizontalRow = UiFactory.createHorizontalRow(activity, 16);
        horizontalRow.setPadding(0, AppUtils.dpToPx(activity, 8), 0, AppUtils.dpToPx(activity, 8));
        horizontalRow.setMinimumHeight(AppUtils.dpToPx(activity, 85));
        final String adId = UiFactory.extractAdId(jsonObject);
        // Only rows whose ad id passes isValidUsername are focusable and clickable. The same flag
        // later decides whether an attendance switch is shown.
        horizontalRow.setFocusable(PersianInputUtils.isValidUsername(adId));
        if (horizontalRow.isFocusable()) {
            horizontalRow.setOnClickListener(new ActionClickListener4(3, this, adId));
        }
        horizontalRow.addView(UiFactory.createBannerImage(activity, UiFactory.collectImageUrls(jsonObject), 91, 64, 10, 2131165541), layoutParamsFor(this, 91, 64, 0, 0, 12));
        final LinearLayout column = UiFactory.createColumn(activity, 0);
        final TextView textView = this.createTextView(ceremonyTitle(jsonObject), b ? 10.0f : 12.0f, -16777216, true);
        textView.setMaxLines(2);
        final TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        textView.setEllipsize(end);
        column.addView(textView);
        final int optInt = JsonUtils2.optInt(jsonObject, new String[] { "audience_type" }, 0);
        String s2;
        // The unprefixed address is shown when that side passes the same city, scope and village
        // rules as buildPin. Otherwise the women_ fields are shown. Each address is taken from the
        // first non-empty key in order of mosque, village and full address.
        if (optInt != 3 && JsonUtils2.optInt(jsonObject, new String[] { "city_id" }, 0) == this.cityId
                && (!TypefaceCompatBase.equalsNullSafe(this.scopeFilter, "city") || JsonUtils2.optInt(jsonObject, new String[] { "village_id" }, 0) <= 0)
                && (!TypefaceCompatBase.equalsNullSafe(this.scopeFilter, "village") || JsonUtils2.optInt(jsonObject, new String[] { "village_id" }, 0) > 0)
                && (this.villageId <= 0 || JsonUtils2.optInt(jsonObject, new String[] { "village_id" }, 0) == this.villageId)) {
            s2 = JsonUtils2.optString(jsonObject, new String[] { "mosque_name", "village_name", "ceremony_full_address", "ceremony_address" }, "");
        } else {
            s2 = JsonUtils2.optString(jsonObject, new String[] { "women_mosque_name", "women_village_name", "ceremony_women_full_address", "ceremony_women_address" }, "");
        }
        column.addView(this.createInfoRow(StringUtils.isBlank(s2) ? "محل برگزاری ثبت نشده" : s2, 2131165424));
        // Times are cut to their first five characters, so "18:30:00" shows as "18:30". The end
        // time is appended only when it is not blank, and a blank start time replaces the whole
        // line with a fallback text.
        final String take = StringUtils.take(JsonUtils2.optString(jsonObject, new String[] { "start_time" }, ""), 5);
        final String take2 = StringUtils.take(JsonUtils2.optString(jsonObject, new String[] { "end_time" }, ""), 5);
        column.addView(this.createInfoRow(StringUtils.isBlank(take) ? "زمان نامشخص"
                : CommonUtils.joinParts("امروز ساعت ", PersianInputUtils.toPersianDigits(take),
                !StringUtils.isBlank(take2) ? " تا ".concat(PersianInputUtils.toPersianDigits(take2)) : ""), 2131165427));
        CityItem badge;
        switch (s) {
            case "future":
                badge = new CityItem("برگزار خواهد شد", -16745399);
                break;
            case "now":
                badge = new CityItem("در حال برگزاری", -2303745);
                break;
            case "past":
                badge = new CityItem("برگزار شده", defaultColor);
                break;
            default:
                badge = new CityItem("نامشخص", defaultColor);
                break;
        }
        final String s4 = (String) badge.first;
        final int badgeColor = ((Number) badge.second).intValue();
        // The badge text and fill colour come from the status switch above. The "now" badge uses a
        // different text colour, and every other status gets the same text colour.
        final TextView textView2 = this.createTextView(s4, b ? 8.0f : 10.0f, s.equals("now") ? -13356090 : -1, false);
        textView2.setBackground(this.roundedBackground(badgeColor, 6, null));
        textView2.setPadding(AppUtils.dpToPx(activity, 5), 0, AppUtils.dpToPx(activity, 5), 0);
        final LinearLayout.LayoutParams layoutParams = layoutParamsFor(this, -2, -2, 0, 0, 12);
        layoutParams.topMargin = AppUtils.dpToPx(activity, 4);
        column.addView(textView2, layoutParams);
        final ViewGroup.MarginLayoutParams columnParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        columnParams.setMarginStart(AppUtils.dpToPx(activity, 10));
        if (b) {
            columnParams.setMarginEnd(AppUtils.dpToPx(activity, 10));
        }
        horizontalRow.addView(column, columnParams);
        // Only the larger variant reserves a 60dp column on the end side. Rows without a valid ad
        // id get an empty View there so their text column keeps the same width.
        if (b) {
            View attends;
            if (horizontalRow.isFocusable()) {
                final LinearLayout linearLayout = new LinearLayout(activity);
                attends = linearLayout;
                linearLayout.setOrientation(1);
                attends.setLayoutDirection(1);
                linearLayout.setGravity(48);
                linearLayout.setGravity(1);
                // An entry in attendance overrides the attendance flag in the JSON. The label text
                // and the switch's checked state both come from this value.
                final CityItem cityItem = this.attendance.get(adId);
                boolean b3;
                if (cityItem != null) {
                    b3 = (Boolean) cityItem.second;
                }
                else {
                    b3 = JsonUtils2.optBoolean(jsonObject, "current_user_attending");
                }
                final TextView textView3 = this.createTextView(b3 ? "رفتم" : "ثبت حضور", 9.0f, -16745399, true);
                textView3.setGravity(17);
                textView3.setMaxLines(1);
                textView3.setEllipsize(end);
                linearLayout.addView(textView3, layoutParamsFor(this, -1, -2, 0, 0, 12));
                final Switch switch1 = new Switch(activity);
                switch1.setContentDescription("ثبت حضور در ".concat(ceremonyTitle(jsonObject)));
                switch1.setChecked(b3);
                // The switch is disabled while its ad id is in joiningIds. The listener receives
                // the shown state, the panel and the ad id.
                switch1.setEnabled(!this.joiningIds.contains(adId));
                switch1.setShowText(false);
                switch1.setLayoutDirection(1);
                switch1.setThumbTintList(ColorStateList.valueOf(-1));
                final int[][] array = { { android.R.attr.state_checked }, new int[0] };
                final int[] array2 = { -16729499, -9934744 };
                switch1.setTrackTintList(new ColorStateList(array, array2));
                switch1.setOnClickListener(new RowClickListener(switch1, b3, this, adId));
                linearLayout.addView(switch1, layoutParamsFor(this, -2, 44, 0, 0, 12));
            }
            else {
                attends = new View(activity);
            }
            final LinearLayout.LayoutParams attendsParams = layoutParamsFor(this, 60, -2, 0, 0, 12);
            attendsParams.gravity = 48;
            horizontalRow.addView(attends, attendsParams);
        }
        // The details icon is added to every row, even rows without a valid ad id, and it receives
        // the row, the panel and the ad id.
        horizontalRow.addView(this.createIconButton(2131165418, 13, new ActivityTask(horizontalRow, this, adId, 5), "جزئیات مراسم"), layoutParamsFor(this, 28, 44, 0, 0, 12));
        return horizontalRow;
    }

    /**
     * Switches between the map and list areas and restyles the two tabs. mapArea, listArea, mapTab
     * and listTab must be set first, otherwise throwNotInitialized is called.
     */
    public final void setMapMode(final boolean mapMode) {
        this.mapMode = mapMode;
        final FrameLayout mapArea = this.mapArea;
        if (mapArea == null) {
            TypefaceCompatBase.throwNotInitialized("mapArea");
            throw null;
        }
        mapArea.setVisibility(mapMode ? 0 : 8);
        final LinearLayout listArea = this.listArea;
        if (listArea == null) {
            TypefaceCompatBase.throwNotInitialized("listArea");
            throw null;
        }
        listArea.setVisibility(!mapMode ? 0 : 8);
        final TextView mapTab = this.mapTab;
        if (mapTab == null) {
            TypefaceCompatBase.throwNotInitialized("mapTab");
            throw null;
        }
        final CityItem cityItem = new CityItem(mapTab, mapMode);
        final TextView listTab = this.listTab;
        if (listTab == null) {
            TypefaceCompatBase.throwNotInitialized("listTab");
            throw null;
        }
        // Each tab is paired with whether it is the active tab. The active tab gets white text and
        // icon tint on a coloured rounded fill, and the other gets dark text on a light fill.
        for (final CityItem cityItem2 : (List<CityItem>) CollectionUtils2.listOf(new CityItem[] { cityItem, new CityItem(listTab, !mapMode) })) {
            final TextView textView = (TextView) cityItem2.first;
            final boolean booleanValue = (Boolean) cityItem2.second;
            textView.setSelected(booleanValue);
            textView.setTextColor(booleanValue ? -1 : -14669779);
            textView.setCompoundDrawableTintList(ColorStateList.valueOf(booleanValue ? -1 : -14669779));
            textView.setBackground(this.roundedBackground(booleanValue ? -16743094 : -1052172, 20, null));
        }
        final CeremonyMapView mapView = this.mapView;
        // Any open marker popup is closed on every switch. Entering map mode also posts a task to
        // the map view, so it runs after the map area has become visible.
        mapView.closeMarkerPopup();
        if (mapMode) {
            mapView.post(new RunnableTask(8, this));
        }
        // refreshUi runs after each switch, which also lets updateMapPosition place the camera
        // once map mode is on.
        this.refreshUi();
    }

    /**
     * Builds one filter chip. The click runs the given action through ClickDispatcher, and
     * refreshUi later replaces the text, colours and background.
     */
    public final TextView createTabButton(final String text, final ActionSupplier actionSupplier) {
        final TextView textView = this.createTextView(text, 9.0f, -14669779, false);
        textView.setGravity(17);
        textView.setBackground(this.roundedBackground(-1052172, 14, null));
        textView.setFocusable(true);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(new ClickDispatcher(15, actionSupplier));
        return textView;
    }

    /**
     * Shows a bottom-sheet picker with a title, a subtitle and a radio list of key/label items,
     * where s is the selected key. When b is true, a header icon and a search field with hint s2
     * are added, and the sheet uses a different height and keyboard handling.
     */
    public final void showSelectionSheet(final String text, final String text2, final String s, final boolean b, final List list, final String s2, final SelectionCallback callback) {
        this.mapView.closeMarkerPopup();
        // Any sheet still open is dismissed first, so at most one picker is tracked in
        // selectionSheet at a time.
        final BaseDialog selectionSheet = this.selectionSheet;
        if (selectionSheet != null) {
            selectionSheet.dismiss();
        }
        final MainActivity activity = this.activity;
        final SelectionSheetDialog selectionSheet2 = new SelectionSheetDialog(activity);
        this.selectionSheet = selectionSheet2;
        final LinearLayout column = UiFactory.createColumn(activity, 0);
        column.setLayoutDirection(1);
        int n;
        if (b) {
            n = 26;
        }
        else {
            n = 30;
        }
        column.setPadding(AppUtils.dpToPx(activity, n), AppUtils.dpToPx(activity, 12), AppUtils.dpToPx(activity, n), AppUtils.dpToPx(activity, 12));
        column.setBackground(this.roundedBackground(-1, 22, null));
        column.setFocusableInTouchMode(true);
        // A short rounded bar centred above the title with 18dp below it.
        final View view = new View(activity);
        view.setBackground(this.roundedBackground(-9143683, 2, null));
        final LinearLayout.LayoutParams handleParams = layoutParamsFor(this, 45, 2, 0, 0, 12);
        handleParams.gravity = 1;
        handleParams.bottomMargin = AppUtils.dpToPx(activity, 18);
        column.addView(view, handleParams);
        if (b) {
            final LinearLayout horizontalRow = UiFactory.createHorizontalRow(activity, 16);
            horizontalRow.addView(this.createIconButton(2131165504, 18, null, null), layoutParamsFor(this, 27, 28, 0, 0, 12));
            horizontalRow.addView(this.createTextView(text, 16.0f, -16745399, true));
            column.addView(horizontalRow);
        }
        else {
            column.addView(this.createTextView(text, 16.0f, -16745399, true));
        }
        column.addView(this.createTextView(text2, 11.0f, -9934744, false), layoutParamsFor(this, -1, -2, 0, 4, 4));
        final LinearLayout column2 = UiFactory.createColumn(activity, 0);
        final NestedScrollView scrollContainerDefault = UiFactory.createScrollContainerDefault(activity, column2, -1, 8);
        if (b) {
            final EditText searchField = new EditText(activity);
            searchField.setSingleLine();
            searchField.setTypeface(TypefaceLoader.loadTypeface(activity, 400));
            searchField.setTextSize(12.0f);
            searchField.setHint(s2);
            searchField.setGravity(21);
            searchField.setBackground(this.roundedBackground(-1, 9, -1513240));
            searchField.setPadding(AppUtils.dpToPx(activity, 12), 0, AppUtils.dpToPx(activity, 12), 0);
            final Drawable drawable = activity.getDrawable(2131165426);
            Drawable mutate;
            if (drawable != null) {
                mutate = drawable.mutate();
            } else {
                mutate = null;
            }
            if (mutate != null) {
                mutate.setBounds(0, 0, AppUtils.dpToPx(activity, 20), AppUtils.dpToPx(activity, 20));
            }
            searchField.setCompoundDrawablePadding(AppUtils.dpToPx(activity, 8));
            searchField.setCompoundDrawablesRelative(mutate, null, null, null);
            // SearchWatcher receives the same list, selected key, sheet and callback as the first
            // populateList call, so filtered rebuilds keep the selection and row click handling.
            searchField.addTextChangedListener(new SearchWatcher(column2, list, this, scrollContainerDefault, s, selectionSheet2, callback));
            column.addView(searchField, layoutParamsFor(this, -1, 46, 0, 10, 4));
        }
        final LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        scrollParams.topMargin = AppUtils.dpToPx(activity, 6);
        column.addView(scrollContainerDefault, scrollParams);
        // The list is filled once with an empty query before the sheet is shown, so it opens with
        // every option.
        populateList(column2, list, this, scrollContainerDefault, s, selectionSheet2, callback, "");
        selectionSheet2.setContentView(column);
        final Window window = selectionSheet2.getWindow();
        if (window != null) {
            int softInputMode;
            // With a search field on API 30 and newer, the window does not resize for the keyboard
            // (SOFT_INPUT_ADJUST_NOTHING), and the pre-draw listener added below takes the
            // keyboard into account. Every other case uses SOFT_INPUT_ADJUST_RESIZE.
            if (b && Build.VERSION.SDK_INT >= 30) {
                softInputMode = 48;
            }
            else {
                softInputMode = 16;
            }
            window.setSoftInputMode(softInputMode);
        }
        final Window window2 = selectionSheet2.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.3f);
        }
        // Window background blur exists from API 31 on, so FLAG_BLUR_BEHIND and the blur radius
        // are only set there. Older devices just get the 0.3 dim.
        if (Build.VERSION.SDK_INT >= 31) {
            final Window window3 = selectionSheet2.getWindow();
            if (window3 != null) {
                window3.addFlags(4);
                final WindowManager.LayoutParams attributes = window3.getAttributes();
                attributes.setBlurBehindRadius(AppUtils.dpToPx(activity, 5));
                window3.setAttributes(attributes);
            }
        }
        // The dismiss listener receives both the panel and this sheet.
        selectionSheet2.setOnDismissListener(new DismissListener(2, this, selectionSheet2));
        selectionSheet2.show();
        // The content's parent only exists after show(), which is why its background and height
        // are set after that call. Without a View parent the method stops here.
        final ViewParent parent = column.getParent();
        View view2;
        if (parent instanceof View) {
            view2 = (View) parent;
        }
        else {
            view2 = null;
        }
        if (view2 == null) {
            return;
        }
        view2.setBackground(this.roundedBackground(-1, 22, null));
        if (selectionSheet2.behavior == null) {
            selectionSheet2.ensureBehavior();
        }
        final BottomSheetBehavior behavior = selectionSheet2.behavior;
        behavior.H(3);
        // The sheet height is 362dp with search or 354dp without, capped at the screen height in
        // dp. On a screen 320dp tall, for example, the sheet becomes 320dp.
        final int screenHeightDp = activity.getResources().getConfiguration().screenHeightDp;
        int sheetHeight;
        if (b) {
            sheetHeight = 362;
        }
        else {
            sheetHeight = 354;
        }
        final ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        layoutParams.height = AppUtils.dpToPx(activity, sheetHeight > screenHeightDp ? screenHeightDp : sheetHeight);
        view2.setLayoutParams(layoutParams);
        // For searchable sheets a pre-draw listener on the decor view receives the behavior, the
        // sheet view, the base height and the screen height, together with a reused Rect and
        // location array.
        if (b) {
            final Window window4 = selectionSheet2.getWindow();
            if (window4 == null) {
                return;
            }
            final View decorView = window4.getDecorView();
            if (decorView == null) {
                return;
            }
            final Rect rect = new Rect();
            final int[] location = new int[2];
            decorView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(behavior, decorView, view2, rect, this, location, sheetHeight, screenHeightDp));
        }
        column.requestFocus();
    }

    /**
     * Opens the gender sheet without search. The keys "", "1" and "2" are the values stored in
     * genderFilter and compared with gender_id in refreshUi.
     */
    public final void showGenderPicker() {
        this.showSelectionSheet("مرحوم/مرحومه", "لطفا گزینه\u0654 مورد نظر را انتخاب کنید.", this.genderFilter, false, CollectionUtils2.listOf(new CityItem[] { new CityItem("", "همه"), new CityItem("1", "مرحوم"), new CityItem("2", "مرحومه") }), "", new PickerCallback(this, 2));
    }

    /**
     * Opens the status sheet. An empty key for all statuses comes first, followed by now, future
     * and past, each labelled through statusLabelFor.
     */
    public final void showStatusPicker() {
        final String statusFilter = this.statusFilter;
        final List head = CollectionUtils2.singletonListOf(new CityItem("", "همه وضعیتها"));
        final Iterable<String> listOf = (Iterable<String>) CollectionUtils2.listOf(new String[] { "now", "future", "past" });
        final ArrayList<CityItem> arrayList = new ArrayList<CityItem>(IterableSizeUtils.sizeOrDefault(listOf));
        for (final String s : listOf) {
            arrayList.add(new CityItem(s, statusLabelFor(s)));
        }
        this.showSelectionSheet("انتخاب وضعیت برگزاری", "لطفا وضعیت مورد نظر را از لیست انتخاب کنید.", statusFilter, false, CollectionUtils.concatLists(head, arrayList), "", new PickerCallback(this, 0));
    }

    /**
     * Does nothing without a positive city. Villages already loaded for this city open the picker
     * at once; otherwise ActionCallback receives the fetched villages together with the city id
     * the request was made for.
     */
    public final void chooseVillage() {
        final int cityId = this.cityId;
        if (cityId <= 0) {
            return;
        }
        if (this.cachedCityId == cityId) {
            showVillagePicker(this);
        }
        else {
            CommonUtils.fetchJson(this.activity.getSessionHolder(), StringConcat.concat3(cityId, "/v1/cities/", "/villages"), null, false, new ActionCallback(this, cityId, 0), 6);
        }
    }

    /**
     * Builds a label made of the weekday, the day in Persian digits and the month name. The
     * calendar comes from CeremonyHelper.getTehranCalendar, and day and month come from
     * gregorianToJalali.
     */
    public final String todayDateLabel() {
        final Calendar tehranCalendar = CeremonyHelper.getTehranCalendar(this.activity);
        // Calendar.MONTH is zero-based, so one is added before the conversion. YEAR and
        // DAY_OF_MONTH are passed unchanged.
        final JalaliDate gregorianToJalali = AppHelpers2.gregorianToJalali(tehranCalendar.get(1), tehranCalendar.get(2) + 1, tehranCalendar.get(5));
        final List weekdays = CollectionUtils2.listOf(new String[] { "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه" });
        final List months = CollectionUtils2.listOf(new String[] { "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند" });
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // weekday list, which starts at Sunday. The month list is indexed by the converted month
        // minus one.
        final Object weekday = weekdays.get(tehranCalendar.get(7) - 1);
        final String s = PersianInputUtils.toPersianDigits(gregorianToJalali.day);
        final Object month = months.get(gregorianToJalali.month - 1);
        return weekday + " " + s + " " + month;
    }

    /**
     * Starts the request for today's ceremonies of the panel's city and marks the panel as
     * loading.
     */
    public final void loadTodayAds() {
        final MainActivity activity = this.activity;
        final int cityId = this.cityId;
        if (this.adsLoading) {
            return;
        }
        // The request is skipped when the stored city preference no longer equals the city this
        // panel was built for, so a panel for a previous city never loads data.
        if (cityId != AppUiHelpers.getIntPref(activity, "selected_city_id")) {
            return;
        }
        this.loadCityMap();
        // Without a city no request is made, and refreshUi shows the prompt to choose a city.
        // loadCityMap has already returned without doing anything in that case.
        if (cityId <= 0) {
            this.refreshUi();
            return;
        }
        this.adsLoading = true;
        this.adsFailed = false;
        this.refreshButton.setEnabled(false);
        // The loading placeholder is drawn only when nothing has been loaded yet. Existing cards
        // stay on screen during a reload.
        if (this.ceremonies.isEmpty()) {
            this.refreshUi();
        }
        final String todayDateLabel = this.todayDateLabel();
        final int cityId2 = this.cityId;
        final long adsStamp = this.adsStamp;
        // Increases the sequence number and captures it, along with the city and adsStamp, for
        // LoadAdsCallback, so the callback knows which request its response belongs to.
        final int requestSeq = ++this.adsRequestSeq;
        final ConcurrentHashMap cache = AdBannerUtils.cache;
        final ApiClient2 sessionHolder = activity.getSessionHolder();
        final CityItem cityItem = new CityItem("city_id", cityId);
        final int n = 1;
        final Map map = CapacityUtils.mapOf(cityItem, new CityItem("daily_map", n));
        final SyromexApplication application = SyromexApplication.instance;
        this.adsCall = AdBannerUtils.fetchPagedDefaults(sessionHolder, "/v1/ads/today", map, CeremonyHelper.getAppSettings().isAdsEnabled(), 0, new LoadAdsCallback(this, cityId2, requestSeq, todayDateLabel, adsStamp), 16);
    }

    /**
     * Places the map camera once per panel. It requires map mode and no city map request in
     * flight, and repeats are prevented by cameraMoved.
     */
    public final void updateMapPosition(final List list) {
        if (this.cameraMoved) {
            return;
        }
        if (!this.mapMode) {
            return;
        }
        if (this.cityMapCall != null) {
            return;
        }
        CityItem pin = this.lastPin;
        if (pin == null) {
            // First pin, skipping finished ceremonies unless the "past" filter is active.
            CeremonyPin ceremonyPin = null;
            for (final Object next : list) {
                final CeremonyPin candidate = (CeremonyPin) next;
                if (!TypefaceCompatBase.equalsNullSafe(candidate.status, "past") || TypefaceCompatBase.equalsNullSafe(this.statusFilter, "past")) {
                    ceremonyPin = candidate;
                    break;
                }
            }
            if (ceremonyPin != null) {
                pin = new CityItem(ceremonyPin.latitude, ceremonyPin.longitude);
            }
        }
        // The no-coordinates label shows only when no pin was found and no load is running, so it
        // does not flash while data is still arriving.
        this.emptyMapLabel.setVisibility(pin == null && !this.adsLoading ? 0 : 8);
        if (pin != null) {
            final double doubleValue = ((Number) pin.first).doubleValue();
            final double doubleValue2 = ((Number) pin.second).doubleValue();
            final int defaultMode = CeremonyMapView.DEFAULT_MODE;
            this.mapView.setLocation(doubleValue, doubleValue2, false);
            // cameraMoved is set only after a pin was found. When no pin exists, later refreshes
            // keep trying.
            this.cameraMoved = true;
        }
    }

    /**
     * Builds an icon centred in a square of n2 dp. Without an action the frame is neither
     * focusable nor clickable, which is how the decorative icons in createInfoRow and the sheet
     * header are made.
     */
    public final FrameLayout createIconButton(final int n, final int n2, final ActionSupplier actionSupplier, final String contentDescription) {
        final MainActivity activity = this.activity;
        final FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setContentDescription(contentDescription);
        final ImageView imageView = new ImageView(activity);
        imageView.setImageResource(n);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(AppUtils.dpToPx(activity, n2), AppUtils.dpToPx(activity, n2), 17));
        if (actionSupplier != null) {
            frameLayout.setFocusable(true);
            frameLayout.setOnClickListener(new ClickDispatcher(17, actionSupplier));
        }
        return frameLayout;
    }

    /**
     * Creates the styled text views used throughout the panel. The boolean picks the bold or
     * regular typeface, and font padding is removed so the text sizes line up with the dp layouts.
     */
    public final TextView createTextView(final String text, final float textSizeSp, final int textColor, final boolean b) {
        final MainActivity activity = this.activity;
        final TextView textView = new TextView(activity);
        textView.setText(text);
        CommonUtils.styleText(textSizeSp, textView, textColor, 21, 4);
        textView.setTypeface(TypefaceLoader.loadBoldOrRegular(activity, b));
        textView.setIncludeFontPadding(false);
        textView.setLineSpacing(0.0f, 1.34f);
        textView.setLetterSpacing(0.0f);
        textView.setTextSize(textSizeSp);
        textView.setLineSpacing(0.0f, 1.08f);
        return textView;
    }

    /**
     * Builds a small icon followed by up to two lines of grey text, used for the place and time
     * lines of a ceremony row.
     */
    public final LinearLayout createInfoRow(final String text, final int n) {
        final MainActivity activity = this.activity;
        final LinearLayout rowLayout = CommonUtils.createRowLayout(activity, 0, 1, 16);
        rowLayout.addView(this.createIconButton(n, 9, null, null), layoutParamsFor(this, 10, 12, 0, 0, 12));
        final TextView textView = this.createTextView(text, 9.0f, -9934744, false);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        rowLayout.addView(textView, layoutParamsFor(this, -1, -2, 0, 0, 12));
        return rowLayout;
    }

    /**
     * Saves the current city, village, filters, search text and mode into the activity's
     * pendingCeremonyState, then navigates to the ad detail route for id s. A panel constructed
     * later for the same city restores these values.
     */
    public final void openCeremonyDetail(final String s) {
        final int villageId = this.villageId;
        final String villageName = this.villageName;
        final String scopeFilter = this.scopeFilter;
        final String statusFilter = this.statusFilter;
        final String genderFilter = this.genderFilter;
        final String cityName = this.cityName;
        final boolean mapMode = this.mapMode;
        final int cityId = this.cityId;
        final DailyCeremonyReturnState pendingCeremonyState = new DailyCeremonyReturnState(cityId, villageId, villageName, scopeFilter, statusFilter, genderFilter, cityName, mapMode);
        final MainActivity activity = this.activity;
        activity.dailyCeremonyReturnState = pendingCeremonyState;
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.AD, s, null, 4));
    }

    /**
     * Sizes that are not negative are dp values and get converted. Negative sizes such as
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unchanged. The same margin n is applied
     * to both the start and end sides.
     */
    public final LinearLayout.LayoutParams makeLayoutParams(int dpToPx, int dpToPx2, final int n, final int n2) {
        final MainActivity activity = this.activity;
        if (dpToPx >= 0) {
            dpToPx = AppUtils.dpToPx(activity, dpToPx);
        }
        if (dpToPx2 >= 0) {
            dpToPx2 = AppUtils.dpToPx(activity, dpToPx2);
        }
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx2);
        layoutParams.setMarginStart(AppUtils.dpToPx(activity, n));
        layoutParams.setMarginEnd(AppUtils.dpToPx(activity, n));
        layoutParams.topMargin = AppUtils.dpToPx(activity, n2);
        return layoutParams;
    }

    /**
     * Builds the map pin for one address side of a ceremony, or returns null. When b is true the
     * side is the women_ one, otherwise the unprefixed one, and refreshUi calls this for both
     * sides.
     */
    public final CeremonyPin buildPin(final JSONObject jsonObject, final String s, final boolean b) {
        String str2;
        // Coordinate keys use the women_ prefix (women_mosque_latitude), while city, village and
        // mosque ids use women_address_ (women_address_city_id). Both prefixes are empty for the
        // other side.
        if (b) {
            str2 = "women_";
        }
        else {
            str2 = "";
        }
        String str3;
        if (b) {
            str3 = "women_address_";
        }
        else {
            str3 = "";
        }
        final String privateHomeKey = b ? "women_is_private_home" : "men_is_private_home";
        // A side gets a pin only when audience_type does not exclude it, when it lies in this
        // city, when it has a positive mosque id, and when its private-home flag is 0.
        if (JsonUtils2.optInt(jsonObject, new String[] { "audience_type" }, 0) != (b ? 2 : 3)
                && JsonUtils2.optInt(jsonObject, new String[] { str3.concat("city_id") }, 0) == this.cityId
                && JsonUtils2.optInt(jsonObject, new String[] { str3.concat("mosque_id") }, 0) > 0
                && JsonUtils2.optInt(jsonObject, new String[] { privateHomeKey }, 0) == 0) {
            int inVillage;
            if (JsonUtils2.optInt(jsonObject, new String[] { str3.concat("village_id") }, 0) > 0) {
                inVillage = 1;
            }
            else {
                inVillage = 0;
            }
            // A "village" scope needs a village id, a "city" scope needs no village id, and a
            // selected village must match exactly. These are the same rules createCeremonyRow uses
            // to choose the address text.
            if ((!TypefaceCompatBase.equalsNullSafe(this.scopeFilter, "village") || inVillage != 0)
                    && (!TypefaceCompatBase.equalsNullSafe(this.scopeFilter, "city") || inVillage == 0)
                    && (this.villageId <= 0 || JsonUtils2.optInt(jsonObject, new String[] { str3.concat("village_id") }, 0) == this.villageId)) {
                // Pins without valid coordinates are dropped, so one ceremony can give zero, one
                // or two pins.
                final CityItem latLng = readLatLng(jsonObject, str2.concat("mosque_latitude"), str2.concat("mosque_longitude"));
                if (latLng != null) {
                    final double doubleValue = ((Number) latLng.first).doubleValue();
                    final double doubleValue2 = ((Number) latLng.second).doubleValue();
                    final String adId = UiFactory.extractAdId(jsonObject);
                    // The pin carries the ad id, the position, the status key and its label, the
                    // title, the place, the start time cut to "HH:mm" in Persian digits, and the
                    // first image URL or "".
                    if (PersianInputUtils.isValidUsername(adId)) {
                        final String place = b
                                ? JsonUtils2.optString(jsonObject, new String[] { "women_mosque_name", "women_village_name", "ceremony_women_full_address" }, "")
                                : JsonUtils2.optString(jsonObject, new String[] { "mosque_name", "village_name", "ceremony_full_address" }, "");
                        final String startTime = PersianInputUtils.toPersianDigits(StringUtils.take(JsonUtils2.optString(jsonObject, new String[] { "start_time" }, ""), 5));
                        final String image = (String) CollectionUtils.firstOrNull(UiFactory.collectImageUrls(jsonObject));
                        return new CeremonyPin(adId, doubleValue, doubleValue2, s, ceremonyTitle(jsonObject), place, startTime, image == null ? "" : image, statusLabelFor(s));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds everything derived from ceremonies and the filter fields: the chip labels, the four
     * counters, the map pins, the panel title and both card lists. Call it after any change to
     * these fields.
     */
    public final void refreshUi() {
        final String concat = "مراسمات امروز ".concat(this.todayDateLabel());
        this.dateLabel.setText(concat);
        String label;
        if (StringUtils.isBlank(this.statusFilter)) {
            label = "وضعیت برگزاری";
        }
        else {
            label = statusLabelFor(this.statusFilter);
        }
        final TextView statusLabel = this.statusLabel;
        statusLabel.setText(label);
        String villageName;
        if (StringUtils.isBlank(this.villageName)) {
            villageName = "روستا";
        }
        else {
            villageName = this.villageName;
        }
        final TextView villageLabel = this.villageLabel;
        villageLabel.setText(villageName);
        final String genderFilter = this.genderFilter;
        String text;
        if (TypefaceCompatBase.equalsNullSafe(genderFilter, "1")) {
            text = "مرحوم";
        }
        else if (TypefaceCompatBase.equalsNullSafe(genderFilter, "2")) {
            text = "مرحومه";
        }
        else {
            text = "مرحوم/مرحومه";
        }
        final TextView genderLabel = this.genderLabel;
        genderLabel.setText(text);
        // The village chip counts as active when a village is chosen or the scope is "village",
        // and the gender chip counts as active when a gender is set.
        villageLabel.setContentDescription(!StringUtils.isBlank(this.villageName) ? CommonUtils.prefixed("روستا: ", this.villageName) : "روستا");
        final CityItem cityItem = new CityItem(statusLabel, Boolean.TRUE);
        final CityItem cityItem2 = new CityItem(villageLabel, this.villageId > 0 || TypefaceCompatBase.equalsNullSafe(this.scopeFilter, "village"));
        final CityItem cityItem3 = new CityItem(genderLabel, !StringUtils.isBlank(this.genderFilter));
        for (final CityItem cityItem4 : (List<CityItem>) CollectionUtils2.listOf(new CityItem[] { cityItem, cityItem2, cityItem3 })) {
            final TextView textView = (TextView) cityItem4.first;
            final boolean highlighted = (Boolean) cityItem4.second;
            // The status chip's selected state follows whether a status filter is set. The other
            // chips use their active flag for the selected state as well as the colours.
            textView.setSelected(TypefaceCompatBase.equalsNullSafe(textView, statusLabel) ? !StringUtils.isBlank(this.statusFilter) : highlighted);
            textView.setTextColor(highlighted ? -1 : -14669779);
            textView.setBackground(this.roundedBackground(highlighted ? -16743094 : -1052172, 16, null));
        }
        // The first pass keeps ceremonies that match the gender filter and whose normalised
        // "deceased name + father name" contains searchQuery. Every later list is built from this
        // one.
        final ArrayList<Object> collection = new ArrayList<>();
        for (final Object next : this.ceremonies) {
            final JSONObject jsonObject = (JSONObject) next;
            final String joinWords = CommonUtils.joinWords(JsonUtils2.optString(jsonObject, new String[] { "deceased_name", "mot_flname" }, ""), " ", JsonUtils2.optString(jsonObject, new String[] { "father_name", "mot_fathername" }, ""));
            if ((!StringUtils.isBlank(this.genderFilter) && !TypefaceCompatBase.equalsNullSafe(this.genderFilter, JsonUtils2.optString(jsonObject, new String[] { "gender_id" }, ""))) || !StringUtils.containsIgnoreCase(PersianInputUtils.normalizePersianText(joinWords), this.searchQuery, false)) {
                continue;
            }
            collection.add(next);
        }
        final ArrayList<Object> collection2 = new ArrayList<>(IterableSizeUtils.sizeOrDefault(collection));
        final MainActivity activity = this.activity;
        for (final Object next2 : collection) {
            final JSONObject jsonObject2 = (JSONObject) next2;
            collection2.add(new CityItem(jsonObject2, CeremonyHelper.getCeremonyStatus(activity, jsonObject2)));
        }
        // Ceremonies passing the village and scope filters are kept here but not the status
        // filter, so the past and now counters show what picking that status would give.
        final ArrayList<Object> collection3 = new ArrayList<>();
        for (final Object next3 : collection2) {
            if (matchesFilter(this, (JSONObject) ((CityItem) next3).first)) {
                collection3.add(next3);
            }
        }
        // Ceremonies passing the status filter are kept here but not the location filters, so the
        // city and village counters ignore the current scope. For example, with scope "city" the
        // village counter still counts village ceremonies.
        final ArrayList<Object> collection4 = new ArrayList<>();
        for (final Object next4 : collection2) {
            final CityItem cityItem5 = (CityItem) next4;
            if (!StringUtils.isBlank(this.statusFilter) && !TypefaceCompatBase.equalsNullSafe(cityItem5.second, this.statusFilter)) {
                continue;
            }
            collection4.add(next4);
        }
        int pastCount = 0;
        for (final Object next5 : collection3) {
            if (TypefaceCompatBase.equalsNullSafe(((CityItem) next5).second, "past") && ++pastCount < 0) {
                CollectionUtils2.throwCountOverflow();
                throw null;
            }
        }
        int nowCount = 0;
        for (final Object next6 : collection3) {
            if (TypefaceCompatBase.equalsNullSafe(((CityItem) next6).second, "now") && ++nowCount < 0) {
                CollectionUtils2.throwCountOverflow();
                throw null;
            }
        }
        int cityCount = 0;
        for (final Object next7 : collection4) {
            if (this.audienceScopes((JSONObject) ((CityItem) next7).first).map.containsKey("city") && ++cityCount < 0) {
                CollectionUtils2.throwCountOverflow();
                throw null;
            }
        }
        int villageCount = 0;
        for (final Object next8 : collection4) {
            if (this.audienceScopes((JSONObject) ((CityItem) next8).first).map.containsKey("village") && ++villageCount < 0) {
                CollectionUtils2.throwCountOverflow();
                throw null;
            }
        }
        // The counters and their active flags are ordered past, now, city, village. countLabels
        // and countIcons are read by the same index, so neither may have more than four entries.
        final List list = CollectionUtils2.listOf(new Integer[] { pastCount, nowCount, cityCount, villageCount });
        final List list2 = CollectionUtils2.listOf(new Boolean[] { TypefaceCompatBase.equalsNullSafe(this.statusFilter, "past"), TypefaceCompatBase.equalsNullSafe(this.statusFilter, "now"), TypefaceCompatBase.equalsNullSafe(this.scopeFilter, "city"), TypefaceCompatBase.equalsNullSafe(this.scopeFilter, "village") });
        int n = 0;
        for (final Object next9 : this.countLabels) {
            final int n7 = n + 1;
            if (n < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            final TextView textView2 = (TextView) next9;
            // The counters show a dash instead of 0 only while nothing is loaded and a load is
            // running or has failed.
            textView2.setText(this.ceremonies.isEmpty() && (this.adsLoading || this.adsFailed) ? "—" : PersianInputUtils.toPersianDigits(list.get(n)));
            final ArrayList countIcons = this.countIcons;
            ((View) countIcons.get(n)).setSelected((Boolean) list2.get(n));
            final View icon = (View) countIcons.get(n);
            final int fill = ((Boolean) list2.get(n)) ? -1509394 : -1;
            int stroke = -1513240;
            if ((Boolean) list2.get(n)) {
                stroke = -16745399;
            }
            icon.setBackground(this.roundedBackground(fill, 11, stroke));
            n = n7;
        }
        // The cards and pins show ceremonies that pass every filter: the status filter from the
        // earlier pass plus matchesFilter.
        final ArrayList<Object> collection6 = new ArrayList<>();
        for (final Object next10 : collection4) {
            if (matchesFilter(this, (JSONObject) ((CityItem) next10).first)) {
                collection6.add(next10);
            }
        }
        final KeyComparator sizeLimiter = new KeyComparator(21);
        final List sortedWith = CollectionUtils.sortedWith(collection6, new SortComparator(sizeLimiter, this, 1));
        final ArrayList<CeremonyPin> collection7 = new ArrayList<>();
        for (final Object next11 : sortedWith) {
            final CityItem cityItem6 = (CityItem) next11;
            final JSONObject jo = (JSONObject) cityItem6.first;
            final String status = (String) cityItem6.second;
            // Each ceremony contributes its unprefixed pin and its women_ pin. Nulls are removed,
            // so the pins follow the sorted card order.
            MutableCollectionUtils.addAll(CollectionUtils.filterNotNull(CollectionUtils.toMutableList(ArrayUtil.asList(new CeremonyPin[] { this.buildPin(jo, status, false), this.buildPin(jo, status, true) }))), collection7);
        }
        this.updateMapPosition(collection7);
        // The pins are sent to the map only when the list actually changed. updateMapPosition has
        // already run above with the new list.
        if (!collection7.equals(this.ceremonyPins)) {
            this.ceremonyPins = collection7;
            this.mapView.setCeremonyPins(collection7);
        }
        final TextView panelTitle = this.panelTitle;
        if (panelTitle == null) {
            TypefaceCompatBase.throwNotInitialized("panelTitle");
            throw null;
        }
        panelTitle.setText("اعلامیه\u200cهای امروز (" + PersianInputUtils.toPersianDigits(Integer.valueOf(sortedWith.size())) + " مورد)");
        final LinearLayout cards = this.cards;
        cards.removeAllViews();
        final LinearLayout compactCards = this.compactCards;
        compactCards.removeAllViews();
        // Only one placeholder applies, checked in this order: no city, first load, failure, no
        // ceremonies today, no match for the filters. An empty text means the cards are shown
        // instead.
        String text4;
        if (this.cityId <= 0) {
            text4 = "ابتدا شهر را انتخاب کنید";
        }
        else if (this.adsLoading && this.ceremonies.isEmpty()) {
            text4 = "در حال دریافت مراسم…";
        }
        else if (this.adsFailed) {
            text4 = "دریافت همه\u0654 مراسم ممکن نشد. تلاش دوباره";
        }
        else if (this.ceremonies.isEmpty()) {
            text4 = "مراسمی برای امروز ثبت نشده است";
        }
        else if (sortedWith.isEmpty()) {
            text4 = "مراسمی با این شرایط پیدا نشد";
        }
        else {
            text4 = "";
        }
        if (!StringUtils.isBlank(text4)) {
            for (final LinearLayout linearLayout : (List<LinearLayout>) CollectionUtils2.listOf(new LinearLayout[] { cards, compactCards })) {
                final TextView textView3 = this.createTextView(text4, 12.0f, -14669779, false);
                textView3.setGravity(17);
                textView3.setMinHeight(AppUtils.dpToPx(activity, 62));
                // The failure placeholder is clickable in both lists and retries through
                // RetryClickListener.
                if (this.adsFailed) {
                    textView3.setOnClickListener(new RetryClickListener(this, 1));
                }
                linearLayout.addView(textView3, layoutParamsFor(this, -1, -2, 0, 0, 12));
            }
        }
        final Iterator iterator = sortedWith.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            final CityItem key = (CityItem) iterator.next();
            final int next12 = i + 1;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            final JSONObject jo = (JSONObject) key.first;
            final String item = (String) key.second;
            // The larger list gets a 1px divider before every row except the first. Compact cards
            // are separated by a 6dp top margin instead, which the first card also skips.
            if (i > 0) {
                final View view = new View(activity);
                view.setBackgroundColor(-1513240);
                cards.addView(view, new LinearLayout.LayoutParams(-1, 1));
            }
            cards.addView(this.createCeremonyRow(jo, item, true), layoutParamsFor(this, -1, -2, 0, 0, 12));
            final LinearLayout ceremonyRow = this.createCeremonyRow(jo, item, false);
            ceremonyRow.setBackground(this.roundedBackground(-1, 15, -1513240));
            ceremonyRow.setPadding(AppUtils.dpToPx(activity, 8), AppUtils.dpToPx(activity, 8), AppUtils.dpToPx(activity, 8), AppUtils.dpToPx(activity, 8));
            int topMargin;
            if (i == 0) {
                topMargin = 0;
            }
            else {
                topMargin = 6;
            }
            compactCards.addView(ceremonyRow, layoutParamsFor(this, -1, -2, 0, topMargin, 4));
            i = next12;
        }
    }

    /**
     * Builds a solid rounded rectangle with a corner radius in dp. The optional border is drawn 1
     * pixel wide, not converted to dp, and a null value leaves no border.
     */
    public final GradientDrawable roundedBackground(final int color, final int n, final Integer value) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(AppUtils.dpToPx(this.activity, n));
        if (value != null) {
            gradientDrawable.setStroke(1, value.intValue());
        }
        return gradientDrawable;
    }

    public final void chooseVillage2() {
        chooseVillage();
    }
}
