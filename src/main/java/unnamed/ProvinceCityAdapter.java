/*
 * Turns a province list and a city list into one flat list of rows for a list view. Each group
 * gets a header, then either its entries or a placeholder when the group is empty. The owning
 * ProvinceSelector decides which groups are open through its enabled and ready flags, supplies the
 * context, and provides the adapters that draw single province and city rows. Callers replace
 * provinces and cities and then call rebuildItems, which recomputes items and notifies observers;
 * every Adapter method reads only items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.R;

import java.util.List;

public final class ProvinceCityAdapter extends BaseAdapter {
    public final ProvinceSelector selector;
    /**
     * Raw entries for the two groups; changing them has no visible effect until rebuildItems runs.
     */
    public List provinces;
    public List cities;
    /**
     * Flattened ListItem rows; every position handed to getItem, getItemViewType, getView and
     * isEnabled indexes into this list.
     */
    public List items;

    public ProvinceCityAdapter(ProvinceSelector selector) {
        this.selector = selector;
        SharedEmptyList empty = SharedEmptyList.INSTANCE;
        this.provinces = empty;
        this.cities = empty;
        this.items = empty;
    }

    /**
     * Builds rows in a fixed order: provinces header, province rows, cities header, city rows. For
     * example, two provinces with enabled true and no cities with ready true give PROVINCES(2),
     * PROVINCE 0, PROVINCE 1, CITIES(0), EMPTY_CITIES, five rows in all. With enabled false the
     * two province rows disappear, but the header still shows 2.
     */
    public final void rebuildItems() {
        List builder = AppUtils2.createEmptyList();
        builder.add(new ListItem(ListItemType.PROVINCES, null, 0, this.provinces.size(), 6));
        ProvinceSelector selector = this.selector;
        if (selector.enabled) {
            if (this.provinces.isEmpty()) {
                builder.add(new ListItem(ListItemType.EMPTY_PROVINCES, null, 0, 0, 14));
            }
            int provinceIndex = 0;
            for (Object item : this.provinces) {
                int nextIndex = provinceIndex + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE, which would
                // otherwise store negative indices.
                if (provinceIndex < 0) {
                    AppUtils2.throwIndexOverflow();
                }
                // The stored index is the entry's position in provinces and is later passed to
                // searchProvinceAdapter.getView, so both must list provinces in the same order.
                builder.add(new ListItem(ListItemType.PROVINCE, (CityEntry) item, provinceIndex, 0, 8));
                provinceIndex = nextIndex;
            }
        }
        builder.add(new ListItem(ListItemType.CITIES, null, 0, this.cities.size(), 6));
        if (selector.ready) {
            if (this.cities.isEmpty()) {
                builder.add(new ListItem(ListItemType.EMPTY_CITIES, null, 0, 0, 14));
            }
            int cityIndex = 0;
            for (Object item : this.cities) {
                int nextIndex = cityIndex + 1;
                if (cityIndex < 0) {
                    AppUtils2.throwIndexOverflow();
                }
                builder.add(new ListItem(ListItemType.CITY, (CityEntry) item, cityIndex, 0, 8));
                cityIndex = nextIndex;
            }
        }
        this.items = AppUtils2.ensureNotEmpty(builder);
        // Tells attached list views to re-query the count and rows; without it they keep drawing
        // the old items.
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Ids are just positions, so the same id can point to a different row after a rebuild.
        return position;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getItemViewType(int position) {
        // Relies on enum order: ordinals 0 and 1 are the two headers, 2 and 3 the entry rows, and
        // the rest the empty placeholders. These three groups match getViewTypeCount, so a
        // recycled convertView only comes back for a row of the same kind.
        switch (((ListItem) this.items.get(position)).type.ordinal()) {
            case 0:
            case 1:
                return 0;
            case 2:
            case 3:
                return 1;
            default:
                return 2;
        }
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceSelector selector = this.selector;
        Context ctx = selector.context;
        ListItem item = (ListItem) this.items.get(position);
        ListItemType listItemType = item.type;
        int count = item.count;
        int sourceIndex = item.index;
        switch (listItemType.ordinal()) {
            case 0:
            case 1:
                // Header rows are built fresh on every call and convertView is not reused. The
                // count label shows item.count in Persian digits, and the title and open or closed
                // state come from the header type and the matching selector flag.
                LinearLayout layout = UiFactory.createHorizontalRow(ctx, 16);
                layout.setMinimumHeight(DisplayUnits.dp(layout.getContext(), 48));
                String title = listItemType == ListItemType.PROVINCES
                        ? "\u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627"
                        : "\u0634\u0647\u0631\u0647\u0627";
                boolean expanded = listItemType == ListItemType.PROVINCES ? selector.enabled : selector.ready;
                layout.addView((View) UiFactory.createLabelDefault(layout.getContext(), title, 14.0f, ResourceIds.iconColor, true, 32), new LinearLayout.LayoutParams(0, -2, 1.0f));
                int i = ResourceIds.buttonColor;
                layout.addView((View) UiFactory.createLabel(layout.getContext(), PersianInputUtils.toPersianDigits(count), 12.0f, i, false, 17));
                ImageView arrow = new ImageView(layout.getContext());
                arrow.setImageResource(R.drawable.ic_chevron_down);
                arrow.setColorFilter(i);
                // The arrow keeps its drawn direction when the group is open and is turned 180
                // degrees when it is closed; the content description switches its wording on the
                // same flag.
                arrow.setRotation(!expanded ? 180.0f : 0.0f);
                arrow.setContentDescription((expanded ? "\u0628\u0633\u062a\u0646 " : "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 ").concat(title));
                arrow.setPadding(DisplayUnits.dp(arrow.getContext(), 8), DisplayUnits.dp(arrow.getContext(), 8), DisplayUnits.dp(arrow.getContext(), 8), DisplayUnits.dp(arrow.getContext(), 8));
                layout.addView(arrow, new LinearLayout.LayoutParams(RegexUtils.dpForView((View) layout, 40), RegexUtils.dpForView((View) layout, 40)));
                layout.setContentDescription(title + "\u060c " + PersianInputUtils.toPersianDigits(count) + " \u0646\u062a\u06cc\u062c\u0647\u060c "
                        + (expanded ? "\u0628\u0627\u0632" : "\u0628\u0633\u062a\u0647"));
                return layout;
            case 2:
                // Entry rows are drawn by the selector's own adapter using the index saved in
                // rebuildItems, so recycling convertView is left to that adapter.
                return selector.searchProvinceAdapter.getView(sourceIndex, convertView, parent);
            case 3:
                return selector.searchCityAdapter.getView(sourceIndex, convertView, parent);
            case 4:
            case 5:
                String message = listItemType == ListItemType.EMPTY_PROVINCES
                        ? "\u0627\u0633\u062a\u0627\u0646\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f"
                        : "\u0634\u0647\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f";
                int textColor = ResourceIds.buttonColor;
                TextView text = new TextView(ctx);
                text.setText(message);
                RegexUtils.applyTextStyle(12.0f, text, textColor, 17, 4);
                text.setTypeface(TypefaceLoader.loadTypeface(ctx, 400));
                text.setIncludeFontPadding(false);
                text.setLineSpacing(0.0f, 1.34f);
                text.setLetterSpacing(0.0f);
                text.setMinHeight(DisplayUnits.dp(text.getContext(), 48));
                return text;
            default:
                ErrorReporter.reportUnreachable();
                return null;
        }
    }

    @Override // android.widget.Adapter
    public int getViewTypeCount() {
        return 3;
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public boolean isEnabled(int position) {
        // Only the two placeholder rows are disabled, so they cannot be clicked; this is why
        // areAllItemsEnabled returns false.
        return !sj.j0(new ListItemType[]{ListItemType.EMPTY_PROVINCES, ListItemType.EMPTY_CITIES}).contains(((ListItem) this.items.get(position)).type);
    }
}
