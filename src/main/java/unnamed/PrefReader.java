/*
 * Reads a saved draft value ("" when there is none).
 */
package unnamed;

public final class PrefReader {
    private PrefReader() {
    }

    public static String read(SecurePreferences prefs, String key) {
        return SecurePreferences.getString(prefs, key);
    }
}
