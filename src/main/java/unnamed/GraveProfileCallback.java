/*
 * Handles results for the grave profile screen, with kind choosing the role. Kinds 0, 1, 2, 4 and
 * 5 take a picked description, province, village, cemetery or city and write it into the
 * activity's values. Kind 3 handles the location submit response, and other kinds handle the photo
 * upload response. When a pick changes, the picker kinds clear every field below that level, then
 * always refresh the labels and save a draft. The response kinds do nothing if the activity is
 * finishing or destroyed. Otherwise they lock the form and move on, or show the error and
 * re-enable submit.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.syromex.app.GraveProfileActivity;

import java.util.List;

import org.json.JSONObject;

public final class GraveProfileCallback implements Callback {
    public final int kind;

    public final GraveProfileActivity activity;

    public GraveProfileCallback(GraveProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        GraveProfileActivity activity = this.activity;
        try {
            switch (kind) {
                case 0 -> {
                    String it = (String) value;
                    // The description is stored and saved with no comparison, even when it is
                    // unchanged.
                    activity.getValues().put("grave_description", it);
                    activity.saveFieldsDraft();
                    return unit;
                }
                case 1 -> {
                    JSONObject it = (JSONObject) value;
                    // Only a different province id resets. Picking the same province keeps the
                    // city, village and cemetery. For example, a stored province_id of 3 and a
                    // picked id of 5 clear everything below and store 5.
                    if (JsonUtils.optIntAny(activity.getValues(), new String[] { "province_id" }, 0) != JsonUtils.optIntAny(it, new String[] { "id" }, 0)) {
                        activity.getValues().put("village_id", 0);
                        activity.getValues().put("village_name", "");
                        activity.getValues().put("location_id", 0);
                        activity.getValues().put("cemetery_name", "");
                        activity.clearCoordinates();
                        activity.getValues().put("province_id", JsonUtils.optIntAny(it, new String[] { "id" }, 0));
                        activity.getValues().put("province_name", JsonUtils.optStringAny(it, new String[] { "name" }, ""));
                        activity.getValues().put("city_id", 0);
                        activity.getValues().put("city_name", "");
                    }
                    // Labels refresh and the draft is saved even when nothing changed.
                    activity.updateLocationLabels();
                    activity.saveFieldsDraft();
                    return unit;
                }
                case 2 -> {
                    JSONObject it = (JSONObject) value;
                    // A village change clears only the cemetery level and coordinates, and leaves
                    // province and city as they are.
                    if (JsonUtils.optIntAny(activity.getValues(), new String[] { "village_id" }, 0) != JsonUtils.optIntAny(it, new String[] { "id" }, 0)) {
                        activity.getValues().put("location_id", 0);
                        activity.getValues().put("cemetery_name", "");
                        activity.clearCoordinates();
                        activity.getValues().put("village_id", JsonUtils.optIntAny(it, new String[] { "id" }, 0));
                        // village_name is tried first, then name, and the default is an empty
                        // string.
                        activity.getValues().put("village_name", JsonUtils.optStringAny(it, new String[] { "village_name", "name" }, ""));
                    }
                    activity.updateLocationLabels();
                    activity.saveFieldsDraft();
                    return unit;
                }
                case 3 -> {
                    ApiResult it = (ApiResult) value;
                    // A late response for a closed screen is ignored, and even the uploading flag
                    // stays as it was.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        boolean hasPhoto = true;
                        activity.uploading = false;
                        if (it instanceof OkResult) {
                            Object data = ((OkResult) it).data;
                            JSONObject json = data instanceof JSONObject ? (JSONObject) data : null;
                            // Missing data, or data that is not a JSON object, gives request id 0,
                            // and that is still saved to prefs as the string "0".
                            activity.requestId = json != null ? JsonUtils.optIntAny(json, new String[] { "request_id" }, 0) : 0;
                            activity.getProfileDraft().putString("request_id", String.valueOf(activity.requestId));
                            Button button = activity.provinceButton;
                            if (button == null) {
                                // throw null runs only if throwUninitialized returns; it then
                                // raises a NullPointerException, so execution never continues with
                                // a null button.
                                Checks.throwUninitialized("province");
                                throw null;
                            }
                            Button button2 = activity.cityButton;
                            if (button2 == null) {
                                Checks.throwUninitialized("city");
                                throw null;
                            }
                            Button button3 = activity.villageButton;
                            if (button3 == null) {
                                Checks.throwUninitialized("village");
                                throw null;
                            }
                            Button button4 = activity.cemeteryButton;
                            if (button4 == null) {
                                Checks.throwUninitialized("cemetery");
                                throw null;
                            }
                            // After a successful submit, the four location buttons and every
                            // EditText under the decor view are disabled, which freezes the form.
                            for (Button btn : (List<Button>) AppUtils2.listOf(new Button[] { button, button2, button3, button4 })) {
                                btn.setEnabled(false);
                            }
                            View decorView = activity.getWindow().getDecorView();
                            GraveProfileActivity.disableEditTexts(decorView);
                            // hasPhoto starts true and is cleared only when photoUri is null. With
                            // no photo the flow ends at the success dialog; otherwise uploadPhoto
                            // starts.
                            if (activity.photoUri == null) {
                                hasPhoto = false;
                            }
                            if (!hasPhoto) {
                                activity.showSuccessDialog();
                            } else {
                                activity.uploadPhoto();
                            }
                        } else {
                            TextView statusText = activity.statusText;
                            if (statusText == null) {
                                Checks.throwUninitialized("status");
                                throw null;
                            }
                            // Any result other than OkResult is cast to ApiError to read its
                            // message.
                            statusText.setText(((ApiError) it).message);
                            // Submit is enabled again and its label restored, so the user can
                            // retry the location submit.
                            activity.getSubmitButton().setEnabled(true);
                            activity.getSubmitButton().setText("ثبت مکان مزار");
                        }
                    }
                    return unit;
                }
                case 4 -> {
                    JSONObject it = (JSONObject) value;
                    // A cemetery change clears the coordinates, then stores the id, the name and
                    // the latitude and longitude. The name comes from name or else mosque_name.
                    // Fixed default coordinates are used when the JSON lacks them.
                    if (JsonUtils.optIntAny(activity.getValues(), new String[] { "location_id" }, 0) != JsonUtils.optIntAny(it, new String[] { "id" }, 0)) {
                        activity.clearCoordinates();
                        activity.getValues().put("location_id", JsonUtils.optIntAny(it, new String[] { "id" }, 0));
                        activity.getValues().put("cemetery_name", JsonUtils.optStringAny(it, new String[] { "name", "mosque_name" }, ""));
                        activity.getValues().put("cemetery_latitude", it.optDouble("latitude", 38.43));
                        activity.getValues().put("cemetery_longitude", it.optDouble("longitude", 45.77));
                        CeremonyMapView ceremonyMapView = activity.mapView;
                        // The map view may not exist yet. When it does, it moves to the same
                        // coordinates stored just above.
                        if (ceremonyMapView != null) {
                            ceremonyMapView.setLocation(it.optDouble("latitude", 38.43), it.optDouble("longitude", 45.77), false);
                        }
                    }
                    activity.updateLocationLabels();
                    activity.saveFieldsDraft();
                    return unit;
                }
                case 5 -> {
                    JSONObject it = (JSONObject) value;
                    // A city change clears the village and cemetery levels but keeps the province.
                    if (JsonUtils.optIntAny(activity.getValues(), new String[] { "city_id" }, 0) != JsonUtils.optIntAny(it, new String[] { "id" }, 0)) {
                        activity.getValues().put("village_id", 0);
                        activity.getValues().put("village_name", "");
                        activity.getValues().put("location_id", 0);
                        activity.getValues().put("cemetery_name", "");
                        activity.clearCoordinates();
                        activity.getValues().put("city_id", JsonUtils.optIntAny(it, new String[] { "id" }, 0));
                        activity.getValues().put("city_name", JsonUtils.optStringAny(it, new String[] { "name" }, ""));
                    }
                    activity.updateLocationLabels();
                    activity.saveFieldsDraft();
                    return unit;
                }
                // Photo upload result. Success shows the dialog. Failure puts a fixed text before
                // the error message and relabels submit so only the photo is sent again.
                default -> {
                    ApiResult it = (ApiResult) value;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.uploading = false;
                        if (it instanceof OkResult) {
                            activity.showSuccessDialog();
                        } else {
                            TextView statusText = activity.statusText;
                            if (statusText == null) {
                                Checks.throwUninitialized("status");
                                throw null;
                            }
                            statusText.setText("درخواست محل ثبت شده، اما تصویر ارسال نشد. " + ((ApiError) it).message);
                            activity.getSubmitButton().setEnabled(true);
                            activity.getSubmitButton().setText("ارسال دوباره تصویر مزار");
                        }
                    }
                    return unit;
                }
            }
        }
        catch (Throwable throwable) {
            // The original throwable propagates unchanged, checked ones included, with no
            // wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
