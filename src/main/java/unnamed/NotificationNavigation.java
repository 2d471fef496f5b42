/*
 * Where a notification leads: its navigation deep link, the notification's own deep link, the
 * target screen, the id of the target (order, ticket...), its id-or-slug and slug, and the
 * entity type and id the notification is about.
 */
package unnamed;

public final class NotificationNavigation {
    public final String deepLink;
    public final String fallbackDeepLink;
    public final String screen;
    public final String targetId;
    public final String idOrSlug;
    public final String slug;
    public final String entityType;
    public final String entityId;

    public NotificationNavigation(String deepLink, String fallbackDeepLink, String screen, String targetId, String idOrSlug, String slug, String entityType, String entityId) {
        this.deepLink = deepLink;
        this.fallbackDeepLink = fallbackDeepLink;
        this.screen = screen;
        this.targetId = targetId;
        this.idOrSlug = idOrSlug;
        this.slug = slug;
        this.entityType = entityType;
        this.entityId = entityId;
    }
}
