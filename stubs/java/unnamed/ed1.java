/*
 * Stand-in for Firebase Messaging's MessagingClientEvent (renamed): the delivery metrics of one
 * received message, as logNotificationReceived builds them for export.
 */
package unnamed;

/**
 * Unlike Firebase's MessagingClientEvent, this stub has no fields for the SDK platform, bulk id,
 * event or campaign id.
 */
public final class ed1 {
    public final long a;
    public final String b;
    public final String c;
    public final cd1 d;
    public final String e;
    public final String f;
    public final int g;
    public final int h;
    public final String i;
    public final String j;
    public final String k;

    public ed1(long projectNumber, String messageId, String instanceId, cd1 messageType, String packageName,
            String collapseKey, int priority, int ttl, String topic, String analyticsLabel, String composerLabel) {
        this.a = projectNumber;
        this.b = messageId;
        this.c = instanceId;
        this.d = messageType;
        this.e = packageName;
        this.f = collapseKey;
        this.g = priority;
        this.h = ttl;
        this.i = topic;
        this.j = analyticsLabel;
        this.k = composerLabel;
    }
}
