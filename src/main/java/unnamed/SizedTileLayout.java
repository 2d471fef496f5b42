/*
 * LinearLayout subclass with a static helper that builds dp-sized SpacerView instances.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class SizedTileLayout extends LinearLayout {
    /**
     * Width and height are converted from dp to pixels and set as LinearLayout params, so the view
     * fits a LinearLayout parent.
     */
    public static SpacerView createSizedView(Context context, int widthDp, int heightDp, int kind) {
        SpacerView spacerView = new SpacerView(context, kind);
        spacerView.setLayoutParams(new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(context, widthDp), AdPreviewHelper.dpToPx(context, heightDp)));
        return spacerView;
    }

    public SizedTileLayout(Context context) {
        super(context);
    }
}
