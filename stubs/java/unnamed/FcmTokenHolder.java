/*
 * Stand-in for FirebaseApp's default instance: initialized on first use, with options that
 * name this build's (stand-in) messaging configuration, so push setup goes ahead.
 */
package unnamed;

public class FcmTokenHolder {
    /** FirebaseOptions: the configured API key, read as the messaging token of the project. */
    public static final class Options {
        public final String token;

        /** The application id and the GCM sender id (none configured here). */
        public final String b = "";
        public final String e = null;

        public Options(String token) {
            this.token = token;
        }
    }

    /** The component container: no Firebase component (installations, analytics) is registered here. */
    public static final class Components {
        public Object b(Class<?> type) {
            return null;
        }
    }

    private static FcmTokenHolder instance;
    public Options options;
    private boolean initialized;
    /** FirebaseApp's short names: a the application context, c the options, d the components. */
    public android.content.Context a;
    public Options c;
    public final Components d = new Components();

    /** getInstance of the default app, ready for use. */
    public static FcmTokenHolder b() {
        FcmTokenHolder app = getInstance();
        app.ensureInitialized();
        return app;
    }

    /** The not-deleted check: the default app is never deleted here. */
    public void a() {
        ensureInitialized();
    }

    public static synchronized FcmTokenHolder getInstance() {
        if (instance == null) {
            instance = new FcmTokenHolder();
        }
        return instance;
    }

    public synchronized void ensureInitialized() {
        if (!initialized) {
            options = new Options("local-stand-in");
            c = options;
            try {
                a = (android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                a = null;
            }
            initialized = true;
        }
    }
}
