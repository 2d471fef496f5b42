package unnamed;

import android.view.View;
import android.widget.EditText;

/** The search button of the user's comments list (kind 18): searches the typed text from page one (SwitchTask2 kind 18). */
public final class UpdateListener implements ds0, View.OnClickListener {
    public final int kind;
    public final CommentsFilterBuilder builder;
    public final EditText searchField;

    public UpdateListener(int kind, CommentsFilterBuilder builder, EditText searchField) {
        this.kind = kind;
        this.builder = builder;
        this.searchField = searchField;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        return new SwitchTask2(kind, builder, searchField).execute();
    }
}
