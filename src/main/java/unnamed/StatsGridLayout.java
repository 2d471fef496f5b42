/*
 * Lays out statistic entries as a grid of rows inside a vertical, right-to-left LinearLayout with
 * 16dp padding. Each entry is a ValueTriple of label, optional count and icon resource. Rows are
 * built inside onMeasure from the measured width, and rebuilt only when the column count implied
 * by that width changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class StatsGridLayout extends LinearLayout {
    public final MainActivity hostActivity;
    public final List items;
    /**
     * Starts at 0, which no width produces, so the first measure always builds the rows.
     */
    public int columnCount;

    public StatsGridLayout(final MainActivity hostActivity, final List items) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        this.items = items;
        this.setOrientation(1);
        this.setLayoutDirection(1);
        final int m = AdPreviewHelper.dpToPx(hostActivity, 16);
        this.setPadding(m, m, m, m);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Pixels become dp; for example 1080 px at density 2.75 is about 393 dp, giving 2 columns,
        // while 1440 px at density 2.0 is 720 dp, giving 4.
        final float widthDp = View.MeasureSpec.getSize(widthMeasureSpec) / this.getResources().getDisplayMetrics().density;
        int columnCount;
        if (widthDp >= 480.0f) {
            columnCount = 4;
        }
        else {
            columnCount = 2;
        }
        // Rebuild the rows only when the number of columns changes
        if (this.columnCount != columnCount) {
            this.columnCount = columnCount;
            this.removeAllViews();
            // chunked splits items into runs of columnCount; with 5 items and 2 columns the last
            // row holds one cell.
            final Iterator iterator = CollectionUtils.chunked(this.items, this.columnCount).iterator();
            while (iterator.hasNext()) {
                final List list = (List)iterator.next();
                final MainActivity hostActivity = this.hostActivity;
                final LinearLayout linearLayout = new LinearLayout(hostActivity);
                linearLayout.setOrientation(0);
                linearLayout.setLayoutDirection(1);
                linearLayout.setGravity(48);
                final Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    // These casts throw ClassCastException if an item is not a ValueTriple of
                    // String, Integer and a Number.
                    final ValueTriple entry = (ValueTriple)iterator2.next();
                    final String s = (String)entry.first;
                    final Integer count = (Integer)entry.second;
                    final int intValue = ((Number)entry.third).intValue();
                    final LinearLayout cell = UiFactory.createLinearLayout(hostActivity, 0);
                    cell.setGravity(1);
                    final int m2 = AdPreviewHelper.dpToPx(hostActivity, 4);
                    final int m3 = AdPreviewHelper.dpToPx(hostActivity, 8);
                    cell.setPadding(m2, m3, AdPreviewHelper.dpToPx(hostActivity, 4), m3);
                    final ImageView icon = RegexUtils.createImageView(hostActivity, intValue);
                    icon.setImageTintList(ColorStateList.valueOf(ResourceIds.accentColor));
                    icon.setContentDescription(null);
                    cell.addView(icon, new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(hostActivity, 25), AdPreviewHelper.dpToPx(hostActivity, 25)));
                    final TextView label = UiFactory.createTextView(hostActivity, "تعداد ".concat(s), 11.0f, ResourceIds.textColor, false, 17);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.topMargin = AdPreviewHelper.dpToPx(hostActivity, 12);
                    cell.addView(label, layoutParams);
                    // A null count shows a dash and never gets the plus suffix, which is added
                    // only for one specific icon id.
                    final String valueText = (count != null) ? PersianInputUtils.toPersianDigits(count) : "—";
                    String concat;
                    if (intValue == 2131165518 && count != null) {
                        concat = "+";
                    }
                    else {
                        concat = "";
                    }
                    final TextView valueView = UiFactory.createTextView(hostActivity, valueText.concat(concat), 18.0f, ResourceIds.textColor, true, 17);
                    final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams2.topMargin = AdPreviewHelper.dpToPx(hostActivity, 4);
                    cell.addView(valueView, layoutParams2);
                    // Zero width with weight 1 splits each row evenly among its cells, so a
                    // shorter final row gives its cells more width.
                    linearLayout.addView(cell, new LinearLayout.LayoutParams(0, -2, 1.0f));
                }
                this.addView(linearLayout, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        // Calling the superclass after rebuilding lets the new rows be measured in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
