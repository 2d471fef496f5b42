/*
 * Self-rescheduling Runnable that advances the home banner carousel (kind 1): every 5000 ms it
 * scrolls the strip to the next banner, wrapping from the last back to the first. It advances only
 * while the strip is attached, animations are allowed for the activity and the strip does not have
 * focus; otherwise it stops without posting itself again (the attach, focus and touch listeners
 * post it again). The page reached is reported by the strip's page-change callback, which keeps
 * the shared page counter and the dots in step.
 */
package unnamed;

import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

public final class HoldAction implements Runnable {
    public final SnapScrollView pager;
    public final MainActivity activity;
    public final LinearLayout row;
    public final Holder page;
    public final int kind;

    public HoldAction(SnapScrollView pager, MainActivity activity, LinearLayout row, Holder page, int kind) {
        this.pager = pager;
        this.activity = activity;
        this.row = row;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        int count = row.getChildCount();
        if (!pager.isAttachedToWindow() || count < 2 || !AnimationUtils2.shouldShowAnimations(activity)
                || pager.hasFocus()) {
            return;
        }
        // With 3 banners, page 2 wraps back to 0.
        page.value = (page.value + 1) % count;
        pager.scrollToChild(page.value);
        pager.postDelayed(this, 5000L);
    }
}
