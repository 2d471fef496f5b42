/*
 * Defines what a city picker component exposes: start and stop calls, active and loading state,
 * the selected id, and city display.
 */
package unnamed;

public interface CityPickerContract extends Component {
    boolean isActive();

    boolean isLoading();

    void onStart();

    void onStop();

    long getSelectedId();

    void showCities(PointerBatch provinces, EventPass selectedProvinceId, long requestId);
}
