/*
 * Handles four kinds of events for the ad maker screen, chosen by state. State 0 removes the photo
 * after a click, 1 applies a gender change, 2 stores a death date, and any other value handles the
 * result of the submit request. Every branch returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import ir.syromex.app.AdMakerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSubmitCallback implements Callback {
    public final int state;

    public final AdMakerActivity activity;
    public final DigitalObituaryController session;

    /**
     * The two-argument form always handles submit results (state 3).
     */
    public AdSubmitCallback(DigitalObituaryController viewModel, AdMakerActivity activity) {
        state = 3;
        this.session = viewModel;
        this.activity = activity;
    }

    /**
     * The first argument sets the branch: 0 to 2 as listed, and any other value acts as the
     * submit-result branch.
     */
    public AdSubmitCallback(int imagePickLimitForRenewal, DigitalObituaryController viewModel, AdMakerActivity activity) {
        this.state = imagePickLimitForRenewal;

        this.activity = activity;
        this.session = viewModel;
    }

    @Override
    public Object handleResult(Object input) {
        Unit unit = Unit.INSTANCE;

        switch (state) {
            case 0: {
                ((View) input).getClass();
                // Clearing the image also sets photoRemoved; state is saved before rendering so
                // the saved state matches the screen.
                activity.setImageUri(null);
                session.photoRemoved = true;
                ActivityHelper3.saveAdMakerState(activity);
                AdMakerHelpers2.renderAdMaker(activity);
                break;
            }
            case 1: {
                Integer genderId = (Integer) input;
                activity.setGenderId(genderId);
                // A gender change resets the chosen poem both in the session and in prefs, and
                // empties the relations array in place, so anyone holding the same JSONArray sees
                // it empty.
                session.poemId = 0;
                JSONArray relationsArray = session.relations;
                session.prefs.putInt("poem_chosen", 0);
                while (relationsArray.length() > 0) {
                    relationsArray.remove(0);
                }
                break;
            }
            case 2: {
                String obj = (String) input;
                obj.getClass();
                activity.setDeathDateApi(obj);
                ActivityHelper3.saveAdMakerState(activity);
                // A new death date schedules a refresh after the state is saved.
                session.scheduleRefresh();
                break;
            }
            default/*case 3 */: {
                ApiResult result = (ApiResult) input;
                result.getClass();

                // Results that arrive after the session is destroyed are ignored entirely,
                // including the submitting flag.
                if (!session.destroyed) {
                    activity.setSubmitting(false);
                    // Any result other than OkResult is treated as an ApiError, and its message is
                    // shown.
                    if (!(result instanceof OkResult)) {
                        UiHelpers.showToast(activity, ((ApiError) result).message);
                        AdMakerHelpers2.renderAdMaker(activity);
                    }

                    else if (!StringUtils.isBlank(activity.getCartItemId())) {
                        Object o = ((OkResult) result).data;
                        JSONObject obj1 = o instanceof JSONObject ? (JSONObject) o : null;
                        // A cart edit counts as done only if the response has updated set to true;
                        // then drafts and the cart are cleared and the screen closes with
                        // RESULT_OK.
                        if (obj1 != null && obj1.optBoolean("updated")) {
                            session.prefs.clear();
                            activity.getCartRepository().clear();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            UiHelpers.showToast(activity, "ذخیره تغییرات از سرور تأیید نشد.");
                            AdMakerHelpers2.renderAdMaker(activity);
                        }
                    }

                    else {
                        Object o = ((OkResult) result).data;
                        JSONObject obj1 = o instanceof JSONObject ? (JSONObject) o : null;
                        long j = 0;
                        if (obj1 != null) {
                            // A new ad succeeds only when main_ad_id is positive; a missing key or
                            // non-object data gives 0 and shows an error instead.
                            j = JsonUtils.optLong(obj1, new String[]{"main_ad_id"}, 0L);
                        }

                        if (j > 0) {
                            activity.setPendingCreatedAdId(j);
                            activity.getCartRepository().setTimestamp(j);
                            session.prefs.clear();
                            ActivityHelper2.addToCart(activity);
                        } else {
                            UiHelpers.showToast(activity, "شناسه ثبت از سرور دریافت نشد؛ سبد را بررسی کنید.");
                            AdMakerHelpers2.renderAdMaker(activity);
                        }
                    }
                }

            }
        }
        return unit;
    }

}
