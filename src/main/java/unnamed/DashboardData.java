package unnamed;

import java.util.Map;

/**
 * What the customer dashboard shows: the account user (name, avatar, wallet balance), the
 * e-mail address, the joining date, and the counts of cart items, orders, unread notifications
 * and open tickets by key ("cart", "orders", "notifications", "tickets").
 */
public final class DashboardData {
    public final AccountUser user;
    public final String email;
    public final String joinedAt;
    public final Map counts;

    public DashboardData(AccountUser user, String email, String joinedAt, Map counts) {
        this.user = user;
        this.email = email;
        this.joinedAt = joinedAt;
        this.counts = counts;
    }
}
