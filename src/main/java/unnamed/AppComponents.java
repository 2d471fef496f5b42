/*
 * Reaches the app-wide objects from anywhere: the application's container (API client, caches,
 * stores), its settings (session tokens, stored user, flags), the session store that says whether
 * someone is signed in, and the store of the signed-in user's profile.
 */
package unnamed;

import ir.syromex.app.SyromexApplication;

public final class AppComponents {
    private AppComponents() {
    }

    public static AppContainer getAppContainer() {
        SyromexApplication app = SyromexApplication.instance;
        if (app == null) {
            throw new IllegalStateException("The application is not created yet");
        }
        return (AppContainer) app.lazyComponents.getValue();
    }

    /** The signed-in user's stored settings: the session store (tokens and the user object). */
    public static SecureSessionStore getAppSettings() {
        return CeremonyHelper.getSessionStore();
    }

    public static SecureSessionStore session() {
        return CeremonyHelper.getSessionStore();
    }

    public static ProfileStore profileStore() {
        return new ProfileStore(getAppSettings());
    }

    /** The gender options shown until /v1/genders answers (none, male, female). */
    public static java.util.List defaultOptions() {
        return CeremonyHelper.getGenderOptions();
    }

    /** The accounts' API access: current() is the shared client that sends the signed-in user's token. */
    public static AppContainer accounts() {
        return getAppContainer();
    }
}
