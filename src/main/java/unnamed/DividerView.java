/*
 * Thin light-grey rule between sections of the digital obituary form.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class DividerView extends View {
    public DividerView(Context context) {
        super(context);
        setBackgroundColor(0xFFE3E3E3);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
