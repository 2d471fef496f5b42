/*
 * Access to the app container for screens that build their own API clients.
 */
package unnamed;

public final class AppContainers {
    private AppContainers() {
    }

    public static AppContainer get() {
        return AppComponents.getAppContainer();
    }
}
