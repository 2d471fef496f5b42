/*
 * An editable row of the account overview: the AccountInlineRow under the name AccountScreenKt
 * gives it (the row, the text that shows the value, and the editor that replaces it in edit mode).
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FieldRow extends AccountInlineRow {
    public FieldRow(LinearLayout row, TextView valueView, View editor) {
        super(row, valueView, editor);
    }
}
