/*
 * Image helpers of the banner maker: the options for the banner photo (choose, adjust, remove),
 * picking an image, rows of edit buttons, keeping the logo geometry after an edit, and redrawing
 * the design after a change.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ir.syromex.app.BannerMakerActivity;

import java.util.List;

import org.json.JSONObject;

public final class BannerUiHelpers {
    private BannerUiHelpers() {
    }

    /** Choose (0), adjust (1) or remove (2) the banner photo; DialogButtonListener carries it out. */
    public static void showReplaceImageDialog(BannerMakerActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("تصویر روی بنر")
                .setItems(new String[]{"انتخاب تصویر", "تنظیم تصویر", "حذف تصویر"}, new DialogButtonListener(activity, 1))
                .setNegativeButton("انصراف", null)
                .show();
    }

    public static void pickLogo(BannerMakerActivity activity) {
        try {
            activity.documentLauncher.launch("image/*");
        } catch (ActivityNotFoundException missing) {
            BannerUi.toast(activity, "برنامه‌ای برای انتخاب تصویر پیدا نشد.");
        }
    }

    public static void pickReplaceableImage(BannerMakerActivity activity) {
        pickLogo(activity);
    }

    /** A row of equal buttons, each (label, action). */
    public static void addButtonRow(BannerMakerActivity activity, LinearLayout layout, List buttons) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int gap = Math.round(4 * activity.getResources().getDisplayMetrics().density);
        for (Object item : buttons) {
            kotlin.Pair pair = (kotlin.Pair) item;
            Button button = new Button(activity);
            button.setAllCaps(false);
            button.setText(String.valueOf(pair.getFirst()));
            ViewUtils.setClickAction(button, pair.getSecond());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(gap, gap, gap, gap);
            row.addView(button, params);
        }
        layout.addView(row, new LinearLayout.LayoutParams(-1, -2));
    }

    /** Keeps the logo's position, scale and angle as edited, so they are sent with the banner. */
    public static void applyLogoGeometry(BannerMakerActivity activity) {
        BannerPreviewView canvas = activity.getCanvas();
        JSONObject logo = null;
        synchronized (canvas.lock) {
            if (canvas.designJson != null) {
                JSONObject current = canvas.designJson.optJSONObject("logo");
                if (current != null) {
                    logo = new JSONObject();
                    for (String key : new String[]{"position", "scale", "scaleX", "scaleY", "angle", "removed"}) {
                        Object value = current.opt(key);
                        if (value != null) {
                            try {
                                logo.put(key, value);
                            } catch (org.json.JSONException error) {
                                throw new IllegalStateException(error);
                            }
                        }
                    }
                }
            }
        }
        if (logo != null) {
            activity.cartArgs().putString("image_geometry", logo.toString());
            CeremonyHelper.markCartDirty(activity, "design");
        }
    }

    public static void refreshDesign(BannerMakerActivity activity) {
        activity.getCanvas().invalidate();
        applyLogoGeometry(activity);
    }

    /**
     * Suspending firstOrNull of a flow: the first value it emits (the collector stops the flow with
     * AbortFlowException once it has one), or null when the flow completes without a value. The
     * frame (SuspendingContinuation) re-enters here with a null flow when a suspended collect resumes.
     */
    public static Object firstOrNullValue(SuspendFlow flow, e50 continuation) {
        final SuspendingContinuation frame;
        Throwable failure = null;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
            failure = CoroutineHandlers.failureOf(frame.result);
        } else {
            frame = new SuspendingContinuation(continuation);
            frame.collector = new ButtonHolder();
            frame.dispatcherState = new ValueEmitter(0, frame.collector);
            frame.labelBits = 1;
            try {
                Object result = flow.collect(frame.dispatcherState, new SnapshotSource() {
                    @Override
                    public void restore(Object value) {
                        frame.f(value);
                    }

                    @Override
                    public CoroutineContext2 snapshot() {
                        return (CoroutineContext2) frame.d();
                    }
                });
                if (SuspendMarker.isSuspended(result)) {
                    return result;
                }
            } catch (AbortFlowException e) {
                failure = e;
            }
        }
        if (failure != null && !(failure instanceof AbortFlowException && ((AbortFlowException) failure).owner == frame.dispatcherState)) {
            throw CoroutineHandlers.sneaky(failure);
        }
        return frame.collector.value;
    }
}
