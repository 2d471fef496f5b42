/*
 * The read side of the app's session settings that BitmapLoader needs: whether a session is
 * stored and the raw stored strings (such as the "user" JSON). CeremonyHelper.getAppSettings()
 * hands out the session store, which provides these.
 */
package unnamed;

public interface AppSettings {
    boolean hasSession();

    String getString(String key);
}
