/*
 * Callback run when an onboarding request finishes. Mode 0 handles the city-list reply, and any
 * other mode handles the version-policy reply. Each branch first checks its request id with
 * compareCount on an activity store and ignores a reply that fails. The city branch stores the
 * filtered list, caches it as JSON in preferences and starts a province fetch, while the policy
 * branch reads a status and may show a dialog. get returns Unit.INSTANCE, or null after reporting
 * an unexpected or missing value.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import ir.syromex.app.OnboardingActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OnboardingCityTask implements ActionSupplier {
    /**
     * 0 selects the city-list handler, and every other value selects the version-policy handler.
     */
    public final int mode;
    public final OnboardingActivity activity;
    public final long requestId;
    public final ApiResult result;

    public OnboardingCityTask(OnboardingActivity activity, long requestId, ApiResult result, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.requestId = requestId;
        this.result = result;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ApiResult apiResult = this.result;
        switch (i) {
            case 0:
                OnboardingActivity activity = this.activity;
                PayloadAdapter sessionStore = activity.sessionStore;
                long requestId = this.requestId;
                // The reply is dropped unless the id passes sessionStore's compareCount and the
                // user is still on the CITY step.
                if (!sessionStore.compareCount(requestId) || activity.getStage() != OnboardingStep.CITY) {
                    break;
                } else if (apiResult instanceof ApiError) {
                    String message = ((ApiError) apiResult).message;
                    message.getClass();
                    // getClass makes a null message throw before runSafely shows it under the tag
                    // city-error.
                    AppUtils2.runSafely(activity, "city-error", new ErrorActionSupplier(activity, message, 0));
                    break;
                } else if (apiResult instanceof OkResult) {
                    // The data is read as a list, passed through two sequence stages and a
                    // KeyComparator(24) stage, and capped at 5000 items before becoming
                    // activity.cities.
                    List list = ScreenHelpers.readList(activity, ((OkResult) apiResult).data, 0, "");
                    list.getClass();
                    MultiIterable source = new MultiIterable(1, list);
                    PredicateSequence filtered = new PredicateSequence(source, true, new IntSupplier(2));
                    FilterSequence mapped = new FilterSequence(0, filtered, new IntSupplier(3));
                    List result = SequenceUtils.toList(SequenceUtils.take(
                            new FilterSequence(2, mapped, new KeyComparator(24)), 5000));
                    activity.cities = result;
                    if (result.isEmpty()) {
                        AppUtils2.runSafely(activity, "city-error", new ErrorActionSupplier(
                                activity, "فهرست شهرها خالی است.", 0));
                        break;
                    } else {
                        try {
                            JSONArray array = new JSONArray();
                            // At most 5000 cities are written, each as an object holding id, name,
                            // region and province_id.
                            for (CityListItem cityListItem : (List<CityListItem>) CollectionUtils.takeFirst(result, 5000)) {
                                JSONObject obj = new JSONObject();
                                JSONObject putCity = obj.put("id", cityListItem.id);
                                JSONObject putName = putCity.put("name", cityListItem.name);
                                JSONObject putRegion = putName.put("region", cityListItem.region);
                                JSONObject putProvince = putRegion.put("province_id", cityListItem.provinceId);
                                array.put(putProvince);
                            }
                            String jsonString = array.toString();
                            SharedPreferences.Editor edit = ((SharedPreferences) activity.profileHolder.getValue()).edit();
                            SharedPreferences.Editor putString = edit.putString("city_directory_cache", jsonString);
                            SharedPreferences.Editor putInt = putString.putInt("city_directory_cache_version", 3);
                            putInt.apply();
                        } catch (Throwable th) {
                            // Caching the city list is optional; failures are ignored.
                        }
                        ApiClient2 session = activity.getSession();
                        // The same requestId and city list go to the ActionDispatcher, in mode 3,
                        // for the province fetch.
                        ActionDispatcher actionSupplier = new ActionDispatcher(activity, requestId, result, 3);
                        session.getClass();
                        ServiceUtils.fetchProvinces(session, actionSupplier, new LinkedHashMap<>(), 1);
                        break;
                    }
                } else {
                    // Any result that is neither ApiError nor OkResult is reported, and get
                    // returns null.
                    ErrorReporter.reportUnexpected();
                    unit = null;
                    break;
                }
            default:
                OnboardingActivity activity2 = this.activity;
                // The policy reply is acted on only if it passes cacheStore's compareCount and the
                // activity is not forwarding, finishing or destroyed.
                if (activity2.cacheStore.compareCount(this.requestId) && !activity2.getForwarding() && !activity2.isFinishing() && !activity2.isDestroyed()) {
                    // The in-flight flag is cleared before the status is read, so it is cleared
                    // for every status, including unknown ones.
                    activity2.versionPolicyRequestInFlightDelegate.setValue(OnboardingActivity.propertyRefs[11], Boolean.FALSE);
                    OkResult okResult = apiResult instanceof OkResult ? (OkResult) apiResult : null;
                    Object data = okResult != null ? okResult.data : null;
                    JSONObject jSONObject = data instanceof JSONObject ? (JSONObject) data : null;
                    // Locale.ROOT keeps lowercasing independent of the device language, so
                    // FORCE_UPDATE still matches under a Turkish locale. A missing object or field
                    // gives an empty string, which matches no case.
                    String optString = jSONObject != null ? JsonUtils.optString(jSONObject, new String[]{"status"}, "").toLowerCase(Locale.ROOT) : null;
                    String str2 = optString != null ? optString : "";
                    int hashCode = str2.hashCode();
                    // The hash test narrows the status and equals confirms it. update_available
                    // and force_update continue to the shared dialog code below, maintenance is
                    // handled here, and any other status does nothing.
                    if (hashCode == -1205004589) {
                        if (!str2.equals("update_available")) {
                            break;
                        }
                    } else if (hashCode == 317649683) {
                        if (!str2.equals("maintenance")) {
                            break;
                        } else if (this.activity.getVersionPolicyDialogVisible() || this.activity.getForwarding() || this.activity.isFinishing() || this.activity.isDestroyed()) {
                            break;
                        } else {
                            this.activity.setVersionPolicyDialogVisible(true);
                            // The Persian texts are the title Service temporarily unavailable, the
                            // message The sample server is in maintenance mode, please try again
                            // later, and the buttons Exit and Try again. The dialog cannot be
                            // dismissed by back.
                            AlertDialog.Builder negativeButton = new AlertDialog.Builder(this.activity).setTitle("سرویس موقتاً در دسترس نیست").setMessage("سرور نمونه در حالت نگهداری است. "
                                    + "لطفاً بعداً دوباره تلاش کنید.").setCancelable(false).setNegativeButton("خروج", new DialogClickListener(this.activity, 0));
                            negativeButton.setPositiveButton("تلاش دوباره", new DialogClickListener(this.activity, 1)).show();
                            break;
                        }
                    } else if (hashCode != 711171229 || !str2.equals("force_update")) {
                        break;
                    }
                    // Only force_update saves the policy and keeps the launch intent's data
                    // string as an update link (opened after the update) before the dialog is shown.
                    if (str2.equals("force_update")) {
                        if (jSONObject == null) {
                            ErrorReporter.reportError("Required value was null.");
                            unit = null;
                            break;
                        } else {
                            ScreenHelpers.saveForcePolicy(this.activity, jSONObject);
                            Intent intent = this.activity.getIntent();
                            NavigationHelper.addUpdateLink(this.activity, intent != null ? intent.getDataString() : null);
                        }
                    }
                    if (jSONObject != null) {
                        OnboardingActivity activity4 = this.activity;
                        // The visible flag follows whether showUpdateDialog returned a dialog, so
                        // a null result does not block a later maintenance dialog.
                        activity4.setVersionPolicyDialogVisible(ProvinceUtils.showUpdateDialog(activity4, jSONObject, new OnboardingStepSupplier(this.activity, 10)) != null);
                        break;
                    } else {
                        ErrorReporter.reportError("Required value was null.");
                        unit = null;
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
