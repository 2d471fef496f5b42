/*
 * On long press, it shows the review actions for a card and then runs a task, and it always
 * reports the event as consumed.
 */
package unnamed;

import android.view.View;

public final class LongClickActionListener implements android.view.View.OnLongClickListener {
    public final SwitchTask2 navigator;
    public final AttachGuard selection;
    public final CardEntry card;
    public final UiTask item;

    /**
     * Arguments are stored by position: dismissAction into navigator, navigator into selection,
     * item into card and selection into item.
     */
    public LongClickActionListener(SwitchTask2 dismissAction, AttachGuard navigator, CardEntry item, UiTask selection) {
        this.navigator = dismissAction;
        this.selection = navigator;
        this.card = item;
        this.item = selection;
    }

    @Override
    public final boolean onLongClick(View view) {
        CardEntry item = this.card;
        UiTask selection = this.item;
        // Shows the actions before executing `navigator`. Returning true stops the platform from
        // also treating the press as a click.
        ReviewHelper.showActions(this.selection, item, selection);
        this.navigator.execute();
        return true;
    }
}
