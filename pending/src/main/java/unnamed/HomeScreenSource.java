/*
 * The home screen's data source: the app's home repository, from which the home sections are
 * loaded and refreshed.
 */
package unnamed;

public final class HomeScreenSource {
    public final HomeRepository repository;

    public HomeScreenSource(HomeRepository repository) {
        this.repository = repository;
    }
}
