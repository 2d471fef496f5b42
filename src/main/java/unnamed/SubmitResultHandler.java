/*
 * Result of sending the banner (new banner or cart item update): an error is shown and the form
 * can be sent again; on success the banner is in the cart, which the opening screen is told
 * before this one closes.
 */
package unnamed;

import android.app.Activity;

import ir.syromex.app.BannerMakerActivity;

public final class SubmitResultHandler {
    private SubmitResultHandler() {
    }

    public static void handle(BannerMakerActivity activity, Object result) {
        activity.setSubmitting$app(false);
        String error = result instanceof ApiFailure ? ((ApiFailure) result).message : result instanceof ApiError ? ((ApiError) result).message : null;
        if (result instanceof ApiFailure || result instanceof ApiError) {
            String message = StringUtils.isBlank(error) ? "ثبت بنر انجام نشد. دوباره تلاش کنید." : error;
            activity.getStatusText().setText(message);
            BannerUi.toast(activity, message);
            return;
        }
        BannerUi.toast(activity, "بنر در سبد خرید قرار گرفت.");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
