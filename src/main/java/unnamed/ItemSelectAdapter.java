/*
 * Supplies list rows for CityListItem entries, building each row in code with an icon, a title and
 * subtitle column, and a status badge, and marking the entry whose id equals selectedId. setItems
 * swaps the list and the selection together and triggers a redraw. getView reuses a recycled row
 * through the ItemViews holder stored in its tag. It then fills texts, colours, the background
 * chip and an accessibility description from the item and the adapter's label strings.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class ItemSelectAdapter extends BaseAdapter {
    public final Context context;
    public final String selectedText;
    public final String unselectedText;
    public final boolean showRelated;
    public int selectedId;
    public List items;
    /**
     * These colours are copied from AppColors once, when the class loads, so later changes to
     * AppColors are not seen by rows.
     */
    public static final int primaryColor;
    public static final int selectedColor;
    public static final int titleColor;
    public static final int subtitleColor;
    public static final int surfaceColor;

    static {
        primaryColor = AppColors.primary;
        selectedColor = AppColors.accent;
        surfaceColor = AppColors.surface;
        titleColor = AppColors.textPrimary;
        subtitleColor = AppColors.textSecondary;
    }


    /**
     * The first argument becomes selectedId. When bit 4 of the flags is set, a fixed label
     * replaces selectedText; the badge label is fixed and showRelated is always true.
     */
    public ItemSelectAdapter(final int i, final int locationenabled, final Context context, String selectedText) {
        this(context, i, ((locationenabled & 4) != 0) ? "شهر" : selectedText, "انتخاب", true);
    }

    public ItemSelectAdapter(Context context, int selectedId, String selectedText, String unselectedText, boolean showRelated) {
        this.selectedId = selectedId;
        this.selectedText = selectedText;
        this.unselectedText = unselectedText;
        this.showRelated = showRelated;
        // Starting with an empty list makes getCount return 0 until setItems is called.
        this.items = EmptyList.INSTANCE;
        this.context = context;
    }

    /**
     * The product is truncated, not rounded: 3 dp at density 0.75 gives 2.25, stored as 2 px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Both the list and the selection are set before the notify call, so the redraw sees them
     * together.
     */
    public final void setItems(int selectedId, List items) {
        this.items = items;
        this.selectedId = selectedId;
        this.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    @Override
    public final Object getItem(int position) {
        // Items must be CityListItem instances; any other element fails here with a
        // ClassCastException.
        return (CityListItem) this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Because hasStableIds is true, each item's id must stay with the same item across
        // setItems calls.
        return (long) ((CityListItem) this.items.get(position)).id;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout rowLayout;
        ItemViews holder;
        // A recycled row is reused only if it carries an ItemViews tag; any other view is
        // discarded and a fresh row is built.
        if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getTag() instanceof ItemViews) {
            rowLayout = (LinearLayout) convertView;
            holder = (ItemViews) rowLayout.getTag();
        } else {
            rowLayout = new LinearLayout(this.context);
            // Orientation 0 is horizontal. With RTL direction, the icon sits at the right edge and
            // the badge at the left.
            rowLayout.setOrientation(0);
            rowLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            rowLayout.setGravity(Gravity.CENTER_VERTICAL);
            rowLayout.setMinimumHeight(dpToPx(rowLayout.getContext(), 64));
            int padLeft = dpToPx(rowLayout.getContext(), 12);
            int padTop = dpToPx(rowLayout.getContext(), 8);
            int padRight = dpToPx(rowLayout.getContext(), 12);
            rowLayout.setPadding(padLeft, padTop, padRight, dpToPx(rowLayout.getContext(), 8));
            TypedValue typedValue = new TypedValue();
            // The selectable foreground is set only when the theme resolves the attribute;
            // otherwise the row has no press feedback.
            if (rowLayout.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                rowLayout.setForeground(rowLayout.getContext().getDrawable(typedValue.resourceId));
            }

            ImageView icon = new ImageView(this.context);
            icon.setImageResource(2131165504);
            icon.setColorFilter(primaryColor);
            icon.setContentDescription(null);
            // The icon is decorative, so it is hidden from accessibility; the row's content
            // description carries the text.
            icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(surfaceColor);
            icon.setBackground(bg);
            int iconPad = dpToPx(icon.getContext(), 8);
            icon.setPadding(iconPad, iconPad, iconPad, iconPad);
            ViewGroup.MarginLayoutParams iconlp = new LinearLayout.LayoutParams(dpToPx(this.context, 36), dpToPx(this.context, 36));
            iconlp.setMarginEnd(dpToPx(this.context, 10));
            rowLayout.addView(icon, iconlp);
            LinearLayout left = new LinearLayout(this.context);
            left.setOrientation(1);
            left.setGravity(Gravity.CENTER_VERTICAL);
            TextView tvTitle = new TextView(this.context);
            tvTitle.setTextSize(16.0F);
            tvTitle.setTextColor(titleColor);
            tvTitle.setTypeface(TypefaceLoader.loadBoldOrRegular(tvTitle.getContext(), true));
            tvTitle.setGravity(Gravity.RIGHT);
            tvTitle.setIncludeFontPadding(false);

            TextView tvSubtitle = new TextView(this.context);
            tvSubtitle.setTextSize(12.0F);
            tvSubtitle.setTextColor(subtitleColor);
            tvSubtitle.setGravity(Gravity.RIGHT);
            tvSubtitle.setIncludeFontPadding(false);
            tvSubtitle.setPadding(0, dpToPx(tvSubtitle.getContext(), 3), 0, 0);
            left.addView(tvTitle);
            left.addView(tvSubtitle);
            // Width 0 with weight 1 lets the text column take all space left between the icon and
            // the badge; -2 is WRAP_CONTENT.
            LinearLayout.LayoutParams leftlp = new LinearLayout.LayoutParams(0, -2, 1.0F);
            rowLayout.addView(left, leftlp);
            TextView badgeView = new TextView(this.context);
            badgeView.setTextSize(12.0F);
            badgeView.setTextColor(primaryColor);
            badgeView.setTypeface(TypefaceLoader.loadBoldOrRegular(badgeView.getContext(), true));
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setMinWidth(dpToPx(badgeView.getContext(), 64));
            badgeView.setMinHeight(dpToPx(badgeView.getContext(), 48));
            LinearLayout.LayoutParams badgelp = new LinearLayout.LayoutParams(-2, dpToPx(this.context, 48));
            rowLayout.addView(badgeView, badgelp);
            holder = new ItemViews(tvTitle, tvSubtitle, badgeView);
            // This tag is what the reuse check looks for when the row comes back as convertView.
            rowLayout.setTag(holder);
        }

        TextView tvSubLine = holder.subtitle;
        TextView tvBadge = holder.badge;
        CityListItem item = (CityListItem) this.items.get(position);
        int id = item.id;
        String region = item.region;
        String name = item.name;
        boolean isSelected = id == this.selectedId;
        holder.title.setText(name);
        boolean selectedWithRegion = false;
        if (isSelected && !StringUtils.isBlank(region)) {
            selectedWithRegion = true;
        }

        // Four cases, in order: selected with a region gives "region • label + suffix"; selected
        // alone gives the label form; unselected with a region shows the region; otherwise the
        // related-content line, or empty if showRelated is false.
        String subLine;
        if (selectedWithRegion) {
            subLine = region + " • " + this.selectedText + " فعلی شما";
        } else if (isSelected) {
            subLine = this.selectedText + " فعلی شما";
        } else if (!StringUtils.isBlank(region)) {
            subLine = region;
        } else {
            subLine = this.showRelated ? Strings.concat("نمایش محتوای مرتبط با ", name) : "";
        }

        tvSubLine.setText(subLine);
        CharSequence shownSubLine = tvSubLine.getText();
        // An empty subtitle is removed from layout with GONE, so the title is centred alone in the
        // row.
        tvSubLine.setVisibility(shownSubLine.length() == 0 ? View.GONE : View.VISIBLE);
        tvBadge.setText(isSelected ? "انتخاب\u200cشده" : this.unselectedText);
        tvBadge.setTextColor(isSelected ? selectedColor : primaryColor);
        // A fresh chip is made on every bind because its fill depends on selection; -1 is opaque
        // white.
        GradientDrawable bgChip = new GradientDrawable();
        bgChip.setCornerRadius((float) dpToPx(this.context, 10));
        bgChip.setColor(isSelected ? surfaceColor : -1);
        bgChip.setStroke(dpToPx(this.context, 1), AppColors.border);
        rowLayout.setBackground(bgChip);
        // A blank region is turned into null, so it adds no suffix. For example, region "R" gives
        // the suffix "، R", and a blank region gives "".
        if (StringUtils.isBlank(region)) {
            region = null;
        }

        String regionPart;
        if (region != null) {
            regionPart = "، ".concat(region);
        } else {
            regionPart = null;
        }

        String suffix = regionPart;
        if (regionPart == null) {
            suffix = "";
        }

        String description;
        if (isSelected) {
            description = name + suffix + "، " + this.selectedText + " انتخاب\u200cشده";
        } else if (Intrinsics.areEqual(this.unselectedText, "ورود")) {
            description = "ورود به " + this.selectedText + " " + name;
        } else {
            description = "انتخاب " + this.selectedText + " " + name + suffix;
        }

        rowLayout.setContentDescription(description);
        rowLayout.setEnabled(true);
        // The row and badge are neither clickable nor focusable, which leaves click and focus
        // handling to the containing list.
        rowLayout.setClickable(false);
        rowLayout.setFocusable(false);
        tvBadge.setClickable(false);
        tvBadge.setFocusable(false);
        // The selected row is dimmed slightly, to 0.88 alpha.
        rowLayout.setAlpha(isSelected ? 0.88F : 1.0F);
        return rowLayout;
    }
}
