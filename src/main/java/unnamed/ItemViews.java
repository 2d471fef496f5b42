/*
 * Views of one ItemSelectAdapter row, kept as the row's tag so a recycled row is refilled
 * without lookups: title, subtitle line and badge.
 */
package unnamed;

import android.widget.TextView;

public final class ItemViews {
    public final TextView title;
    public final TextView subtitle;
    public final TextView badge;

    public ItemViews(TextView title, TextView subtitle, TextView badge) {
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
    }
}
