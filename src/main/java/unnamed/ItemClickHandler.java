/*
 * Routes list item clicks to one of three pickers chosen by kind: 0 for ProvinceSelector, 1 for
 * CityPickerView and any other value for CityChooser. In each case target is cast to that type and
 * the clicked row is looked up by position with CollectionUtils.getOrNull. A non-null row is
 * handed to the picker's callback, while a position with no row does nothing. Built with a
 * SearchableSpinner, a click on a filtered row selects that entry's own position in the spinner and
 * closes the search dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * Must match the type of target, or the cast in onItemClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.rows = null;
        this.dialog = null;
        this.spinner = null;
    }

    /** The rows shown in a SearchableSpinner's dialog (a list of CityItem: position, item). */
    public final ButtonHolder rows;
    public final ActivityContext dialog;
    public final SearchableSpinner spinner;

    public ItemClickHandler(ButtonHolder rows, ActivityContext dialog, SearchableSpinner spinner, int kind) {
        this.kind = kind;
        this.target = spinner;
        this.rows = rows;
        this.dialog = dialog;
        this.spinner = spinner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (this.spinner != null) {
            CityItem row = (CityItem) CollectionUtils.getOrNull(position, (java.util.List) this.rows.value);
            if (row != null) {
                this.spinner.setSelection(((Integer) row.first).intValue());
                this.dialog.dismiss();
            }
            return;
        }
        switch (this.kind) {
            case 0:
                ProvinceSelector provinceSelector = (ProvinceSelector) this.target;
                ListView listView = provinceSelector.listView;
                Callback callback = provinceSelector.onCityCallback;
                // The adapter the list currently shows decides how position is read. Search
                // results hold mixed ListItem rows, while the province adapter holds plain
                // CityListItem rows.
                if (listView.getAdapter() == provinceSelector.searchResultsAdapter) {
                    ProvinceCityAdapter provinceCityAdapter = provinceSelector.searchResultsAdapter;
                    ListItem listItem = (ListItem) CollectionUtils.getOrNull(position, provinceCityAdapter.items);
                    if (listItem != null) {
                        CityListItem cityListItem = listItem.city;
                        // Rows of kind ordinal 0 and 1 flip the enabled or ready flag and rebuild
                        // the rows. Ordinals 2 and 3 pass their city to onCityCallback or to
                        // cityMode, and nothing happens when the city or cityMode is null.
                        switch (listItem.kind.ordinal()) {
                            case 0:
                                provinceSelector.enabled = !provinceSelector.enabled;
                                provinceCityAdapter.rebuildItems();
                                break;
                            case 1:
                                provinceSelector.ready = !provinceSelector.ready;
                                provinceCityAdapter.rebuildItems();
                                break;
                            case 2:
                                if (cityListItem != null) {
                                    callback.onSelect(cityListItem);
                                }
                                break;
                            case 3:
                                if (cityListItem != null) {
                                    Callback cityMode = provinceSelector.citySearchCallback;
                                    if (cityMode != null) {
                                        cityMode.onSelect(cityListItem);
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    ItemSelectAdapter provinceItemAdapter = provinceSelector.provinceAdapter;
                    CityListItem cityListItem = (CityListItem) CollectionUtils.getOrNull(position, provinceItemAdapter.items);
                    if (cityListItem != null) {
                        callback.onSelect(cityListItem);
                    }
                }
                break;
            case 1:
                CityPickerView cityPickerView = (CityPickerView) this.target;
                CityListItem pickedItem = (CityListItem) CollectionUtils.getOrNull(position, ((ItemSelectAdapter) cityPickerView.adapter).items);
                // The extra field is the picker's city callback, which receives the picked row.
                if (pickedItem != null) {
                    ((Callback) cityPickerView.extra).dispatch(pickedItem);
                }
                break;
            default:
                CityChooser cityChooser = (CityChooser) this.target;
                CityListItem chosenItem = (CityListItem) CollectionUtils.getOrNull(position, ((ItemSelectAdapter) cityChooser.adapter).items);
                // The handler field is cast to CityChoiceHandler, which receives the chosen row.
                if (chosenItem != null) {
                    ((CityChoiceHandler) cityChooser.handler).onSelect(chosenItem);
                }
                break;
        }
    }
}
