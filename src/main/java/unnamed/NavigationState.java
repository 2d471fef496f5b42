package unnamed;

import java.util.Objects;

/**
 * MainActivity's navigation state kept in its view model (so it survives configuration changes):
 * the route showing now, the route to open once the user has logged in, and the route to open
 * once a city has been chosen.
 */
public final class NavigationState {
    public final AppRoute current;
    public final AppRoute pendingAfterLogin;
    public final AppRoute pendingAfterCity;

    public NavigationState(AppRoute current, AppRoute pendingAfterLogin, AppRoute pendingAfterCity) {
        this.current = current;
        this.pendingAfterLogin = pendingAfterLogin;
        this.pendingAfterCity = pendingAfterCity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationState)) {
            return false;
        }
        NavigationState o = (NavigationState) other;
        return Objects.equals(current, o.current) && Objects.equals(pendingAfterLogin, o.pendingAfterLogin)
                && Objects.equals(pendingAfterCity, o.pendingAfterCity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(current, pendingAfterLogin, pendingAfterCity);
    }

    @Override
    public String toString() {
        return "NavigationState(current=" + current + ", pendingAfterLogin=" + pendingAfterLogin
                + ", pendingAfterCity=" + pendingAfterCity + ")";
    }
}
