/*
 * Routes the outcome of an asynchronous request back to one of three screens, picked by kind: 0 is
 * the place report form, 1 is the residence city picker, and any other value is the ticket compose
 * form. Each branch first checks that requestId is still the screen's current request and that the
 * activity is neither finishing nor destroyed. A late or superseded response is therefore dropped
 * without touching views. The report branch restores the submit button and then either closes with
 * success or marks the failing field. The picker branch filters, dedupes, sorts, caches and
 * publishes cities, then starts a province fetch. The ticket branch fills the department spinner.
 */
package unnamed;

import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ir.syromex.app.PlaceReportActivity;
import ir.syromex.app.ResidenceCityPickerActivity;
import ir.syromex.app.TicketComposeActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Handles the result of a request for one of three screens, chosen by kind.
public final class ReportCallback implements Callback {
    /**
     * Selects the branch in handle. The host must be the activity type that matches this kind,
     * because each branch casts it without checking.
     */
    public final int kind;
    public final AppHost host;
    /**
     * Identifies the request this callback answers. It is compared against the screen's request
     * counter so that only the latest response is applied.
     */
    public final long requestId;

    public ReportCallback(AppHost appHost, long requestId, int kind) {
        this.kind = kind;
        this.host = appHost;
        this.requestId = requestId;
    }

