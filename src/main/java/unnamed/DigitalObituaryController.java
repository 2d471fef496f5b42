/*
 * Runs a digital obituary editor screen. It restores a per-ad draft from a preference store:
 * template, revision, poem, chosen relations with names, per-template texts and a photo-removed
 * flag. It loads catalog lists through a bootstrap request, builds the poem and relation pickers,
 * and shows a WebView preview with a JavaScript bridge. Each edit calls scheduleRefresh, which
 * bumps refreshCount and reposts refreshTask on the preview. submit goes ahead only when
 * lastRefresh equals refreshCount and validationError is empty; it then hands ceremony, person and
 * data JSON to the page's export. saveState writes the draft back and records its uuid in the cart
 * repository.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.syromex.app.AdMakerActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DigitalObituaryController {
    public final AdMakerActivity activity;
    public final PreferenceStore prefs;
    /** The same store, under the name the ad maker's builders read it by. */
    public final PreferenceStore preferences;
    /**
     * Catalog payload that getListOf reads "templates", "poems" and "relations" from; while it is
     * null every such list is empty.
     */
    public JSONObject dataJson;
    public String searchText;
    /**
     * Matched against template "id" values in findTemplate, and also used, as a string, as the key
     * into texts.
     */
    public int templateId;
    public int revision;
    /**
     * Zero stands for the template's own default poem, which applySearchFilter always lists first
     * with id 0.
     */
    public int poemId;
    /**
     * Saved relation choices, each an object carrying an "id" and a comma-separated "names"
     * string; final, so it is changed in place and saved by saveState.
     */
    public final JSONArray relations;
    /**
     * Maps a template id string to that template's edited texts, such as "intro" and "closing".
     */
    public final JSONObject texts;
    /**
     * Reused from the cart repository when one is recorded there, otherwise a fresh random UUID
     * that saveState then records.
     */
    public final String uuid;
    /**
     * Set by bootstrap before its request goes out; while true, further bootstrap calls do
     * nothing.
     */
    public boolean bootstrapping;
    public boolean isReady;
    public boolean isActive;
    public boolean destroyed;
    public WebView previewView;
    public Dialog dialog;
    public TextView statusText;
    public ModalSheet bottomSheet;
    public final DelayedAction refreshTask;
    /**
     * Compared with refreshCount in submit; scheduleRefresh sets it to -1, so the preview counts
     * as out of date until it equals the current count.
     */
    public int lastRefresh;
    /**
     * Grows by one on each scheduleRefresh that is not blocked by destroyed or submitted.
     */
    public int refreshCount;
    /**
     * Empty means no preview error; a non-empty value blocks submit and is shown to the user as
     * its toast.
     */
    public String validationError;
    public String extraText;
    public boolean photoRemoved;
    /**
     * Set once a submit passes every check; afterwards scheduleRefresh and submit both return at
     * once.
     */
    public boolean submitted;
    public JSONObject pendingResult;

    public DigitalObituaryController(AdMakerActivity activity) {
        this.activity = activity;
        FormStateStore formStateStore = activity.getFormState();
        // The draft key comes from the cart item being edited, else from the renewal source, else
        // "new"; with no cart item and renewal source "42" the store name is "digital_v1_42".
        String editId = activity.getCartItemId();
        if (StringHelper.isEmpty(editId)) {
            String sourceId = activity.getRenewalSourceId();
            editId = StringHelper.isEmpty(sourceId) ? "new" : sourceId;
        }

        PreferenceStore store = formStateStore.prefsFor(activity, "digital_v1_" + editId);

        String activityDigitalUUID = activity.getCartRepository().getString("digital_uuid");

        // A stored draft is kept only when the cart already holds a digital uuid, which saveState
        // writes; without one the store is wiped before any value is read.
        if (StringHelper.isEmpty(activityDigitalUUID)) {
            store.clear();
        }

        this.prefs = store;

        this.preferences = this.prefs;
        this.searchText = "";
        // Missing keys read as 0, so a fresh draft starts with template 0, revision 0 and the
        // default poem.
        this.templateId = prefs.getInt("template", 0);
        this.revision = prefs.getInt("revision", 0);
        this.poemId = prefs.getInt("poem", 0);

        JSONArray relationsTemp;
        try {
            // Missing or corrupt stored JSON falls back to an empty array, so a bad draft never
            // stops construction.
            relationsTemp = new JSONArray(prefs.getString("relations"));
        } catch (Throwable th) {
            relationsTemp = new JSONArray();
        }
        this.relations = relationsTemp;

        JSONObject textsTemp;
        try {
            // Same fallback for the texts map: anything that fails to parse gives an empty object.
            textsTemp = new JSONObject(prefs.getString("texts"));
        } catch (Throwable th) {
            textsTemp = new JSONObject();
        }
        this.texts = textsTemp;

        String cartItemId = this.activity.getCartRepository().getString("digital_uuid");
        if (StringHelper.isEmpty(cartItemId)) {
            cartItemId = UUID.randomUUID().toString();
        }
        this.uuid = cartItemId;

        // refreshCount starts at 0 and lastRefresh at -1, so submit is refused until lastRefresh
        // is brought up to date.
        this.lastRefresh = -1;
        this.validationError = "";
        this.extraText = "";
        // Stored as the integer 1 or 0; any other stored value reads as false.
        this.photoRemoved = prefs.getInt("photo_removed", 0) == 1;
        // The task that scheduleRefresh posts on the preview view, holding a reference back to
        // this controller.
        this.refreshTask = new DelayedAction(10, this);
    }

    /**
     * Reads the string as Gregorian day, month and year, converts it to a Jalali date, and returns
     * that date followed by a bracketed part: weekday, day padded to two characters, month name
     * and year, with digits passed through DigitHelper.toPersianDigits. Any failure, including an
     * unparsable string, gives "".
     */
    public static String getLabel(String str) {
        try {
            DateParts parts = DateParser.parse(str);
            int day = parts.day;
            int month = parts.month;
            int year = parts.year;
            JalaliDate jalaliDate = JalaliConverter.toJalali(year, month, day);
            // A UTC Gregorian calendar is used only to find the weekday; Calendar months are
            // zero-based, so the parsed month is lowered by one.
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            calendar.set(year, month - 1, day);
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one
            // picks entries 0 to 6; Sunday takes the first of the seven labels and Saturday the
            // last.
            String weekday = (String) ListHelper.listOf(new String[]{"\u06cc\u06a9 \u0634\u0646\u0628\u0647",
                    "\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647 \u0634\u0646\u0628\u0647",
                    "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c \u0634\u0646\u0628\u0647",
                    "\u062c\u0645\u0639\u0647", "\u0634\u0646\u0628\u0647"}).get(calendar.get(7) - 1);
            // The month name comes from the Jalali month (1 to 12), not the Gregorian one, so the
            // index runs 0 to 11.
            String persianMonthName = DateParser.monthNames[jalaliDate.month - 1];
            return jalaliDate.format() + " (" + weekday + " "
                    + DigitHelper.toPersianDigits(StringHelper.padStart(String.valueOf(jalaliDate.day), 2)) + " "
                    + persianMonthName + " " + DigitHelper.toPersianDigits(jalaliDate.year) + ")";
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * Rebuilds the poem picker from scratch. It adds the default option with id 0, keeps catalog
     * poems whose "gender" is the deceased's gender or "both", and then keeps those whose title
     * and text, joined by a space, contain the trimmed search text ignoring case. Each survivor
     * becomes an option button.
     */
    public static final void applySearchFilter(LinearLayout listContainer,
                                               AdMakerActivity activity,
                                               DigitalObituaryController controller,
                                               ActivityContext dialog,
                                               EditText field) {
        listContainer.removeAllViews();
        addPoemOption(listContainer, activity, controller, dialog, 0,
                "\u0634\u0639\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0642\u0627\u0644\u0628",
                "\u0645\u062a\u0646 \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0642\u0627\u0644\u0628");
        int genderId = activity.getGenderId();
        String gender;
        // Gender id 1 maps to "male" and 2 to "female"; any other id leaves gender empty.
        if (genderId == 1) {
            gender = "male";
        } else if (genderId == 2) {
            gender = "female";
        } else {
            gender = "";
        }
        List<JSONObject> items = controller.getListOf("poems");
        List<JSONObject> byGender = new ArrayList<>();

        for (JSONObject item : items) {
            // With an empty gender no poem passes this test, so only the default option is listed,
            // followed by the hint label added at the end.
            boolean hasGender = !StringHelper.isEmpty(gender) && ListHelper.listOf(new String[]{gender, "both"})
                    .contains(JsonUtils.optStringFirst(item, new String[]{"gender"}, ""));
            if (hasGender) {
                byGender.add(item);
            }
        }

        String searchString = StringHelper.trim(field.getText().toString()).toString();
        List<JSONObject> filtered = new ArrayList<>();

        for (JSONObject item : byGender) {
            String title = TextJoin.join3(JsonUtils.optStringFirst(item, new String[]{"title"}, ""), " ",
                    JsonUtils.optStringFirst(item, new String[]{"text"}, ""));
            boolean overallContainsSearch = StringHelper.contains(title, searchString, true);
            if (overallContainsSearch) {
                filtered.add(item);
            }
        }

        for (JSONObject item : filtered) {
            int itemIdJson = JsonUtils.optIntFirst(item, new String[]{"id"}, 0);
            String itemTitle = StringHelper.trim(JsonUtils.optStringFirst(item, new String[]{"title"}, "")).toString();
            // A blank title, or the literal text "null", counts as no title.
            if (StringHelper.isEmpty(itemTitle) || itemTitle.equalsIgnoreCase("null")) {
                itemTitle = null;
            }

            if (itemTitle == null) {
                // Poems without a title are labelled with a fixed prefix plus their id in Persian
                // digits, so poem 12 is shown by its number.
                itemTitle = "\u0634\u0639\u0631 \u0634\u0645\u0627\u0631\u0647 ".concat(DigitHelper.toPersianDigits(
                        String.valueOf(JsonUtils.optIntFirst(item, new String[]{"id"}, 0))));
            }

            addPoemOption(listContainer, activity, controller, dialog, itemIdJson, itemTitle,
                    JsonUtils.optStringFirst(item, new String[]{"text"}, ""));
        }

        // The hint is appended after the options and appears only when the deceased's gender is
        // not set.
        if (StringHelper.isEmpty(gender)) {
            listContainer.addView(UiFactory.createLabelDefault(activity,
                    "\u0627\u0628\u062a\u062f\u0627 \u062c\u0646\u0633\u06cc\u062a \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f.",
                    12.0f, 0, false, 56));
        }
    }

    public static final void addPoemOption(LinearLayout layout, AdMakerActivity activity,
                                           DigitalObituaryController controller, ActivityContext dialog,
                                           int poemId, String title, String text) {
        // The current poem is marked with a check mark prefix; the title and text sit on separate
        // lines of the same button, and PoemClickListener handles the choice with this option's
        // id.
        layout.addView(UiFactory.createOptionButton(activity,
                (controller.poemId == poemId ? "\u2713 " : "") + title + "\n" + text,
                new PoemClickListener(controller, poemId, dialog, activity)));
    }

    /**
     * Rebuilds the relation picker. It lists catalog relations whose gender equals the given
     * string exactly and whose title contains the trimmed search text, ignoring case. Each row has
     * a checkbox, ticked when controller.relations already holds the same id, and a names field
     * that is visible and filled only in that case.
     */
    public static final void populateRelations(LinearLayout linearLayout, DigitalObituaryController digitalObituaryController,
                                               AdMakerActivity adMakerActivity, String gender, EditText searchInput) {
        linearLayout.removeAllViews();
        List<JSONObject> listM = digitalObituaryController.getListOf("relations");
        List<JSONObject> arrayList = new ArrayList<>();
        for (JSONObject obj : listM) {
            // Unlike the poem filter there is no "both" value here: an empty gender matches only
            // relations whose gender is empty or missing.
            if (JsonUtils.optStringFirst(obj, new String[]{"gender"}, "").equals(gender)
                    && StringHelper.contains(JsonUtils.optStringFirst(obj, new String[]{"title"}, ""),
                    StringHelper.trim(searchInput.getText().toString()).toString(), true)) {
                arrayList.add(obj);
            }
        }

        for (JSONObject next : arrayList) {
            int optIntFirst = JsonUtils.optIntFirst(next, new String[]{"id"}, 0);
            JSONObject saved = null;
            // Saved entries are looked up by id with a linear scan for every listed row.
            for (Object obj : JsonUtils.toList(digitalObituaryController.relations)) {
                if (JsonUtils.optIntFirst((JSONObject) obj, new String[]{"id"}, 0) == optIntFirst) {
                    saved = (JSONObject) obj;
                    break;
                }
            }
            LinearLayout addTopMargin = new LinearLayout(adMakerActivity);
            // Vertical orientation (1), right-to-left layout direction (1) and top gravity (48),
            // so the names field sits under its checkbox.
            addTopMargin.setOrientation(1);
            addTopMargin.setLayoutDirection(1);
            addTopMargin.setGravity(48);
            CheckBox checkBox = new CheckBox(adMakerActivity);
            checkBox.setText(JsonUtils.optStringFirst(next, new String[]{"title"}, ""));
            checkBox.setTextSize(13.0f);
            checkBox.setChecked(saved != null);
            addTopMargin.addView(checkBox);
            EditText editText2 = new EditText(adMakerActivity);
            editText2.setTextSize(12.0f);
            editText2.setHint("\u0646\u0627\u0645\u200c\u0647\u0627 \u0631\u0627 \u0628\u0627 \u00ab\u060c\u00bb \u062c\u062f\u0627 \u06a9\u0646\u06cc\u062f\u061b \u0645\u0627\u0646\u0646\u062f \u0639\u0644\u06cc \u062d\u0633\u06cc\u0646\u200c\u067e\u0648\u0631\u060c \u0631\u0636\u0627 \u062d\u0633\u06cc\u0646\u200c\u067e\u0648\u0631");
            // Caps the names field at 1000 characters.
            editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
            String names = saved != null ? JsonUtils.optStringFirst(saved, new String[]{"names"}, "") : null;
            editText2.setText(names == null ? "" : names);
            // Visibility 0 is VISIBLE and 8 is GONE, so unchecked relations hide their names
            // field.
            editText2.setVisibility(saved != null ? 0 : 8);
            editText2.setContentDescription("\u0646\u0627\u0645 \u0627\u0634\u062e\u0627\u0635 \u0628\u0631\u0627\u06cc \u0646\u0633\u0628\u062a "
                    .concat(JsonUtils.optStringFirst(next, new String[]{"title"}, "")));
            addTopMargin.addView(editText2);
            // The updater is tied to this relation's id, so typing changes the names of the
            // matching saved entry.
            RelationNamesUpdater namesUpdater = new RelationNamesUpdater(digitalObituaryController, editText2, optIntFirst, 1);
            editText2.addTextChangedListener(new TextChangeWatcher(4, namesUpdater));
            // The check listener gets the names field and the relation id so that ticking or
            // unticking can update both the field and the saved list.
            checkBox.setOnCheckedChangeListener(new RelationCheckListener(digitalObituaryController, checkBox,
                    adMakerActivity, optIntFirst, editText2));
            linearLayout.addView(addTopMargin);
        }

        // When nothing matches, one of two fixed messages is shown: one when the gender is not
        // set, the other when only the search found nothing.
        if (arrayList.isEmpty()) {
            linearLayout.addView(UiFactory.createLabelDefault(adMakerActivity,
                    StringHelper.isEmpty(gender)
                    ? "\u0627\u0628\u062a\u062f\u0627 \u062c\u0646\u0633\u06cc\u062a \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f."
                    : "\u0646\u0633\u0628\u062a\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u062c\u0633\u062a\u062c\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",
                    12.0f, 0, false, 56));
        }
    }

    public static String bitmapToDataUri(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // Base64 flag 2 is NO_WRAP, which keeps the encoded data on one line as a data URI needs.
        return TextJoin.concat("data:image/png;base64,", Base64.encodeToString(stream.toByteArray(), 2));
    }

    public static final void addDivider(AdMakerActivity activity, LinearLayout layout, int width, int height,
                                        int topMargin, int bottomMargin, int gravity) {
        DividerView divider = new DividerView(activity);
        // Negative widths are layout constants and are passed through unchanged.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width >= 0 ? DimenHelper.dpToPx(activity, width) : width, DimenHelper.dpToPx(activity, height));
        params.gravity = gravity;
        params.topMargin = DimenHelper.dpToPx(activity, topMargin);
        params.bottomMargin = DimenHelper.dpToPx(activity, bottomMargin);
        layout.addView(divider, params);
    }

    public static void addRightDivider(AdMakerActivity activity, LinearLayout layout, int width, int height,
                                       int bottomMargin) {
        // Gravity 5 is RIGHT; the top margin is fixed at zero.
        addDivider(activity, layout, width, height, 0, bottomMargin, 5);
    }

    /**
     * Reads a per-field visibility flag from the item's "visibility" data, which may be a JSON
     * object or a JSON string. Only Boolean.TRUE, Integer 1, "1" and "true" mean visible; any
     * other present value, such as 0, 2 or "yes", means hidden. A null item, a missing or
     * unparsable map, or a missing key returns defaultValue.
     */
    public static boolean isFieldVisible(CategoryItem item, String key, boolean defaultValue) {
        JSONObject data;
        Object raw;
        if (item != null && (data = item.data) != null) {
            raw = data.opt("visibility");
        } else {
            raw = null;
        }
        JSONObject visibility;
        if (raw instanceof JSONObject) {
            visibility = (JSONObject) raw;
        } else {
            try {
                String text = raw != null ? raw.toString() : null;
                // A null raw value becomes an empty string, which fails to parse, so visibility
                // ends up null and the default is used.
                visibility = new JSONObject(text == null ? "" : text);
            } catch (Throwable th) {
                visibility = null;
            }
        }
        boolean result = defaultValue;
        if (visibility != null) {
            Object value = visibility.opt(key);
            if (value != null) {
                result = value.equals(Boolean.TRUE) || value.equals(1) || value.equals("1") || value.equals("true");
            }
        }
        return result;
    }

    public static final void addBullet(LinearLayout layout, AdMakerActivity activity, String text) {
        // The bullet text uses a fixed colour and a top gravity of 48 before being aligned right
        // below.
        TextView view = UiFactory.createLabelDefault(activity, "\u2022 ".concat(text), 13.0F, -13224394, false, 48);
        view.setGravity(5);
        // Adds 3 dp of extra line spacing on top of the normal multiplier of 1.
        view.setLineSpacing(DimenHelper.dpToPx(activity, 3), 1.0F);
        // Full width (-1 is MATCH_PARENT) and content height (-2 is WRAP_CONTENT), with 10 dp
        // below each bullet.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.bottomMargin = DimenHelper.dpToPx(activity, 10);
        layout.addView(view, params);
    }

    /**
     * Builds one side's ceremony address by joining the non-empty parts city, village, area,
     * mosque and extra with " / ". A side without a ceremony gives "". For example, city "A", no
     * village, empty area, mosque "M" and empty extra give "A / M".
     */
    public final String buildAddress(AdMakerCeremonyDraftState ceremony, boolean women) {
        AdMakerActivity activity = this.activity;
        boolean enabled = women ? CeremonyRules.hasWomenCeremony(activity, ceremony)
                : CeremonyRules.hasMenCeremony(activity, ceremony);
        if (!enabled) {
            return "";
        }
        int cityId = women ? ceremony.womenCityId : ceremony.cityId;
        int villageId = women ? ceremony.womenVillageId : ceremony.villageId;
        boolean privateHome = women ? ceremony.womenPrivateHome : ceremony.privateHome;
        String area = women ? ceremony.womenAddress : ceremony.address;
        String extra = women ? ceremony.womenAddressExtra : ceremony.addressExtra;
        // The mosque name is used only when the place is neither a private home nor a manual
        // location.
        String mosque = !privateHome && (women ? !ceremony.womenManualLocation : !ceremony.manualLocation)
                ? (women ? ceremony.womenPlaceName : ceremony.placeName) : "";
        CategoryItem city = null;
        for (Object obj : activity.cityOptions) {
            if (((CategoryItem) obj).id == cityId) {
                city = (CategoryItem) obj;
                break;
            }
        }
        String cityName;
        if (city != null && city.data != null) {
            // The city name comes from "name", falling back to "city_name"; an unknown city id
            // gives an empty name, which is then dropped from the join.
            cityName = JsonUtils.optStringFirst(city.data, new String[]{"name", "city_name"}, "");
        } else {
            cityName = null;
        }
        if (cityName == null) {
            cityName = "";
        }
        String village = null;
        String villageName = (String) activity.fieldErrors.get(villageId);
        // A village part is added only when its id is positive and a name is known for it.
        if (villageName != null && villageId > 0) {
            village = "\u0631\u0648\u0633\u062a\u0627\u06cc ".concat(villageName);
        }
        List parts = ListHelper.listOf(new String[]{cityName, village == null ? "" : village, area, mosque,
                extra + (privateHome ? " (\u0645\u0646\u0632\u0644 \u0634\u062e\u0635\u06cc)" : "")});
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (Object part : parts) {
            if (!StringHelper.isEmpty((String) part)) {
                nonEmpty.add((String) part);
            }
        }
        return CollectionText.joinToString(nonEmpty, " / ", null, null, null, 62);
    }

    /**
     * Turns the activity's ceremonies, in order, into preview JSON. The "index" starts at 0, and
     * date fields are blanked when the ceremony type hides the date. Times are blanked when their
     * visibility check fails and otherwise converted to Persian or Latin digits as chosen by
     * persianDigits. Each entry also carries both side addresses and the raw location ids and
     * flags as 0 or 1.
     */
    public final JSONArray buildCeremonies(boolean persianDigits) {
        try {
            AdMakerActivity activity = this.activity;
            ArrayList ceremonies = activity.getCeremonyState().ceremonies;
            ArrayList<JSONObject> list = new ArrayList<>(CollectionSize.sizeOrDefault(ceremonies));
            int index = 0;
            for (Object obj : ceremonies) {
                AdMakerCeremonyDraftState ceremony = (AdMakerCeremonyDraftState) obj;
                CategoryItem type = CeremonyConfig.findType(activity, ceremony);
                JSONObject object = new JSONObject().put("index", index).put("phase_id", ceremony.phaseId)
                        .put("title", ceremony.title);
                // The category is the activity's single current category, so every ceremony gets
                // the same category_name.
                CategoryItem category = CeremonyConfig.getCategory(activity);
                String categoryName = category != null ? category.name : null;
                if (categoryName == null) {
                    categoryName = "";
                }
                JSONObject withDate = object.put("category_name", categoryName)
                        .put("displayDate", isFieldVisible(type, "date", true) ? getLabel(ceremony.dateApi) : "")
                        .put("persianDate", isFieldVisible(type, "date", true) ? ceremony.dateApi : "");
                String startTime;
                if (CeremonyConfig.isStartTimeVisible(activity, type, "")) {
                    startTime = persianDigits ? DigitHelper.toPersianDigits(ceremony.startTime)
                            : DigitHelper.toLatinDigits(ceremony.startTime);
                } else {
                    startTime = "";
                }
                JSONObject withStart = withDate.put("startTime", startTime);
                String endTime = "";
                if (CeremonyConfig.isEndTimeVisible(activity, type, "")) {
                    endTime = persianDigits ? DigitHelper.toPersianDigits(ceremony.endTime)
                            : DigitHelper.toLatinDigits(ceremony.endTime);
                }
                list.add(withStart.put("endTime", endTime)
                        .put("audience_type", CeremonyRules.hasAudienceType(activity, ceremony)
                                ? Integer.valueOf(ceremony.audienceType) : JSONObject.NULL)
                        .put("maleAddress", buildAddress(ceremony, false))
                        .put("femaleAddress", buildAddress(ceremony, true))
                        .put("maleAddressExtra", ceremony.addressExtra)
                        .put("femaleAddressExtra", ceremony.womenAddressExtra)
                        .put("ad_city_id", ceremony.cityId).put("ad_village_id", ceremony.villageId)
                        .put("ad_mosque_id", ceremony.placeId)
                        .put("men_is_private_home", ceremony.privateHome ? 1 : 0)
                        .put("men_is_manual_location", ceremony.manualLocation ? 1 : 0)
                        .put("women_cerem_city_id", ceremony.womenCityId)
                        .put("women_cerem_village_id", ceremony.womenVillageId)
                        .put("women_cerem_mosque_id", ceremony.womenPlaceId)
                        .put("women_is_private_home", ceremony.womenPrivateHome ? 1 : 0)
                        .put("women_is_manual_location", ceremony.womenManualLocation ? 1 : 0));
                index++;
            }
            return new JSONArray(list);
        } catch (Throwable th) {
            // JSONException from put is checked; rethrow passes it on unchanged without a throws
            // clause.
            throw rethrow(th);
        }
    }

    public final void addSpinner(LinearLayout layout, String label, List options, int selected, FieldCallback callback) {
        AdMakerActivity activity = this.activity;
        ValuePair row = FormRows.createSpinnerRow(activity, label, options, selected, false);
        LinearLayout container = (LinearLayout) row.first;
        Spinner spinner = (Spinner) row.second;
        layout.addView(container);
        // A Spinner reports a selection when it is first laid out; the flag starts true and is
        // handed to the listener together with the initial index.
        BooleanHolder firstSelection = new BooleanHolder();
        firstSelection.value = true;
        spinner.setOnItemSelectedListener(new DigitalSpinnerListener(spinner, firstSelection, selected, callback,
                this, activity));
    }

    /**
     * Builds the data part of the export: the chosen poem id, the saved relations that have
     * non-empty names (a ticked relation with no names is dropped), and intro and closing texts.
     * Each text is included only when the current template's design has that element role; it
     * takes the edited per-template text if one is stored, otherwise the element's own text.
     */
    public final JSONObject buildDataJson() {
        try {
            JSONObject object = new JSONObject().put("poem_id", this.poemId);
            ArrayList saved = JsonUtils.toList(relations);
            ArrayList<Object> named = new ArrayList<>();
            for (Object obj : saved) {
                if (!StringHelper.isEmpty(JsonUtils.optStringFirst((JSONObject) obj, new String[]{"names"}, ""))) {
                    named.add(obj);
                }
            }
            return object.put("relations", new JSONArray(named))
                    .put("intro", hasElement("intro_text")
                            ? getTemplateTexts().optString("intro", getElementText("intro_text")) : "")
                    .put("closing", hasElement("closing_text")
                            ? getTemplateTexts().optString("closing", getElementText("closing_text")) : "");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void addTextField(LinearLayout layout, String label, String value, FieldCallback callback) {
        ValuePair row = FormRows.createInputRow(activity, label, label, value);
        LinearLayout container = (LinearLayout) row.first;
        TextView input = (EditText) row.second;
        layout.addView(container);
        // Each edit goes to FieldTextWatcher together with this controller and the caller's
        // callback.
        input.addTextChangedListener(new FieldTextWatcher(0, callback, this));
    }

    public final NestedScrollView wrapInScroll(LinearLayout layout) {
        // Wraps the layout in a full-width scroll view and attaches a window-insets listener and
        // an attach-state listener to it.
        NestedScrollView view = UiFactory.createScroll(this.activity, layout, -1, 8);
        view.setClipToPadding(true);
        InsetsListener insetsListener = new InsetsListener(4, this);
        WeakHashMap tagMap = ViewCompatState.tagMap;
        InsetsCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        view.addOnAttachStateChangeListener(new AttachStateListener(0));
        return view;
    }

    /**
     * True only when the current template's design has an element with this exact role; an unknown
     * template, or a missing design or element list, gives false.
     */
    public final boolean hasElement(String role) {
        JSONObject template = findTemplate();
        JSONObject design;
        if (template != null) {
            design = template.optJSONObject("design");
        } else {
            design = null;
        }
        if (design != null) {
            JSONArray array = design.optJSONArray("elements");
            if (array != null) {
                for (Object obj : JsonUtils.toList(array)) {
                    if (JsonUtils.optStringFirst((JSONObject) obj, new String[]{"role"}, "").equals(role)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final List getListOf(String key) {
        JSONObject data = this.dataJson;
        JSONArray array;
        List list;
        if (data != null && (array = data.optJSONArray(key)) != null) {
            list = JsonUtils.toList(array);
        } else {
            list = null;
        }
        // Returns the shared empty list when dataJson is null or the key is missing or not an
        // array, so callers can iterate without null checks.
        return list == null ? EmptyListHolder.INSTANCE : list;
    }

    public final void bootstrap() {
        // Ignored while a bootstrap is running or after destroy; this method never clears
        // bootstrapping itself.
        if (!bootstrapping && !destroyed) {
            bootstrapping = true;
            searchText = "";
            AdMakerActivity activity = this.activity;
            int cityId = LocationPrefs.getCityId(activity);
            int renewalId = activity.getIntent().getIntExtra("renewal_deceased_id", 0);
            // A positive renewal_deceased_id intent extra takes precedence over the activity's
            // deceased id.
            int deceasedId = renewalId > 0 ? renewalId : activity.getDeceasedId();
            ApiClient2 api = activity.getSessionState();
            ValuePair cityPair = new ValuePair("city_id", Integer.valueOf(cityId));
            ValuePair deceasedPair = new ValuePair("deceased_id", Integer.valueOf(deceasedId));
            String sourceAdId = activity.getIntent().getStringExtra("source_ad_id");
            // A missing source_ad_id extra is sent as an empty string; the response goes to
            // BootstrapCallback.
            api.get("/v1/digital-obituaries/bootstrap",
                    MapHelper.mapOf(cityPair, deceasedPair, new ValuePair("source_ad_id", sourceAdId != null ? sourceAdId : "")),
                    true, new BootstrapCallback(this, 0));
        }
    }

    /**
     * Checks the men's side and then the women's side of one ceremony and returns the first error
     * message, or null when every side that has a ceremony is complete. Choosing both private home
     * and manual location is an error of its own.
     */
    public final String validateCeremonyLocation(AdMakerCeremonyDraftState ceremony) {
        for (Object side : ListHelper.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
            boolean women = (Boolean) side;
            AdMakerActivity activity = this.activity;
            if (women ? CeremonyRules.hasWomenCeremony(activity, ceremony) : CeremonyRules.hasMenCeremony(activity, ceremony)) {
                int cityId = women ? ceremony.womenCityId : ceremony.cityId;
                int mosqueId = women ? ceremony.womenPlaceId : ceremony.placeId;
                boolean privateHome = women ? ceremony.womenPrivateHome : ceremony.privateHome;
                boolean manual = women ? ceremony.womenManualLocation : ceremony.manualLocation;
                String extra = women ? ceremony.womenAddressExtra : ceremony.addressExtra;
                if (privateHome && manual) {
                    return "\u0645\u0646\u0632\u0644 \u0634\u062e\u0635\u06cc \u0648 \u0646\u0634\u0627\u0646\u06cc \u062f\u0633\u062a\u06cc \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u0646\u062f \u0647\u0645\u200c\u0632\u0645\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0648\u0646\u062f.";
                }
                // A side passes when its city id is positive, when extra is non-empty for a
                // private home or manual location, and when the mosque id is positive otherwise.
                // For example, city 5 with private home and empty extra fails and gets the
                // side-specific message.
                if (cityId > 0 && (!privateHome && !manual || !StringHelper.isEmpty(extra))
                        && (privateHome || manual || mosqueId > 0)) {
                    continue;
                }
                return TextJoin.concat3("\u0634\u0647\u0631 \u0648 \u0645\u062d\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc ",
                        women ? "\u0628\u0627\u0646\u0648\u0627\u0646" : "\u0622\u0642\u0627\u06cc\u0627\u0646",
                        " \u0631\u0627 \u06a9\u0627\u0645\u0644 \u06a9\u0646\u06cc\u062f.");
            }
        }
        return null;
    }

    public final JSONObject buildPersonJson() {
        try {
            AdMakerActivity activity = this.activity;
            // isRenewal is true only for a positive deceased id; existingMotId carries the raw id,
            // which is 0 for a new record.
            return new JSONObject().put("isRenewal", activity.getDeceasedId() > 0)
                    .put("existingMotId", activity.getDeceasedId())
                    .put("name", StringHelper.trim(activity.getFullName()).toString())
                    .put("father", StringHelper.trim(activity.getFatherName()).toString())
                    .put("gender", activity.getGenderId()).put("deathGregorian", activity.getDeathDateApi())
                    .put("marriage", activity.getMarriage()).put("husband", activity.getHusband());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Creates the preview lazily and caches it in previewView, so every caller shares one WebView.
     * scheduleRefresh and submit do nothing with the preview until it exists.
     */
    public final WebView getPreviewView() {
        WebView existing = this.previewView;
        if (existing != null) {
            return existing;
        }
        AdMakerActivity activity = this.activity;
        WebView view = new WebView(activity);
        view.setContentDescription("\u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644\u061b \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f");
        // Touches go through a GestureDetector whose listener gets this controller, so gestures on
        // the preview are handled here.
        GestureDetector detector = new GestureDetector(activity, new PreviewGestureListener(0, this));
        view.setOnTouchListener(new GestureTouchListener(0, detector));
        // JavaScript is on for the bundled page and its bridge; file and content access, network
        // loads and DOM storage are all off.
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setAllowFileAccess(false);
        view.getSettings().setAllowContentAccess(false);
        view.getSettings().setBlockNetworkLoads(true);
        view.getSettings().setDomStorageEnabled(false);
        // The page reaches DigitalJsBridge as the global object AndroidDigital.
        view.addJavascriptInterface(new DigitalJsBridge(this), "AndroidDigital");
        view.setWebViewClient(new PreviewWebClient(0, this));
        view.loadUrl("file:///android_asset/digital-obituary/index.html");
        this.previewView = view;
        return view;
    }

    /**
     * Debounces preview updates: every call cancels the pending refreshTask and posts it again 250
     * ms later. Three edits within 250 ms raise refreshCount by three but run the task once. With
     * no preview view the count still rises but nothing is posted.
     */
    public final void scheduleRefresh() {
        if (!destroyed && !submitted) {
            refreshCount++;
            // Marks the preview as out of date, so submit waits until lastRefresh matches the new
            // count.
            lastRefresh = -1;
            View view = this.previewView;
            DelayedAction task = this.refreshTask;
            if (view != null) {
                view.removeCallbacks(task);
            }
            View view1 = this.previewView;
            if (view1 != null) {
                view1.postDelayed(task, 250L);
            }
        }
    }

    /**
     * Returns the "text" of the first design element with this role in the current template; a
     * missing template, design, element list or element gives "".
     */
    public final String getElementText(String role) {
        JSONObject template = findTemplate();
        String text = null;
        JSONObject design;
        if (template != null) {
            design = template.optJSONObject("design");
        } else {
            design = null;
        }
        if (design != null) {
            JSONArray array = design.optJSONArray("elements");
            if (array != null) {
                JSONObject element = null;
                for (Object obj : JsonUtils.toList(array)) {
                    if (JsonUtils.optStringFirst((JSONObject) obj, new String[]{"role"}, "").equals(role)) {
                        element = (JSONObject) obj;
                        break;
                    }
                }
                if (element != null) {
                    text = JsonUtils.optStringFirst(element, new String[]{"text"}, "");
                }
            }
        }
        if (text == null) {
            return "";
        }
        return text;
    }

    /**
     * Writes the whole draft to this draft's preference store. It then records the uuid in the
     * cart repository; the constructor needs that entry to keep rather than wipe the draft next
     * time.
     */
    public final void saveState() {
        PreferenceStore prefs = this.prefs;
        prefs.putInt("template", templateId);
        prefs.putInt("revision", revision);
        prefs.putInt("poem", poemId);
        prefs.putString("relations", relations.toString());
        prefs.putString("texts", texts.toString());
        String uuid = this.uuid;
        prefs.putString("uuid", uuid);
        // Stored as 1 or 0 to match the integer read in the constructor.
        prefs.putInt("photo_removed", photoRemoved ? 1 : 0);
        activity.getCartRepository().putString("digital_uuid", uuid);
    }

    /**
     * Returns the live texts object for the current template, creating and storing an empty one
     * when needed, so edits to it land in texts and are saved by saveState. Template 7 uses the
     * key "7".
     */
    public final JSONObject getTemplateTexts() {
        try {
            String key = String.valueOf(templateId);
            JSONObject texts = this.texts;
            JSONObject object = texts.optJSONObject(key);
            if (object == null) {
                object = new JSONObject();
                texts.put(String.valueOf(templateId), object);
            }
            return object;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Submits the digital obituary once. Every ceremony must be complete, the preview must be in
     * sync with the latest edit and no validation error may be set; failures show a toast and
     * leave state unchanged.
     */
    /** Continues this submission when the ad maker's submit is pressed again: the same checks as submit. */
    public final void resume() {
        submit();
    }

    public final void submit() {
        AdMakerActivity activity = this.activity;
        if (!activity.isSubmitting() && !submitted) {
            // The keyboard is hidden and focus cleared first, so any pending field edit is in
            // before the checks run.
            KeyboardHelper.hide(activity);
            FocusHelper.clear(activity);
            // Complete requires a known template, a positive category and exactly as many
            // ceremonies as the category requires.
            boolean complete = findTemplate() != null && activity.getCategoryId() > 0
                    && activity.getCeremonyState().ceremonies.size()
                    == CeremonyConfig.getRequiredCount(activity, CeremonyConfig.getCategory(activity));
            if (complete) {
                for (Object obj : activity.getCeremonyState().ceremonies) {
                    AdMakerCeremonyDraftState ceremony = (AdMakerCeremonyDraftState) obj;
                    // Any ceremony with a bad location, or with a visible date that does not
                    // parse, makes the form incomplete.
                    if (validateCeremonyLocation(ceremony) != null
                            || isFieldVisible(CeremonyConfig.findType(activity, ceremony), "date", true)
                            && UiHelper.parseDate(activity, ceremony.dateApi) == null) {
                        complete = false;
                        break;
                    }
                }
            }
            if (!complete) {
                UiHelper.showToast(activity,
                        "\u062a\u0645\u0627\u0645 \u0645\u0631\u0627\u062d\u0644 \u0645\u0631\u0627\u0633\u0645 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u06a9\u0646\u06cc\u062f.");
                return;
            }
            // Only submit once the preview reflects the latest edits.
            if (lastRefresh == this.refreshCount && StringHelper.isEmpty(this.validationError)) {
                // Both flags are set before the export starts, so a second tap or a later refresh
                // cannot start another submit.
                submitted = true;
                activity.setSubmitting(true);
                ModalSheet sheet = this.bottomSheet;
                if (sheet != null) {
                    // The sheet is made non-cancelable so it stays open while the export runs.
                    sheet.setCancelable(false);
                }
                ModalSheet sheet1 = this.bottomSheet;
                if (sheet1 != null) {
                    if (sheet1.behavior == null) {
                        sheet1.ensureBehavior();
                    }
                    BottomSheetBehavior behavior = sheet1.behavior;
                    if (behavior != null) {
                        behavior.K = false;
                    }
                }
                // Ceremony times are exported with Latin digits.
                JSONArray ceremonies = buildCeremonies(false);
                JSONObject person = buildPersonJson();
                JSONObject data = buildDataJson();
                WebView view = this.previewView;
                if (view != null) {
                    // The page's exportDigital output comes back as a JSON string to
                    // ExportCallback, which also receives the person, data and ceremony JSON built
                    // above.
                    view.evaluateJavascript("JSON.stringify(exportDigital())",
                            new ExportCallback(this, activity, person, data, ceremonies));
                }
                return;
            }
            // Reached when the preview is not yet in sync or has reported an error: the error is
            // shown if there is one, otherwise a fixed wait message.
            String error = this.validationError;
            UiHelper.showToast(activity,
                    StringHelper.isEmpty(error)
                    ? "\u0628\u0631\u0627\u06cc \u0622\u0645\u0627\u062f\u0647\u200c\u0634\u062f\u0646 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f."
                    : error);
        }
    }

    /**
     * Returns the first catalog template whose "id" equals templateId, or null; a template without
     * an id reads as 0 and so matches templateId 0.
     */
    public final JSONObject findTemplate() {
        for (Object obj : getListOf("templates")) {
            if (JsonUtils.optIntFirst((JSONObject) obj, new String[]{"id"}, 0) == templateId) {
                return (JSONObject) obj;
            }
        }
        return null;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    // ---- the names the ad maker's builders use ----

    public static void addBulletLine(LinearLayout layout, AdMakerActivity activity, String text) {
        addBullet(layout, activity, text);
    }

    /** A grey placeholder block, right-aligned (see addRightDivider). */
    public static void addSpacedView(AdMakerActivity activity, LinearLayout layout, int width, int height, int bottomMargin) {
        addRightDivider(activity, layout, width, height, bottomMargin);
    }

    /** A grey placeholder block with margins and gravity (see addDivider). */
    public static void addSizedView(AdMakerActivity activity, LinearLayout layout, int width, int height, int topMargin,
            int bottomMargin, int gravity) {
        addDivider(activity, layout, width, height, topMargin, bottomMargin, gravity);
    }

    // ---- the names the ad maker's builders use (over the members above) ----

    public final boolean hasRole(String role) {
        return hasElement(role);
    }

    /** The preview web view, made on first use (getPreviewView). */
    public final WebView createPreview() {
        return getPreviewView();
    }

    public final NestedScrollView wrapContent(LinearLayout layout) {
        return wrapInScroll(layout);
    }

    /** A labelled text field whose edits go to onValue (addTextField). */
    public final void addTextRow(LinearLayout layout, String label, String value, final kotlin.jvm.functions.Function1 onValue) {
        addTextField(layout, label, value, new FieldCallback() {
            @Override
            public void onValue(Object newValue) {
                onValue.invoke(newValue);
            }
        });
    }

    /** A labelled spinner whose choice goes to onValue (addSpinner). */
    public final void addSpinnerRow(LinearLayout layout, String label, List options, int selected,
            final kotlin.jvm.functions.Function1 onValue) {
        addSpinner(layout, label, options, selected, new FieldCallback() {
            @Override
            public void onValue(Object newValue) {
                onValue.invoke(newValue);
            }
        });
    }

    /** An API date as shown in the ad (Jalali, Persian digits; see DateFormatter). */
    public static String formatDate(String apiDate) {
        return DateFormatter.format(apiDate);
    }

    /** One side's address of a ceremony, as the summary sheet shows it (buildAddress). */
    public final String formatAddress(AdMakerCeremonyDraftState draft, boolean women) {
        return buildAddress(draft, women);
    }

    /** Runs the preview refresh (scheduleRefresh) once the new views are attached. */
    public final void refreshTask() {
        scheduleRefresh();
    }
}
