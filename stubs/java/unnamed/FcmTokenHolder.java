/*
 * Stand-in for FirebaseApp's default instance: initialized on first use, with options that
 * name this build's (stand-in) messaging configuration, so push setup goes ahead.
 */
package unnamed;

public class FcmTokenHolder {
    /** FirebaseOptions: the configured API key, read as the messaging token of the project. */
    public static final class Options {
        public final String token;

        public Options(String token) {
            this.token = token;
        }
    }

    private static FcmTokenHolder instance;
    public Options options;
    private boolean initialized;

    public static synchronized FcmTokenHolder getInstance() {
        if (instance == null) {
            instance = new FcmTokenHolder();
        }
        return instance;
    }

    public synchronized void ensureInitialized() {
        if (!initialized) {
            options = new Options("local-stand-in");
            initialized = true;
        }
    }
}
