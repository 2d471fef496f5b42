/*
 * Self-rescheduling Runnable that moves a pager to the next page every 5000 ms, wraps from the
 * last page back to the first, and updates the indicator dots. It advances only while the pager is
 * attached, the activity shows the HOME destination, AnimationUtils2.shouldAnimate allows it and
 * the pager does not have focus. If any of these checks fails, it stops without posting itself
 * again, so it must be posted again to resume.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;

public final class AutoScrollTask implements Runnable {
    public final Holder pageIndex;
    public final ArrayList items;
    public final MainActivity activity;
    public final SnapScrollView pager;
    public final int pageCount;

    public AutoScrollTask(SnapScrollView view, MainActivity mainActivity, Holder
            holder, int pageCount, ArrayList arrayList) {
        this.pager = view;
        this.activity = mainActivity;
        this.pageIndex = holder;
        this.pageCount = pageCount;
        this.items = arrayList;
    }

    public final void run() {
        boolean shouldAdvance = true;
        boolean detached = !this.pager.isAttachedToWindow();
        MainActivity mainActivity = this.activity;
        if (detached
                || mainActivity.getCurrentDestination().destination
                        != Destination.HOME
                || !AnimationUtils2.shouldAnimate(mainActivity)
                || this.pager.hasFocus()) {
            shouldAdvance = false;
        }
        if (shouldAdvance) {
            // For example, with pageCount 4, index 3 becomes 0. A pageCount of zero would make
            // this modulo throw.
            this.pageIndex.value = (this.pageIndex.value + 1)
                    % this.pageCount;
            this.pager.scrollToPage(this.pageIndex.value);
            BannerUtils.updateDots(this.pageIndex.value,
                    this.items);
            this.pager.postDelayed(this, (long) 5000);
        }
    }
}
