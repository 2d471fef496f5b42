/*
 * A city chooser list: its adapter of cities and the handler of the chosen city.
 */
package unnamed;

public final class CityChooser {
    public final ItemSelectAdapter adapter;
    public final CityChoiceHandler handler;

    public CityChooser(ItemSelectAdapter adapter, CityChoiceHandler handler) {
        this.adapter = adapter;
        this.handler = handler;
    }
}
