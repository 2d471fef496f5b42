/*
 * A callback that takes one ApiResult for the account screen and stores the outcome in shared
 * ValueRefs. mode chooses among three result kinds: mode 0 is account JSON, mode 1 is cities, and
 * any other mode is genders. Each result is applied only while
 * activity.loadingJobs.compareCount(userId) holds, so results for a load that no longer matches
 * are dropped. After storing, each mode calls SyromexUtilKt.applyAccountData with the same refs,
 * but outputRef sits in a different argument slot per mode. That way each loader's result lands in
 * its own position. Exceptions, JSONException included, are rethrown unchanged.
 */
package unnamed;

import ir.syromex.app.AccountActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class AccountLoader implements Callback {

    public final AccountActivity activity;

    public final int mode;

    public final ValueRef inputRef;

    public final ValueRef extraRef;

    public final ValueRef sinkRef;

    public final long userId;

    public final ValueRef outputRef;

    public AccountLoader(AccountActivity activity, long userId, ValueRef outputRef, ValueRef inputRef, ValueRef extraRef, ValueRef sinkRef, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.userId = userId;
        this.outputRef = outputRef;
        this.inputRef = inputRef;
        this.extraRef = extraRef;
        this.sinkRef = sinkRef;
    }

    /** Starts loading the account screen (SyromexUtilKt.loadAccountScreen: account, cities, genders). */
    public static void loadAccountScreen(AccountActivity activity) {
        SyromexUtilKt.loadAccountScreen(activity);
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            int i = mode;
            Unit unit = Unit.INSTANCE;
            AccountActivity accountActivity = activity;
            ApiResult result = (ApiResult) p1;
            switch (i) {
                case 0:
                    if (accountActivity.loadingJobs.compareCount(userId)) {
                        if (result instanceof PageSuccess) {
                            Object data = ((PageSuccess) result).data;
                            // Success data that is not a JSONObject is stored as an empty object,
                            // so later steps always get JSON.
                            JSONObject object = data instanceof JSONObject ? (JSONObject) data : null;
                            outputRef.value = object == null ? new JSONObject() : object;
                        } else {
                            // A result that is neither PageSuccess nor ApiError is reported and
                            // ends the call with null, and applyAccountData is not called.
                            if (!(result instanceof ApiError)) {
                                ErrorReporter.reportUnexpected();
                                return null;
                            }
                            // An error overwrites any stored message and leaves an empty account
                            // object in outputRef.
                            inputRef.value = ((ApiError) result).message;
                            outputRef.value = new JSONObject();
                        }
                        SyromexUtilKt.applyAccountData(accountActivity, userId, outputRef, extraRef, sinkRef, inputRef);
                    }
                    return unit;
                case 1:
                    if (accountActivity.loadingJobs.compareCount(userId)) {
                        Object options;
                        if (result instanceof PageSuccess) {
                            Iterable cities = CityParser.parseCities(((PageSuccess) result).data);
                            ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(cities));
                            options = list;
                            for (City city : (Iterable<City>) cities) {
                                // Each city becomes an option with its id and name, plus a JSON
                                // extra holding its province id and name.
                                list.add(new OptionItem(city.id, city.name,
                                        new JSONObject().put("province_id", city.provinceId)
                                                .put("province_name", city.provinceName)));
                            }
                        } else {
                            String message = (String) inputRef.value;
                            // A message already stored by another loader is kept; the city error
                            // is stored only when none is set yet.
                            inputRef.value = message == null ? ((ApiError) result).message : message;
                            options = EmptyList.INSTANCE;
                        }
                        outputRef.value = options;
                        SyromexUtilKt.applyAccountData(accountActivity, userId, extraRef, outputRef, sinkRef, inputRef);
                    }
                    return unit;
                default:
                    if (accountActivity.loadingJobs.compareCount(userId)) {
                        List options;
                        if (result instanceof PageSuccess) {
                            int index = 0;
                            // The list always starts with a "not selected" option that has id 0
                            // and an empty value.
                            List head = ListUtils.listOf(new OptionItem(0, "انتخاب نشده",
                                    new JSONObject().put("value", "")));
                            Iterable items = JsonUtils.toObjectList(0, ((PageSuccess) result).data);
                            ArrayList genders = new ArrayList<>(IterableUtils.collectionSizeOrDefault(items));
                            for (Object item : items) {
                                int next = index + 1;
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                JSONObject json = (JSONObject) item;
                                // Entries without a value fall back to male for the first one, female otherwise
                                String value = JsonUtils.optStringAny(json, new String[]{"value", "id"}, index == 0 ? "male" : "female");
                                String lower = value.toLowerCase(Locale.ROOT);
                                // Matching is case-insensitive through Locale.ROOT, so "MALE" and
                                // "male" get the same label. Other values use display_name, then
                                // title, then the raw value.
                                String label = lower.equals("male") ? "مرد"
                                        : lower.equals("female") ? "زن"
                                        : JsonUtils.optStringAny(json, new String[]{"display_name", "title"}, value);
                                // Option ids start at 1 after that first entry. The extra is a
                                // fresh copy of the item, made through toString, so the parsed
                                // item is not changed. For example, {"id":"Male"} gets the value
                                // "Male", the Persian label for male, and the extra
                                // {"id":"Male","value":"Male"}.
                                genders.add(new OptionItem(next, label,
                                        new JSONObject(json.toString()).put("value", value)));
                                index = next;
                            }
                            options = ListOps.plus(head, genders);
                        } else {
                            // On failure, the gender list falls back to the options from
                            // CeremonyHelper instead of an empty list.
                            options = CeremonyHelper.getGenderOptions();
                        }
                        outputRef.value = options;
                        SyromexUtilKt.applyAccountData(accountActivity, userId, inputRef, extraRef, outputRef, sinkRef);
                    }
                    return unit;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
