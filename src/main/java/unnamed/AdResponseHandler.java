/*
 * Callback that applies one of four API responses to an AdMakerActivity, chosen by requestType: 0
 * loads ad categories, 1 loads cities, 2 checks for similar existing records before submission,
 * and any other value handles the final save. Each branch first compares requestId with the
 * matching counter on the activity. It drops the result when a newer request has been issued or
 * the activity is finishing. Loaded lists and error messages go into the activity's delegated
 * property stores, and the form is redrawn with renderAdMaker when the user is on step 1 or 2.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdResponseHandler implements Callback {

    /**
     * Selects the handleResult branch; any value other than 0, 1 and 2 takes the save branch.
     */
    public final int requestType;
    public final AdMakerActivity activity;
    /**
     * Token compared with the activity's async counters so that responses to superseded requests
     * are ignored.
     */
    public final long requestId;

    public AdResponseHandler(AdMakerActivity activity, long requestId, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public Object handleResult(Object value) {
        int requestType = this.requestType;
        Unit unit = Unit.INSTANCE;
        long requestId = this.requestId;
        AdMakerActivity activity = this.activity;
        switch (requestType) {
            case 0: {
                ApiResult result = (ApiResult) value;
                // Categories are also ignored once digitalAdHelper is set, in addition to the
                // stale-request and finishing checks.
                if (activity.digitalAdHelper != null || !activity.asyncTaskA.compareCount(requestId) || activity.isFinishing()) {
                    return unit;
                }
                if (result instanceof OkResult) {
                    Iterable cutoffs = JsonUtils.asJsonList(0, ((OkResult) result).data);
                    ArrayList items = new ArrayList(CollectionUtils2.sizeOf(cutoffs));
                    Iterator iterator = cutoffs.iterator();
                    while (iterator.hasNext()) {
                        String[] names = new String[2];
                        JSONObject obj = (JSONObject) iterator.next();
                        names[0] = "name";
                        names[1] = "title";
                        // Each category takes its id from "id", defaulting to 0, and its label
                        // from "name" and then "title", falling back to a fixed default label.
                        items.add(new CategoryItem(JsonUtils.getIntFirst(obj, new String[]{"id"}, 0), JsonUtils.getStringFirst(obj, names, "نوع اعلامیه"), obj));
                    }
                    ArrayList items2 = new ArrayList();
                    Iterator iterator2 = items.iterator();
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        // Only positive ids are kept, so an object without "id" gets 0 and is
                        // dropped.
                        if (((CategoryItem) next).id > 0) {
                            items2.add(next);
                        }
                    }


                    activity.categoryOptions = items2;
                    // The options and the loaded flag are both stored before the redraw below, so
                    // a render on step 1 or 2 sees both.
                    activity.categoriesLoadedStore.set(AdMakerActivity.delegatedProperties[3], Boolean.TRUE);

                    int step = activity.getStep();
                    // Only steps 1 and 2 are redrawn here; on other steps the stored options are
                    // left for a later render.
                    if (step == 1 || step == 2) AdMakerHelpers2.renderAdMaker(activity);

                } else {
                    String message = ((ApiError) result).message;
                    // The error text is stored first so the step 1 or 2 form can show it. On other
                    // steps the text is read back from the same store and shown as a toast.
                    activity.categoriesErrorStore.set(AdMakerActivity.delegatedProperties[5], message);
                    if (activity.getStep() == 1 || activity.getStep() == 2) {
                        AdMakerHelpers2.renderAdMaker(activity);
                    } else {
                        FeedbackHelpers.showToast(activity, (String) activity.categoriesErrorStore.get(AdMakerActivity.delegatedProperties[5], activity));
                    }
                }
                return unit;
            }
            case 1: {
                ApiResult result = (ApiResult) value;
                if (!activity.asyncTaskA.compareCount(requestId) || activity.isFinishing()) {
                    return unit;
                }
                if (result instanceof OkResult) {
                    Iterable objects = JsonUtils.asJsonList(0, ((OkResult) result).data);

                    ArrayList values = new ArrayList(CollectionUtils2.sizeOf(objects));
                    for (JSONObject obj : (Iterable<JSONObject>) objects) {
                        int i = JsonUtils.getIntFirst(obj, new String[]{"id"}, 0);
                        // A city label joins the name and the province with " — " after blank
                        // parts and duplicates are removed. The name comes from "name" or
                        // "city_name", with a default. Name "X" with province "Y" gives "X — Y"; a
                        // blank province, or a province equal to the name, gives just "X".
                        String name = JsonUtils.getStringFirst(obj, new String[]{"name", "city_name"}, "شهر");
                        String province = JsonUtils.getStringFirst(obj, new String[]{"province_name",}, "");
                        Iterable parts = AppUtils2.listOf(name, province);
                        ArrayList <String> nonBlank = new ArrayList<>();
                        for (Object part : parts) {
                            String text = (String) part;
                            boolean blank = StringUtils.isBlank(text);
                            if (!blank) {
                                nonBlank.add((String) part);
                            }
                        }
                        Iterable nonBlankParts = nonBlank;
                        Iterable distinctParts = CollectionUtils.distinct(CollectionUtils.copyOf(nonBlankParts));
                        String label = CollectionUtils.joinToString(distinctParts, " — ", null, null, null, 62);
                        CategoryItem item = new CategoryItem(i, label, obj);
                        values.add(item);
                    }
                    ArrayList cities = new ArrayList();
                    for (Object next : values) {
                        // As with categories, entries whose id is missing or not positive are
                        // dropped.
                        if (((CategoryItem) next).id > 0) {
                            cities.add(next);
                        }
                    }

                    activity.cityOptions = cities;
                    activity.citiesLoadedStore.set(AdMakerActivity.delegatedProperties[4], Boolean.TRUE);
                    if (activity.getStep() == 1 || activity.getStep() == 2) AdMakerHelpers2.renderAdMaker(activity);

                } else {
                    String dataStr = ((ApiError) result).message;
                    // Same error handling as for categories, using the cities error store and its
                    // property entry.
                    activity.citiesErrorStore.set(AdMakerActivity.delegatedProperties[6], dataStr);
                    if (activity.getStep() == 1 || activity.getStep() == 2) {
                        AdMakerHelpers2.renderAdMaker(activity);
                    } else {
                        FeedbackHelpers.showToast(activity, (String) activity.citiesErrorStore.get(AdMakerActivity.delegatedProperties[6], activity));
                    }
                }
                return unit;
            }
            case 2: {
                ApiResult result = (ApiResult) value;
                // This branch also stops if the activity is already destroyed, because the rest of
                // it opens a dialog.
                if (!activity.asyncTaskC.compareCount(requestId) || activity.isFinishing() || activity.isDestroyed()) {
                    return unit;
                }
                // On failure the server message is appended to a fixed prefix in a toast, and
                // ReviewHelper.resetState is called.
                if (result instanceof ApiError) {
                    FeedbackHelpers.showToast(activity, "بررسی موارد مشابه انجام نشد؛ " + ((ApiError) result).message);
                    ReviewHelper.resetState(activity);
                    return unit;
                }

                ConcurrentHashMap cache = AdBannerUtils.cache;
                List list = JsonUtils.asJsonList(0, ((OkResult) result).data);
                // When the form has a father's name, results are narrowed to records whose father
                // name matches it exactly. That name is taken from the first present of three
                // keys, then Persian-normalized and trimmed. A blank form value keeps all results.
                String normalizedFatherName = StringUtils.trim(PersianInputUtils.normalizePersianText(activity.getFatherName())).toString();
                if (!StringUtils.isBlank(normalizedFatherName)) {
                    ArrayList items = new ArrayList();
                    for (Object obj : list) {
                        String normalizeFatherName = StringUtils.trim(PersianInputUtils.normalizePersianText(JsonUtils.getStringFirst((JSONObject) obj, new String[]{"father_name", "mot_fathername", "deceased_father_name"}, ""))).toString();
                        // Records with a blank father name never match a non-blank form value.
                        if (!StringUtils.isBlank(normalizeFatherName) && normalizeFatherName.equals(normalizedFatherName)) {
                            items.add(obj);
                        }
                    }

                    list = items;
                }
                // When there are no similar records, either from the start or after filtering, no
                // dialog is shown and the review state is reset.
                if (list.isEmpty()) {
                    ReviewHelper.resetState(activity);
                    return unit;
                }
                // The request ends here: submitting is cleared and the form redrawn, and the next
                // step depends on which dialog button is pressed.
                activity.setSubmitting(false);
                AdMakerHelpers2.renderAdMaker(activity);

                ArrayList <String> items = new ArrayList(CollectionUtils2.sizeOf(list));
                for (JSONObject obj : (List<JSONObject>) list) {
                    String[] names = new String[3];
                    names[0] = "deceased_name";
                    names[1] = "full_name";
                    names[2] = "mot_flname";
                    String deceasedName = JsonUtils.getStringFirst(obj, names, "نام ثبت\u200cنشده");
                    String fatherName = JsonUtils.getStringFirst(obj, new String[]{"father_name", "mot_fathername"}, "");
                    String deadDate = JsonUtils.getStringFirst(obj, new String[]{"death_date", "mot_die_date"}, "");
                    // Each line reads name, father name and formatted date joined by fixed
                    // separators. A default name is used when none of the three name keys is
                    // present, and empty strings are used for a missing father name or date.
                    String line = (((deceasedName + " — نام پدر: " + fatherName + " — " + DateFormatter.format(deadDate))));
                    items.add(line);
                }
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                s6 params = (s6) builder.params;
                // The title puts the count of remaining matches, converted to Persian digits,
                // before a fixed suffix.
                params.d = PersianInputUtils.toPersianDigits(list.size()).concat(" مورد مشابه پیدا شد");
                String joinToString = CollectionUtils.joinToString(items, "\n\n", null, null, null, 62);
                // The message lists the match lines separated by blank lines and ends with a fixed
                // reminder to check the name, father name and date.
                params.f = (joinToString.concat("\n\nنام متوفی، نام پدر و تاریخ را بررسی کنید."));
                params.k = "ثبت مراسم جدید برای مورد مشابه";
                // The positive button gets a DialogClickAction over the display lines and the
                // matched records. The neutral button continues with a new entry, and the negative
                // button only closes the dialog.
                DialogClickAction listener = new DialogClickAction(activity, items, list, 1);
                params.l = listener;
                builder.setNegativeButton("بازگشت و اصلاح", null);
                builder.setNeutralButton("ادامه ثبت مورد جدید", new ActionClickListener(activity, 1));
                builder.show();
                return unit;
            }
            default: {
                ApiResult result = (ApiResult) value;
                // Save branch: stale, finishing or destroyed results are ignored; otherwise
                // submitting is cleared before any outcome is shown.
                if (!activity.asyncTaskD.compareCount(requestId) || activity.isFinishing() || activity.isDestroyed()) {
                    return unit;
                }
                activity.setSubmitting(false);
                // Any result that is not OK is treated as an ApiError and shown after a redraw.
                if (!(result instanceof OkResult)) {
                    AdMakerHelpers2.renderAdMaker(activity);
                    ActivityHelper2.showError(activity, (ApiError) result);
                    return unit;
                }
                // A non-blank cart item id means an existing cart entry is being edited. Success
                // requires a JSON object body with "updated" set to true. The cart repository is
                // then cleared, a toast is shown and the activity finishes with RESULT_OK (-1).
                if (!StringUtils.isBlank(activity.getCartItemId())) {
                    OkResult object = ((OkResult) result);
                    JSONObject json = object.data instanceof JSONObject ? (JSONObject) object.data : null;
                    if (json != null && json.optBoolean("updated")) {
                        activity.getCartRepository().clear();
                        FeedbackHelpers.showToast(activity, "تغییرات اعلامیه ذخیره شد.");
                        activity.setResult(-1);
                        activity.finish();
                        return unit;
                    }
                    // Any other edit response is reported as CART_UPDATE_INVALID, including a body
                    // that is not an object or a flag that is missing or false.
                    AdMakerHelpers2.renderAdMaker(activity);
                    ActivityHelper2.showError(activity, new ApiError("CART_UPDATE_INVALID", "ذخیره تغییرات تأیید نشد؛ سبد را دوباره بررسی کنید.", 0, null, null, 28));
                    return unit;
                }
                // A new ad needs a positive main_ad_id. A body that is not an object, or a missing
                // id, yields 0 and is reported as AD_RESPONSE_INVALID.
                JSONObject json = ((OkResult) result).data instanceof JSONObject ? (JSONObject) ((OkResult) result).data : null;
                long mainAdId = json != null ? JsonUtils.getLongFirst(json, new String[]{"main_ad_id"}, 0L) : 0L;
                if (mainAdId <= 0) {
                    AdMakerHelpers2.renderAdMaker(activity);
                    ActivityHelper2.showError(activity, new ApiError("AD_RESPONSE_INVALID", "شناسه اعلامیه در پاسخ سرور موجود نیست؛ پیش از ثبت دوباره، سبد خرید را بررسی کنید.", 0, null, null, 28));
                    return unit;
                }
                // The new id is recorded as pending and added to the cart before
                // ActivityHelper2.proceed is called.
                activity.setPendingCreatedAdId(mainAdId);
                activity.getCartRepository().addItem(mainAdId);
                ActivityHelper2.proceed(activity);
                return unit;
            }
        }
    }
}
