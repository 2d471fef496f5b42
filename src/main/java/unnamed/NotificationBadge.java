/*
 * The number of unread notifications last reported by the server, shown as the badge of the
 * notifications button.
 */
package unnamed;

public final class NotificationBadge {
    public static volatile int count;

    private NotificationBadge() {
    }
}
