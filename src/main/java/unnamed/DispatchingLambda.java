/*
 * Routes one callback type to eleven unrelated actions. The kind number given at construction
 * picks the action, first and second hold the values it captured, and invoke's argument supplies
 * the per-call value. The actions cover: shutting down with a recorded error, returning a picked
 * city to the calling activity, emitting an overscroll fling, one-time activity setup, loading
 * terms rules from an API result or a cached copy, draining an accumulated velocity, and several
 * writes against WorkDatabase2. Every branch returns kotlin.Unit.INSTANCE except case 8, which returns the
 * updated row count.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import ir.syromex.app.MainActivity;
import ir.syromex.app.ResidenceCityPickerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchingLambda implements Callback {
    /**
     * Selects the branch in invoke, and any value outside 0 to 10 falls to the default branch. The
     * casts there assume first, second and the argument have the types that branch expects; a
     * mismatch throws ClassCastException at call time.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                ComposeConfig config = (ComposeConfig) first;
                Throwable originalError = (Throwable) second;
                Throwable exceptionResult = (Throwable) argument;
                synchronized (config.lock) {
                    // The later error is attached as suppressed to the original only when both
                    // exist and the later one is not a CancellationException.
                    if (originalError != null && exceptionResult != null && !(exceptionResult instanceof CancellationException)) {
                        CommonUtils.addSuppressedSafely(originalError, exceptionResult);
                    }
                    // The error is stored before the shutdown signal is dispatched, both while
                    // holding config.lock, so it is already set when the signal goes out.
                    config.pendingError = originalError;
                    config.callbacks.dispatch(null, ShutdownSignal.ShutDown);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                ResidenceCityPickerActivity activity = (ResidenceCityPickerActivity) first;
                CityListItem ownerProvince = (CityListItem) second;
                CityListItem clickedItem = (CityListItem) argument;
                // A blank region on the clicked item falls back to the owning province's name; a
                // non-blank region is sent as it is.
                String province = StringUtils.isBlank(clickedItem.region) ? ownerProvince.name : clickedItem.region;

                Intent data = new Intent();
                data.putExtra("city_id", clickedItem.id);
                data.putExtra("city_name", clickedItem.name);
                // A provinceId of 0 or less is replaced by ownerProvince.id; for example,
                // provinceId 5 sends 5, while provinceId 0 sends the owner's id.
                data.putExtra(
                        "province_id",
                        clickedItem.provinceId > 0 ? Integer.valueOf(clickedItem.provinceId) : ownerProvince.id);
                data.putExtra("province_name", province);
                // The result is set before finish so the caller receives these extras together
                // with RESULT_OK.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                OverscrollFlinger receiver = (OverscrollFlinger) first;
                FloatSpline firstDerivative = (FloatSpline) second;
                TimestampedEvent timestamp = (TimestampedEvent) argument;
                // Horizontal orientation packs the timestamp with 1, any other orientation with 2;
                // the first argument to overscrollFling is always 1.
                receiver.overscrollFling(1, firstDerivative.orientation == vm1.Horizontal
                        ? PackedOffset.pack(1, timestamp.timestamp)
                        : PackedOffset.pack(2, timestamp.timestamp));
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                AttachGuard guard = (AttachGuard) first;
                MainActivity activity = (MainActivity) second;
                // The attached flag makes this setup run at most once per guard; later calls
                // return immediately.
                if (!guard.value) {
                    guard.value = true;
                    ActivityHelper.clearSessionAndPreferences(activity);
                    // Logout finished (answer or timeout): the session is wiped, and onboarding
                    // starts only while the activity is neither finishing nor destroyed.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        ActivityHelper.launchOnboarding(activity);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                ServiceHolder wrapper = (ServiceHolder) first;
                ge2 fromIdInfo = (ge2) second;
                WorkDatabase2 it = (WorkDatabase2) argument;
                // Cases 4, 7, 10 and the default only insert their captured value into a store,
                // passing the database argument along.
                wrapper.queue.insert(it, fromIdInfo);
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                RulesApi store = (RulesApi) first;
                ActionCallback callback = (ActionCallback) second;
                ApiResult result = (ApiResult) argument;
                OkResult ok = result instanceof OkResult ? (OkResult) result : null;
                Object apiData = ok != null ? ok.data : null;

                // Only a successful result with non-null data refreshes the cache, storing its
                // toString form under terms:rules_json.
                if (apiData != null) {
                    String serialized = apiData.toString();
                    store.cache.edit().putString("terms:rules_json", serialized).apply();
                }

                Object scope = apiData;
                // Without fresh data, fall back to the last cached rules.
                if (scope == null) {
                    String cachedRaw = store.cache.getString("terms:rules_json", null);
                    scope = null;
                    if (cachedRaw != null) {
                        Object cachedParse;
                        try {
                            // Trimming only decides the parser: text starting with [ is parsed as
                            // a JSONArray, anything else as a JSONObject, and the untrimmed string
                            // is what gets parsed.
                            String trimmed = StringUtils.trim(cachedRaw).toString();
                            cachedParse = StringUtilsKt.startsWithIgnoreCase(trimmed, "[", false)
                                    ? new JSONArray(cachedRaw)
                                    : new JSONObject(cachedRaw);
                        } catch (Throwable throwable) {
                            // A parse failure is wrapped in FailedResult and then turned into a
                            // null scope, so a corrupt cache does not propagate the exception.
                            cachedParse = new FailedResult(throwable);
                        }
                        scope = cachedParse instanceof FailedResult ? null : cachedParse;
                    }
                }

                List rawRules = new ArrayList();
                // An item is kept only if it has a non-blank title (from fa_title or title) and
                // non-blank content; for example, an object with a title but blank content is
                // dropped.
                for (Object item : JsonUtils.arrayItems(0, scope)) {
                    JSONObject obj = (JSONObject) item;
                    if (!StringUtils.isBlank(JsonUtils.optString(obj, new String[]{"fa_title", "title"}, ""))
                            && !StringUtils.isBlank(JsonUtils.optString(obj, new String[]{"content"}, ""))) {
                        rawRules.add(item);
                    }
                }

                // Filtering first lets the list be sized from the surviving count. Each survivor
                // then maps to a RuleItem of id or slug, title, en_title and content, with "" for
                // missing keys.
                List parsedRules = new ArrayList(CollectionUtils2.capacityFor(rawRules));
                for (Object item : rawRules) {
                    JSONObject o = (JSONObject) item;
                    parsedRules.add(new RuleItem(
                            JsonUtils.optString(o, new String[]{"id", "slug"}, ""),
                            JsonUtils.optString(o, new String[]{"fa_title", "title"}, ""),
                            JsonUtils.optString(o, new String[]{"en_title"}, ""),
                            JsonUtils.optString(o, new String[]{"content"}, "")));
                }

                // An ApiError still delivers any rules from the cache, along with the error flag
                // and its message; any other non-OK result reports neither.
                ApiError errorState = result instanceof ApiError ? (ApiError) result : null;
                String errorMessage = errorState != null ? errorState.message : null;
                callback.handle(new RulesResult(parsedRules, result instanceof ApiError, errorMessage));
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                FloatHolder accumulator = (FloatHolder) first;
                Callback consumer = (Callback) second;
                // The velocity is read and reset before the consumer runs, so each accumulated
                // amount is delivered once; for example, 120.5 is passed on and the holder then
                // holds 0.
                float velocity = accumulator.value;
                accumulator.value = 0.0f;
                consumer.invoke(Float.valueOf(velocity));
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                OwnerHolder recorder = (OwnerHolder) first;
                SaveArgs details = (SaveArgs) second;
                WorkDatabase2 db = (WorkDatabase2) argument;
                recorder.cache.insert(db, details);
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                ItemRecord state = (ItemRecord) first;
                String targetId = (String) second;
                WorkDatabase2 writer = (WorkDatabase2) argument;
                RowCursor statement = writer.compileStatement("UPDATE workspec SET state=? WHERE id=?");
                try {
                    // The state's integer form binds to the first placeholder and the id to the
                    // second, in the order they appear in the SQL.
                    statement.bindLong(1, BannerUtils.stateToInt(state));
                    statement.bindString(targetId, 2);
                    statement.isDone();
                    // The row count from executeUpdate becomes this branch's return value. The
                    // statement is closed on both the success and the failure path.
                    int updated = ReviewHelper.executeUpdate(writer);
                    statement.close();
                    return updated;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            }

            case 9: {
                WorkOutput payload = (WorkOutput) first;
                String targetId = (String) second;
                WorkDatabase2 writer = (WorkDatabase2) argument;
                RowCursor statement = writer.compileStatement("UPDATE workspec SET output=? WHERE id=?");
                try {
                    WorkOutput defaultOutput = WorkOutput.DEFAULT;
                    // The payload is serialized to bytes and written as the output column of the
                    // row with the given id.
                    statement.bindBlob(1, CommonUtils.serializeData(payload));
                    statement.bindString(targetId, 2);
                    statement.isDone();
                    statement.close();
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            }

            case 10: {
                DbQueryHelper groupDao = (DbQueryHelper) first;
                DeleteArgs args = (DeleteArgs) second;
                WorkDatabase2 ignoredDb = (WorkDatabase2) argument;
                groupDao.cache.insert(ignoredDb, args);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                UpdateTask workerDao = (UpdateTask) first;
                StringPair workSpecDependency = (StringPair) second;
                WorkDatabase2 ignoredDb = (WorkDatabase2) argument;
                workerDao.dao.insert(ignoredDb, workSpecDependency);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
