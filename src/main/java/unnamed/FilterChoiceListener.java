/*
 * Closes a single-choice dialog on every click, then passes the chosen row's key (the first value
 * of that options entry, read as a StatRow) to onSelected.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

/**
 * A single-choice filter dialog: the picked row's option key is handed to onSelected and the
 * dialog closes.
 */
public final class FilterChoiceListener implements DialogInterface.OnClickListener {
    public final Callback onSelected;
    public final List options;
    public final CommentsFilterBuilder filter;
    public final int kind;

    public FilterChoiceListener(Callback onSelected, List options, CommentsFilterBuilder filter, int kind) {
        this.onSelected = onSelected;
        this.options = options;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing before the range check means the dialog closes even when no option is handed
        // on.
        if (dialog != null) {
            dialog.dismiss();
        }
        // An index outside the list, such as a negative button code or 3 with three options,
        // returns without calling onSelected.
        if (which < 0 || which >= options.size()) {
            return;
        }
        onSelected.invoke(((StatRow) options.get(which)).first);
    }
}
