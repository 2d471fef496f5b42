package unnamed;

import ir.syromex.app.MainActivity;

/**
 * The confirm action of the "cancel notifications" dialog for a ceremony reminder item: once the
 * user agrees, the reminder request is sent exactly as a direct tap would send it.
 */
public final class ActionHandler2 implements ds0 {
    public final long itemId;
    public final AppRoute navigator;
    public final CeremonyReminder item;
    public final ActionButton callback;
    public final MainActivity activity;

    public ActionHandler2(long itemId, AppRoute navigator, CeremonyReminder item, ActionButton callback, MainActivity activity) {
        this.itemId = itemId;
        this.navigator = navigator;
        this.item = item;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public Object a() {
        BannerUtils.setDeceasedReminder(this.itemId, this.navigator, this.item, this.callback, this.activity);
        return UnitValue.INSTANCE;
    }
}
