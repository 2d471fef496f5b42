/*
 * Serves several lazily computed values and actions for PlaceReportActivity, choosing one by the
 * `kind` given at construction. Kinds 0 to 8 return ready-made values: an object AppContainer
 * creates from the activity's disposables, intent extras with fallbacks, or the view model's
 * scope. Kind 9 clears old errors, reads and trims the form, and checks every field. It then
 * either shows the first error or builds a JSON body and hands it to SubmitReportJob on
 * activity.worker with a new generation number. Any other kind reloads the village spinner for the
 * selected city. Every exception leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.text.Editable;
import android.widget.AdapterView;
import android.widget.Spinner;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.PlaceReportActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaceReportTask implements ValueProducer {
    /**
     * Picks the branch get() runs: 0 to 9 each have a case, and any other value falls to the
     * village reload in the default branch.
     */
    public final int kind;
    public final PlaceReportActivity activity;

    public PlaceReportTask(PlaceReportActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    /**
     * Cases 9 and default act on the activity and return UnitValue.INSTANCE. The other cases
     * return a value and change nothing.
     */
    @Override
    public final Object get() {
        try {
            BannerSpec[] specs;
            PlaceReportActivity activity = this.activity;
            switch (kind) {
                case 0: {
                    specs = PlaceReportActivity.specs;
                    SyromexApplication app = SyromexApplication.instance;
                    return AppContainer.get().create(activity.disposables);
                }
                case 1: {
                    specs = PlaceReportActivity.specs;
                    // A missing extra becomes "" and any blank mode maps to "create", so the
                    // result is never blank. A non-blank value is returned as given.
                    String mode = activity.getIntent().getStringExtra("mode");
                    if (mode == null) {
                        mode = "";
                    }
                    return StringUtils.isBlank(mode) ? "create" : mode;
                }
                case 2: {
                    specs = PlaceReportActivity.specs;
                    // A missing place_id gives "", so callers always get a non-null String, though
                    // it may be empty.
                    String id = activity.getIntent().getStringExtra("place_id");
                    if (id == null) {
                        id = "";
                    }
                    return id;
                }
                // Cases 3 through 8 all return the same view-model scope.
                case 3: {
                    specs = PlaceReportActivity.specs;
                    return activity.getViewModel().scope;
                }
                case 4: {
                    specs = PlaceReportActivity.specs;
                    return activity.getViewModel().scope;
                }
                case 5: {
                    specs = PlaceReportActivity.specs;
                    return activity.getViewModel().scope;
                }
                case 6: {
                    specs = PlaceReportActivity.specs;
                    return activity.getViewModel().scope;
                }
                case 7: {
                    specs = PlaceReportActivity.specs;
                    return activity.getViewModel().scope;
                }
                case 8: {
                    specs = PlaceReportActivity.specs;
                    return activity.getViewModel().scope;
                }
                case 9: {
                    // Validates the form and, if valid, submits the report in the background
                    LazyValue placeId = activity.placeId;
                    ArrayList selectedImages = activity.selectedImages;
                    // While a submit is in flight the whole validation is skipped, so a second tap
                    // starts no second job, and UnitValue is still returned.
                    if (!activity.isSubmitting()) {
                        // Errors from the last attempt must be cleared first, because validity is
                        // later judged by reading getError() back from each layout. A stale error
                        // would block a corrected form.
                        activity.getNameLayout().setError(null);
                        activity.getAddressLayout().setError(null);
                        activity.getLatitudeLayout().setError(null);
                        activity.getLongitudeLayout().setError(null);
                        activity.getDescriptionLayout().setError(null);
                        activity.getImageStatus().setTextColor(AppColors.neutral);
                        ConfigHelpers.showStatus(activity, "", false);

                        TextInput nameInput = activity.nameInput;
                        // Each view field is null-checked before use. throwUninitialized is
                        // expected to throw, and the following throw null makes sure the branch
                        // can never go on.
                        if (nameInput == null) {
                            Checks.throwUninitialized("nameInput");
                            throw null;
                        }
                        Editable nameEditable = nameInput.getText();
                        String nameText = nameEditable != null ? nameEditable.toString() : null;
                        // Null text becomes "" before trimming, so name is never null. For
                        // example, "  Park " becomes "Park".
                        String name = StringUtils.trim(nameText == null ? "" : nameText).toString();

                        TextInput addressInput = activity.addressInput;
                        if (addressInput == null) {
                            Checks.throwUninitialized("addressInput");
                            throw null;
                        }
                        Editable addressEditable = addressInput.getText();
                        String addressText = addressEditable != null ? addressEditable.toString() : null;
                        String address = StringUtils.trim(addressText == null ? "" : addressText).toString();

                        TextInput descriptionInput = activity.descriptionInput;
                        if (descriptionInput == null) {
                            Checks.throwUninitialized("descriptionInput");
                            throw null;
                        }
                        Editable descriptionEditable = descriptionInput.getText();
                        String descriptionText = descriptionEditable != null ? descriptionEditable.toString() : null;
                        String description = StringUtils.trim(descriptionText == null ? "" : descriptionText).toString();

                        Object citySelection = activity.getCitySpinner().getSelectedItem();
                        // No selection, or an item that is not an Option, gives id 0. The later
                        // checks treat 0 as "not chosen" for city and type, and as "leave out" for
                        // village.
                        CategoryItem city = citySelection instanceof CategoryItem ? (CategoryItem) citySelection : null;
                        int cityId = city != null ? city.id : 0;

                        AdapterView typeSpinner = activity.typeSpinner;
                        if (typeSpinner == null) {
                            Checks.throwUninitialized("typeSpinner");
                            throw null;
                        }
                        Object typeSelection = typeSpinner.getSelectedItem();
                        CategoryItem type = typeSelection instanceof CategoryItem ? (CategoryItem) typeSelection : null;
                        int typeId = type != null ? type.id : 0;

                        Object villageSelection = activity.getVillageSpinner().getSelectedItem();
                        CategoryItem village = villageSelection instanceof CategoryItem ? (CategoryItem) villageSelection : null;
                        int villageId = village != null ? village.id : 0;

                        boolean valid;
                        // In report mode the place id must be 1 to 128 characters of letters,
                        // digits, '_' or '-'. "" fails the 1 > length test, a 129-character id
                        // fails the length test, and "abc_1" passes. Other modes skip this check.
                        if (activity.isReportMode()) {
                            String value = (String) placeId.getValue();
                            String candidate = TextOps.trim(value, value);
                            int length = candidate.length();
                            if (1 > length || length >= 129 || !TextOps.matches("[A-Za-z0-9_-]+", candidate)) {
                                ConfigHelpers.showStatus(activity, "\u0634\u0646\u0627\u0633\u0647\u0654 \u0645\u06a9\u0627\u0646 \u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0627\u0635\u0644\u0627\u062d \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a\u061b \u0635\u0641\u062d\u0647 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0632 \u062c\u0632\u0626\u06cc\u0627\u062a \u0647\u0645\u0627\u0646 \u0645\u06a9\u0627\u0646 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f.",
                                        true);
                                valid = false;
                            } else {
                                valid = true;
                            }
                        } else {
                            valid = true;
                        }

                        // The result of validateLength is set as the error and then read back. Any
                        // non-null error marks the form invalid. Name must be 3 to 200 characters
                        // and address 3 to 500.
                        activity.getNameLayout().setError(AdPreviewHelper.validateLength(3, 200, name, "\u0646\u0627\u0645 \u0645\u06a9\u0627\u0646"));
                        if (activity.getNameLayout().getError() != null) {
                            valid = false;
                        }
                        activity.getAddressLayout().setError(AdPreviewHelper.validateLength(3, 500, address, "\u0646\u0634\u0627\u0646\u06cc \u0645\u06a9\u0627\u0646"));
                        if (activity.getAddressLayout().getError() != null) {
                            valid = false;
                        }
                        // Description is checked, 5 to 2000 characters, only in report mode. In
                        // other modes its layout was cleared above, so the read-back below passes.
                        if (activity.isReportMode()) {
                            activity.getDescriptionLayout().setError(AdPreviewHelper.validateLength(5, 2000, description, "\u0634\u0631\u062d \u0627\u0635\u0644\u0627\u062d"));
                        }
                        if (activity.getDescriptionLayout().getError() != null) {
                            valid = false;
                        }
                        // The city/type message is shown only when no status is already showing.
                        // That way the place-id message set earlier in report mode is not
                        // overwritten.
                        if (cityId <= 0 || typeId <= 0) {
                            CharSequence status = activity.getStatusText().getText();
                            if (status.length() == 0) {
                                ConfigHelpers.showStatus(activity, "\u0634\u0647\u0631 \u0648 \u0646\u0648\u0639 \u0645\u06a9\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                                        true);
                            }
                            valid = false;
                        }
                        // Outside report mode at least one image is needed. The error goes on the
                        // image status label, not on an InputLayout, so the first-error loop below
                        // never picks it up.
                        if (!activity.isReportMode() && selectedImages.isEmpty()) {
                            activity.getImageStatus().setTextColor(AppColors.failed);
                            activity.getImageStatus().setText("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0645\u06a9\u0627\u0646 \u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u062a\u0635\u0648\u06cc\u0631 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.");
                            valid = false;
                        }

                        TextInput latitudeInput = activity.latitudeInput;
                        if (latitudeInput == null) {
                            Checks.throwUninitialized("latitudeInput");
                            throw null;
                        }
                        Editable latitudeEditable = latitudeInput.getText();
                        String latitudeText = latitudeEditable != null ? latitudeEditable.toString() : null;
                        // Digits.normalize runs before trimming and parsing. Text that still will
                        // not parse yields a null Double.
                        String latitude = StringUtils.trim(Digits.normalize(latitudeText == null ? "" : latitudeText)).toString();

                        TextInput longitudeInput = activity.longitudeInput;
                        if (longitudeInput == null) {
                            Checks.throwUninitialized("longitudeInput");
                            throw null;
                        }
                        Editable longitudeEditable = longitudeInput.getText();
                        String longitudeText = longitudeEditable != null ? longitudeEditable.toString() : null;
                        String longitude = StringUtils.trim(Digits.normalize(longitudeText != null ? longitudeText : "")).toString();

                        Double parsedLatitude = BaseStringUtils.toDoubleOrNull(latitude);
                        Double parsedLongitude = BaseStringUtils.toDoubleOrNull(longitude);
                        coordinates: {
                            // XOR: exactly one of the two fields filled puts the same paired error
                            // on both. For example, latitude "35.7" with an empty longitude fails.
                            // Both empty is allowed, and coordinates are then left out of the
                            // body.
                            if (StringUtils.isBlank(latitude) ^ StringUtils.isBlank(longitude)) {
                                activity.getLatitudeLayout().setError("\u0639\u0631\u0636 \u0648 \u0637\u0648\u0644 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0628\u0627 \u0647\u0645 \u0648\u0627\u0631\u062f \u0634\u0648\u0646\u062f.");
                                activity.getLongitudeLayout().setError("\u0639\u0631\u0636 \u0648 \u0637\u0648\u0644 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0628\u0627 \u0647\u0645 \u0648\u0627\u0631\u062f \u0634\u0648\u0646\u062f.");
                                valid = false;
                            } else {
                                if (!StringUtils.isBlank(latitude)) {
                                    // Latitude must parse and lie within [-90, 90]. The negated
                                    // comparisons also reject NaN. break coordinates skips the
                                    // longitude check, so "95" shows only a latitude error.
                                    if (parsedLatitude == null) {
                                        activity.getLatitudeLayout().setError("\u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 \u06f9\u06f0- \u0648 \u06f9\u06f0 \u0628\u0627\u0634\u062f.");
                                        valid = false;
                                        break coordinates;
                                    }
                                    double lat = parsedLatitude.doubleValue();
                                    if (!(lat >= -90.0) || !(lat <= 90.0)) {
                                        activity.getLatitudeLayout().setError("\u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 \u06f9\u06f0- \u0648 \u06f9\u06f0 \u0628\u0627\u0634\u062f.");
                                        valid = false;
                                        break coordinates;
                                    }
                                }
                                if (!StringUtils.isBlank(longitude)) {
                                    // Longitude gets the same handling over [-180, 180], including
                                    // NaN, but needs no early break because it is the last check.
                                    if (parsedLongitude == null || !(parsedLongitude.doubleValue() >= -180.0)
                                            || !(parsedLongitude.doubleValue() <= 180.0)) {
                                        activity.getLongitudeLayout().setError("\u0637\u0648\u0644 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 \u06f1\u06f8\u06f0- \u0648 \u06f1\u06f8\u06f0 \u0628\u0627\u0634\u062f.");
                                        valid = false;
                                    }
                                }
                            }
                        }

                        // Layouts are scanned in the order name, address, latitude, longitude,
                        // description, and the first non-null error becomes the status. If only
                        // city/type or images failed, the status set earlier stays.
                        if (!valid) {
                            // Shows the first field error as the status message
                            Iterator iterator = Lists.of(new CancelAction[]{activity.getNameLayout(), activity.getAddressLayout(),
                                    activity.getLatitudeLayout(), activity.getLongitudeLayout(), activity.getDescriptionLayout()}).iterator();
                            String firstError = null;
                            while (iterator.hasNext()) {
                                CharSequence error = ((CancelAction) iterator.next()).getError();
                                if (error != null) {
                                    firstError = error.toString();
                                    break;
                                }
                            }
                            if (firstError != null) {
                                ConfigHelpers.showStatus(activity, firstError, true);
                            }
                        } else {
                            List images = CollectionUtils.toList(selectedImages);
                            int size = images.size();
                            String placeIdValue = (String) placeId.getValue();
                            boolean reportMode = activity.isReportMode();
                            JSONObject body = new JSONObject().put("name", name).put("address", address)
                                    .put("city_id", cityId).put("location_type_id", typeId);
                            // The same description is repeated once per image, so 3 images give
                            // [d, d, d] and no images give an empty array.
                            ArrayList descriptions = new ArrayList<>(size);
                            for (int index = 0; index < size; index++) {
                                descriptions.add(description);
                            }
                            body.put("image_descriptions", new JSONArray(descriptions));
                            // Optional keys are added only when meaningful: place_id when
                            // non-blank, village_id when above 0, and coordinates when both
                            // parsed. The XOR check means a valid form has either both or neither.
                            if (!StringUtils.isBlank(placeIdValue)) {
                                body.put("place_id", placeIdValue);
                            }
                            if (villageId > 0) {
                                body.put("village_id", villageId);
                            }
                            if (parsedLatitude != null && parsedLongitude != null) {
                                body.put("latitude", parsedLatitude.doubleValue());
                                body.put("longitude", parsedLongitude.doubleValue());
                            }
                            // Only in report mode does a non-blank description also go into the
                            // body as its own top-level field.
                            if (reportMode && !StringUtils.isBlank(description)) {
                                body.put("description", description);
                            }
                            // The submitting flag is set through specs[4] and the button is
                            // disabled before the job is queued, so the form cannot be sent twice.
                            // The status text depends on whether any images are queued.
                            activity.submittingState.setValue(PlaceReportActivity.specs[4], Boolean.TRUE);
                            activity.getSubmitButton().setEnabled(false);
                            activity.getSubmitButton().setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644\u2026");
                            ConfigHelpers.showStatus(activity, images.isEmpty()
                                    ? "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u2026"
                                    : "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u062a\u0635\u0627\u0648\u06cc\u0631\u2026",
                                    false);
                            // Each submit gets a new, strictly increasing generation number from
                            // the shared AtomicLong. It is passed to the job together with the
                            // images and the body.
                            long generation = ((AtomicLong) activity.submitGeneration.counter).incrementAndGet();
                            activity.worker.execute(new SubmitReportJob(images, activity, generation, body));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    // Reloads the village list for the selected city
                    FieldInfo villageIdState = activity.villageIdState;
                    Object obj = activity.getCitySpinner().getSelectedItem();
                    CategoryItem option = obj instanceof CategoryItem ? (CategoryItem) obj : null;
                    int cityId = option != null ? option.id : 0;
                    FieldInfo referencesReadyState = activity.referencesReadyState;
                    specs = PlaceReportActivity.specs;
                    if ((Boolean) referencesReadyState.getValue(specs[3], activity)) {
                        if (cityId > 0) {
                            int id = ((Number) villageIdState.getValue(specs[2], activity)).intValue();
                            if (cityId != activity.getCityId()) id = 0;
                            AdPreviewHelper.loadVillages(activity, cityId, id);
                        } else {
                            // With no city, the image cache is cleared, the stored village id is
                            // reset to 0, and the spinner shows a single placeholder option with
                            // id 0.
                            activity.imageCache.clear();
                            villageIdState.setValue(specs[2], 0);
                            Spinner villageSpinner = activity.getVillageSpinner();
                            List items = Options.single("\u0628\u062f\u0648\u0646 \u0631\u0648\u0633\u062a\u0627", 0);
                            // If the placeholder list were empty, a second single-item list would
                            // be used instead, so the adapter never gets an empty list.
                            List shown = items.isEmpty()
                                    ? Options.single("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0)
                                    : items;
                            villageSpinner.setAdapter(new OptionSpinnerAdapter(activity, shown, 0));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Wrapping is avoided so callers receive the original exception type, for example a
            // JSONException from put().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this always throws the given Throwable and never
        // returns. Callers write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
