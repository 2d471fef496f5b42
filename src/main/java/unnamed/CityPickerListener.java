/*
 * The city list of the city selection screen as the loading callbacks drive it: the cities to
 * show (with the selected one), an empty or error state, or a refresh of what is shown.
 */
package unnamed;

import java.util.List;

public interface CityPickerListener {
    void showCities(List shown, int selectedCityId, boolean showProvinces, List allCities);

    void showEmpty();

    void showError(String message);

    void refresh(Object selection);
}
