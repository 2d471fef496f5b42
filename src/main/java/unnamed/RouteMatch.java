/*
 * A profile URL resolved by ProfileRoutes.match: the matching route and the section it leads to
 * (destination).
 */
package unnamed;

public final class RouteMatch {
    public final ProfileRoute route;
    public final AccountMenuSection destination;

    public RouteMatch(ProfileRoute route) {
        this.route = route;
        this.destination = route.section;
    }
}
