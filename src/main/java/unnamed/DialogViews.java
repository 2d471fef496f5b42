/*
 * The views of the account data-summary dialog that its answer fills: the summary text (kept even
 * before the view exists) and the view that shows it.
 */
package unnamed;

import android.widget.TextView;

public final class DialogViews {
    public Object summaryText;
    public TextView summaryView;

    public DialogViews(TextView summaryView) {
        this.summaryView = summaryView;
    }
}
