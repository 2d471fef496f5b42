/*
 * Spinner selection listener that runs its action whenever the user picks an entry (kind 2 the
 * place-report city, 3 the profile gender, 4 the date-part spinners). Selecting nothing changes
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function0;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Function0 action;

    public ItemSelectedListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        this.action.invoke();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // No entry selected: the form keeps its current value.
    }
}
