/*
 * An editable row of the account overview: the row, the text that shows the value, and the
 * editor that replaces it in edit mode.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FieldRow {
    public final LinearLayout row;
    public final TextView valueView;
    public final View editor;

    public FieldRow(LinearLayout row, TextView valueView, View editor) {
        this.row = row;
        this.valueView = valueView;
        this.editor = editor;
    }
}
