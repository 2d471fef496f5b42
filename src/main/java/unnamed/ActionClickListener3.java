/*
 * Handles a click on a ceremony reminder item: when its websiteBell flag is set, the user first
 * gets a cancel dialog naming the deceased; otherwise the reminder is set at once.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    public final MainActivity activity;
    public final ActionButton callback;
    public final CeremonyReminder item;
    public final long itemId;
    public final AppRoute navigator;

    public ActionClickListener3(long itemId, AppRoute navigator, CeremonyReminder item, ActionButton callback, MainActivity activity) {
        this.item = item;
        this.activity = activity;
        this.callback = callback;
        this.itemId = itemId;
        this.navigator = navigator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean target = this.item.websiteBell;
        MainActivity activity = this.activity;
        ActionButton callback = this.callback;
        long itemId = this.itemId;
        AppRoute navigator = this.navigator;
        if (target) {
            // The dialog receives an ActionHandler2 built from the same five values the direct
            // branch uses. websiteBell is read on each click, so changes to the item after
            // construction take effect.
            BannerUtils.showCancelDialog(activity, this.item.deceasedName, new ActionHandler2(itemId, navigator, this.item, callback, activity));
        } else {
            BannerUtils.setDeceasedReminder(itemId, navigator, this.item, callback, activity);
        }
    }
}
