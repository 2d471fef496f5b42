package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Small outlined text badge that marks a ceremony as already held. It is visible only if
 * AdMakerHelpers2.isEventEnded reports the ceremony's JSON as ended at construction time. A
 * DispatchRunnable bound to this view runs on every attach. It is removed from the view's queue on
 * detach, so no posted run outlives the window.
 */
public final class CeremonyBadgeView extends TextView {

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs immediately on attach rather than waiting for a post.
        refreshTask.run();
    }

    public void onDetachedFromWindow() {
        // Removed before the superclass detaches, while the view can still reach its queue.
        removeCallbacks(refreshTask);
        super.onDetachedFromWindow();
    }
    public final DispatchRunnable refreshTask;
    public final JSONObject ceremony;

    public CeremonyBadgeView(Context context, JSONObject jSONObject) {
        super(context);

        this.ceremony = jSONObject;
        this.refreshTask = new DispatchRunnable(10,
                this);
        setText("برگزار شده");
        setTextSize(9.0F);
        setTypeface(FontLoader2.load(context, 2131230723));
        // 17 is Gravity.CENTER.
        setGravity(17);
        setIncludeFontPadding(false);
        setTextColor(-102302);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0);
        // Converted from dp at construction, so the radius and stroke width follow the screen
        // density.
        drawable.setCornerRadius((float) AdPreviewHelper.dpToPx(context, 4));
        drawable.setStroke(AdPreviewHelper.dpToPx(context, 1), -16777216);
        setBackground(drawable);
        setContentDescription("وضعیت مراسم: برگزار شده");
        setTag("profile-ceremony-completed");
        // 8 is View.GONE, which takes no layout space; 0 is VISIBLE, used only once the event has
        // ended.
        setVisibility(!AdMakerHelpers2.isEventEnded(jSONObject, System.currentTimeMillis()) ? 8 : 0);
    }

}