    /**
     * Returns the shared unit value in every case but one. When the picker gets a result that is
     * neither ApiError nor OkResult, it reports this and returns null.
     */
    @Override
    public final Object handle(Object obj) {
        String fieldValue = null;
        int index = 0;
        int kind = this.kind;
        // Stays empty unless a report error names a field. The ticket branch also uses it as the
        // status text when departments exist, which clears the label.
        String text = "";
        final long requestId = this.requestId;
        UnitValue unit = UnitValue.INSTANCE;
        final AppHost appHost = this.host;
        switch (kind) {
            case 0:
                final PlaceReportActivity placeReportActivity = (PlaceReportActivity) appHost;
                ApiResult apiResult = (ApiResult) obj;
                // Drops responses to superseded requests and responses that arrive for a closing
                // screen.
                if (placeReportActivity.thumbnailCache.isCurrent(requestId) && !placeReportActivity.isFinishing() && !placeReportActivity.isDestroyed()) {
                    // Clears the submitting flag and restores the button label whatever the
                    // outcome, so the user can submit again after an error.
                    placeReportActivity.submittingState.setValue(PlaceReportActivity.properties[4], Boolean.FALSE);
                    placeReportActivity.getSubmitButton().setEnabled(true);
                    placeReportActivity.getSubmitButton().setText(placeReportActivity.isReportMode() ? "ارسال گزارش" : "ارسال برای بررسی");
                    if (apiResult instanceof OkResult) {
                        Toast.makeText(placeReportActivity, placeReportActivity.isReportMode() ? "گزارش برای بررسی ثبت شد." : "مکان برای بررسی ثبت شد.", 1).show();
                        // -1 is Activity.RESULT_OK, which tells the calling screen that the
                        // submission was accepted before this form closes.
                        placeReportActivity.setResult(-1);
                        placeReportActivity.finish();
                    } else {
                        ApiError apiError = (ApiError) apiResult;
                        String message = apiError.message;
                        JSONObject details = apiError.details;
                        if (details != null) {
                            // Reads the field name from the error details. If there are no details
                            // or no field, text stays empty and no input layout is marked.
                            fieldValue = JsonUtils.readString(details, new String[]{"field"}, "");
                        }
                        if (fieldValue != null) {
                            text = fieldValue;
                        }
                        // Trims the message, then strips trailing '.' characters, so a server text
                        // ending in a period still matches the known messages below.
                        String normalized = StringUtils.trimEnd(StringUtils.trim(message).toString(), '.');
                        // Each comparison tests the string hash first and confirms with equals.
                        // The known length-validation messages for name, description and address
                        // are replaced with a retry message, and any other message passes through
                        // unchanged.
                        int hashCode = normalized.hashCode();
                        if (hashCode != -1918373149) {
                            if (hashCode != -1214321301) {
                                if (hashCode == 941673524 && normalized.equals("طول name نامعتبر است")) {
                                    message = "سرور نتوانست نام مکان را بررسی کند. دوباره تلاش کنید.";
                                }
                            } else if (normalized.equals("طول description نامعتبر است")) {
                                message = "سرور نتوانست شرح اصلاح را بررسی کند. دوباره تلاش کنید.";
                            }
                        } else if (normalized.equals("طول address نامعتبر است")) {
                            message = "سرور نتوانست نشانی مکان را بررسی کند. دوباره تلاش کنید.";
                        }
                        // Puts the message on the input named by the error's field. An unknown or
                        // empty field marks no input, but the message is still shown below.
                        int hashCode2 = text.hashCode();
                        if (hashCode2 != -1724546052) {
                            if (hashCode2 != -1147692044) {
                                if (hashCode2 == 3373707 && text.equals("name")) {
                                    placeReportActivity.getNameLayout().setError(message);
                                }
                            } else if (text.equals("address")) {
                                placeReportActivity.getAddressLayout().setError(message);
                            }
                        } else if (text.equals("description")) {
                            placeReportActivity.getDescriptionLayout().setError(message);
                        }
                        ActivityHelper2.setStatusText(placeReportActivity, message, true);
                    }
                }
                return unit;
            case 1:
                ResidenceCityPickerActivity pickerActivity = (ResidenceCityPickerActivity) appHost;
                ApiResult result = (ApiResult) obj;
                PayloadAdapter stateHolder = pickerActivity.stateHolder;
                if (stateHolder.isCurrent(requestId) && !pickerActivity.isFinishing() && !pickerActivity.isDestroyed()) {
                    // On failure, only a screen with no open province is updated. If no province
                    // directory is loaded, the error is shown; otherwise the earlier data stays on
                    // screen.
                    if (result instanceof ApiError) {
                        if (pickerActivity.getActiveProvince() == null) {
                            if (pickerActivity.getProvinceDirectory().isEmpty()) {
                                ProvinceSelector provinceSelector = pickerActivity.cityListAdapter;
                                if (provinceSelector != null) {
                                    provinceSelector.showLoadError(((ApiError) result).message);
                                }
                            } else {
                                ProvinceSelector provinceSelector2 = pickerActivity.cityListAdapter;
                                if (provinceSelector2 != null) {
                                    provinceSelector2.showStaleData();
                                }
                            }
                        }
                    } else if (result instanceof OkResult) {
                        // Keeps cities that have a positive id and a non-blank name, then drops
                        // later repeats of an id and keeps the first one seen. For example, ids 4,
                        // 0, 4, 7 become 4, 7.
                        Iterable cities = ServiceUtils.parseCities(((OkResult) result).data);
                        ArrayList validCities = new ArrayList();
                        for (Object next : cities) {
                            CityListItem city = (CityListItem) next;
                            if (city.id > 0 && !StringUtils.isBlank(city.name)) {
                                validCities.add(next);
                            }
                        }
                        ArrayList uniqueCities = new ArrayList();
                        Iterator it2 = validCities.iterator();
                        HashSet seenIds = new HashSet();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (seenIds.add(((CityListItem) next2).id)) {
                                uniqueCities.add(next2);
                            }
                        }
                        // Sorts the unique cities with the comparator and caps the list at 5000
                        // entries.
                        List allCitiesFirstPage = CollectionUtils.take(CollectionUtils.sorted(uniqueCities, new KeyComparator(26)), 5000);
                        // An empty list is handled like a load failure, with a fixed message. It
                        // returns here, so nothing is cached and no provinces are fetched.
                        if (allCitiesFirstPage.isEmpty()) {
                            if (pickerActivity.getActiveProvince() == null) {
                                if (pickerActivity.getProvinceDirectory().isEmpty()) {
                                    ProvinceSelector provinceSelector3 = pickerActivity.cityListAdapter;
                                    if (provinceSelector3 != null) {
                                        provinceSelector3.showLoadError("فهرست شهرها خالی است.");
                                    }
                                } else {
                                    ProvinceSelector provinceSelector4 = pickerActivity.cityListAdapter;
                                    if (provinceSelector4 != null) {
                                        provinceSelector4.showStaleData();
                                    }
                                }
                            }
                            return unit;
                        }
                        // Stores the capped city list in the picker's screen state.
                        pickerActivity.allCitiesState.setValue(ResidenceCityPickerActivity.delegatedProperties[1], allCitiesFirstPage);
                        try {
                            // Writes each city's id, name, region and province id as one JSON
                            // object. The array and the current time go to shared preferences, and
                            // apply saves them asynchronously.
                            JSONArray cache = new JSONArray();
                            for (CityListItem cityListItem : (List<CityListItem>) CollectionUtils.take(allCitiesFirstPage, 5000)) {
                                cache.put(new JSONObject().put("id", cityListItem.id).put("name", cityListItem.name).put("region", cityListItem.region).put("province_id", cityListItem.provinceId));
                            }
                            pickerActivity.getSharedPreferences("syromex_ui", 0).edit().putString("city_directory_cache", cache.toString()).putLong("city_directory_cache_at", System.currentTimeMillis()).apply();
                        } catch (Throwable ignored) {
                            // Caching the directory is best-effort.
                        }
                        ProvinceMapper explicitProvinces = ProvinceMapper.INSTANCE;
                        // Groups the cities into provinces. If the grouping is empty, the stored
                        // provinces are left unchanged.
                        List provinces = ServiceUtils.mergeCities(allCitiesFirstPage, explicitProvinces);
                        if (!provinces.isEmpty()) {
                            pickerActivity.provincesState.setValue(ResidenceCityPickerActivity.delegatedProperties[2], provinces);
                        }
                        // The province list is redrawn only when no province is open, so a
                        // province the user has open is left as it is.
                        if (pickerActivity.getActiveProvince() == null && !provinces.isEmpty()) {
                            ProvinceSelector provinceSelector5 = pickerActivity.cityListAdapter;
                            if (provinceSelector5 != null) {
                                provinceSelector5.showItems(provinces, PickerPrefs.selection(pickerActivity), true, explicitProvinces);
                            }
                            PickerUi.update(pickerActivity);
                        }
                        ApiClient2 apiClient = (ApiClient2) pickerActivity.lazyBinding.getValue();
                        // Starts the province fetch. Its handler receives the same requestId and
                        // the city list.
                        ServiceUtils.fetchProvinces(apiClient, new ActionDispatcher(pickerActivity, requestId, allCitiesFirstPage, 6), new LinkedHashMap(), 1);
                    } else {
                        // Any other result type is reported, and null is returned instead of unit.
                        ErrorReporter.reportNoBranch();
                        return null;
                    }
                }
                return unit;
            default:
                final TicketComposeActivity ticketComposeActivity = (TicketComposeActivity) appHost;
                ResendResult result2 = (ResendResult) obj;
                if (ticketComposeActivity.requestCounter.isCurrent(requestId) && !ticketComposeActivity.isFinishing() && !ticketComposeActivity.isDestroyed()) {
                    if (result2 instanceof ResendError) {
                        TextView statusView = ticketComposeActivity.departmentStatus;
                        if (statusView == null) {
                            // loadingLabel must be initialized before a response arrives; if it is
                            // not, this throws.
                            RuntimeChecks.throwNotInitialized("departmentStatus");
                            throw null;
                        }
                        statusView.setText(((ResendError) result2).failure.message);
                        Spinner departmentSpinner = ticketComposeActivity.getDepartmentSpinner();
                        // On failure, the spinner shows one placeholder entry and submission is
                        // disabled.
                        List listOf = CommonHelpers.listOf("دریافت ناموفق", 0);
                        if (listOf.isEmpty()) {
                            listOf = CommonHelpers.listOf("در حال دریافت…", 0);
                        }
                        departmentSpinner.setAdapter(new LabelSpinnerAdapter(ticketComposeActivity, listOf, 0));
                        ticketComposeActivity.getSubmitButton().setEnabled(false);
                    } else {
                        Iterable<Department> departments = (Iterable<Department>) ((ResendSuccess) result2).items;
                        ArrayList categoryItems = new ArrayList(CollectionUtils2.sizeOrDefault(departments));
                        for (Department department : departments) {
                            int departmentId = department.id;
                            String title = department.title;
                            categoryItems.add(new CategoryItem(title, departmentId));
                        }
                        Spinner departmentSpinner2 = ticketComposeActivity.getDepartmentSpinner();
                        // Each Department becomes a CategoryItem that carries its title and id. If
                        // there are no departments, one placeholder entry is shown instead.
                        List displayItems = categoryItems.isEmpty() ? CommonHelpers.listOf("دپارتمانی موجود نیست", 0) : categoryItems;
                        if (displayItems.isEmpty()) {
                            displayItems = CommonHelpers.listOf("در حال دریافت…", 0);
                        }
                        departmentSpinner2.setAdapter(new LabelSpinnerAdapter(ticketComposeActivity, displayItems, 0));
                        Spinner departmentSpinner3 = ticketComposeActivity.getDepartmentSpinner();
                        // A positive saved department id is selected again. The adapter items are
                        // scanned and the first CategoryItem with that id is selected. Placeholder
                        // entries are not CategoryItem, so they never match, and no match leaves
                        // the default selection.
                        int intValue = ((Number) ticketComposeActivity.restoredDepartmentIdDelegate.getValue(TicketComposeActivity.delegates[3], ticketComposeActivity)).intValue();
                        if (intValue > 0) {
                            int count = departmentSpinner3.getAdapter() != null ? departmentSpinner3.getAdapter().getCount() : 0;
                            while (true) {
                                if (index >= count) {
                                    break;
                                }
                                Object item = departmentSpinner3.getAdapter().getItem(index);
                                CategoryItem categoryItem = item instanceof CategoryItem ? (CategoryItem) item : null;
                                if (categoryItem != null && categoryItem.id == intValue) {
                                    departmentSpinner3.setSelection(index);
                                    break;
                                }
                                index++;
                            }
                        }
                        TextView statusView2 = ticketComposeActivity.departmentStatus;
                        if (statusView2 == null) {
                            RuntimeChecks.throwNotInitialized("departmentStatus");
                            throw null;
                        }
                        statusView2.setText(categoryItems.isEmpty() ? "در حال حاضر دپارتمانی برای ثبت تیکت فعال نیست." : text);
                        // Submission is enabled only when at least one department was returned.
                        ticketComposeActivity.getSubmitButton().setEnabled(!categoryItems.isEmpty());
                    }
                }
                return unit;
        }
    }
}
