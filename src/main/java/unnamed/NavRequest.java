/*
 * A route (AppRoute) built under the name that some callers use; it is an AppRoute in every
 * respect and is passed wherever a route is expected.
 */
package unnamed;

public final class NavRequest extends AppRoute {
    public NavRequest(ContentType screen, String arg, String extra) {
        super(screen, arg, extra);
    }

    public NavRequest(ContentType screen, String arg, String extra, int defaultsMask) {
        super(screen, arg, extra, defaultsMask);
    }
}
