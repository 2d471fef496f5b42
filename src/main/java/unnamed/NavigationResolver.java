package unnamed;

/** The destination of a navigation request (a geo: link) handed to the navigation apps. */
public final class NavigationResolver extends Coordinates {
    public NavigationResolver(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
