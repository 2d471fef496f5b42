/*
 * The one setting that points the app at its API: the system property syromex.server, an origin such as
 * http://127.0.0.1:8787. When it is set, each base URL keeps its path and takes that origin instead of its
 * own scheme and host; when it is not, the base URL stays as written.
 */
package unnamed;

public final class ServerSetting {
    public static final String PROPERTY = "syromex.server";

    private ServerSetting() {
    }

    public static String url(String base) {
        String origin = System.getProperty(PROPERTY);
        if (origin == null || origin.trim().isEmpty()) {
            return base;
        }
        int scheme = base.indexOf("://");
        int path = scheme < 0 ? -1 : base.indexOf('/', scheme + 3);
        return origin.trim().replaceAll("/+$", "") + (path < 0 ? "" : base.substring(path));
    }
}
