/*
 * Holds one notification as an immutable value whose equality and hash cover all seven fields. Two
 * messages with the same content therefore compare equal regardless of identity.
 */
package unnamed;

public final class NotificationMessage {
    public final String id;
    public final String title;
    public final String body;
    public final String detailBody;
    public final String createdAt;
    public final boolean isRead;
    public final NotificationNavigation route;
    /** Where the notification leads: the navigation deep link, else the notification's own. */
    public final String link;

    public NotificationMessage(String id, String title, String body, String detailBody, String createdAt, boolean isRead, NotificationNavigation route) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.detailBody = detailBody;
        this.createdAt = createdAt;
        this.isRead = isRead;
        this.route = route;
        this.link = route.deepLink.isBlank() ? route.fallbackDeepLink : route.deepLink;
    }

    @Override
    public String toString() {
        return "NotificationMessage(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", detailBody=" + this.detailBody + ", createdAt=" + this.createdAt + ", isRead=" + this.isRead + ", route=" + this.route + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The flag adds 1231 for true
        // and 1237 for false, the same values Boolean.hashCode uses. The id is dereferenced
        // directly, so a null id throws here.
        int result = (DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(DataClassHelpers.hashStep(this.id.hashCode() * 31, 31, this.title), 31, this.body), 31, this.detailBody), 31, this.createdAt) + (this.isRead ? 1231 : 1237)) * 31;
        // The route is dereferenced here and in equals, so it must not be null.
        return this.route.hashCode() + result;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference check returns true at once. Otherwise, anything that is not a
        // NotificationMessage, including null, is unequal.
        if (this != o) {
            if (o instanceof NotificationMessage) {
                NotificationMessage other = (NotificationMessage) o;
                if (Intrinsics.b(this.id, other.id) && Intrinsics.b(this.title, other.title) && Intrinsics.b(this.body, other.body) && Intrinsics.b(this.detailBody, other.detailBody) && Intrinsics.b(this.createdAt, other.createdAt) && this.isRead == other.isRead && this.route.equals(other.route)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
