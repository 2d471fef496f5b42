/*
 * Receives the city chosen in a city chooser.
 */
package unnamed;

public interface CityChoiceHandler {
    void onSelect(CityListItem city);
}
