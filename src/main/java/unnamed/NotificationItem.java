/*
 * One notification of the notifications page: title, body, creation time and whether it was read.
 */
package unnamed;

public final class NotificationItem {
    public final String title;
    public final String body;
    public final String createdAt;
    public final boolean read;

    public NotificationItem(String title, String body, String createdAt, boolean read) {
        this.title = title;
        this.body = body;
        this.createdAt = createdAt;
        this.read = read;
    }
}
