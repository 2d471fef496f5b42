/*
 * Department spinner of the ticket form (kind 5): the chosen department is kept as the one to
 * restore after recreation, and the department status line is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import ir.syromex.app.TicketComposeActivity;

public final class TimerHelper implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final TicketComposeActivity activity;

    public TimerHelper(int kind, TicketComposeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        int departmentId;
        if (item instanceof Department) {
            departmentId = ((Department) item).id;
        } else if (item instanceof SupportItem) {
            departmentId = ((SupportItem) item).id;
        } else if (item instanceof CategoryItem) {
            departmentId = ((CategoryItem) item).id;
        } else {
            return;
        }
        if (departmentId <= 0) {
            return;
        }
        this.activity.restoredDepartmentIdDelegate.setValue(TicketComposeActivity.delegates[3], Integer.valueOf(departmentId));
        TextView status = this.activity.departmentStatus;
        if (status != null) {
            status.setText("");
            status.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Nothing chosen: the department to restore stays as it was.
    }
}
