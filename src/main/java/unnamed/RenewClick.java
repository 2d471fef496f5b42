/*
 * The renew button of a deceased person's card (FormScreens.createRenewDeceasedCard, kind 12, the
 * merge tag): hands the card's record to the renew action.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RenewClick implements View.OnClickListener {
    public final int kind;
    public final Function1<Object, ?> onRenew;
    public final Object record;

    @SuppressWarnings("unchecked")
    public RenewClick(int kind, Function1<?, ?> onRenew, Object record) {
        this.kind = kind;
        this.onRenew = (Function1<Object, ?>) onRenew;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        onRenew.invoke(record);
    }
}
