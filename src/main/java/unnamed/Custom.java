/*
 * The header of a collapsible section of the account drawer: a tap opens or closes the section
 * (see AppHelpers2.setSectionExpanded).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Custom implements View.OnClickListener {
    public final AttachGuard expanded;
    public final ButtonHolder sharedState;
    public final LinearLayout content;
    public final ImageView chevron;
    public final LinearLayout header;
    public final String title;
    public final int kind;

    public Custom(AttachGuard expanded, ButtonHolder sharedState, LinearLayout content, ImageView chevron, LinearLayout header, String title, int kind) {
        this.expanded = expanded;
        this.sharedState = sharedState;
        this.content = content;
        this.chevron = chevron;
        this.header = header;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppHelpers2.setSectionExpanded(expanded, content, chevron, header, title, !expanded.value);
    }
}
