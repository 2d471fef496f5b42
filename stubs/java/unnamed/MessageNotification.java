/*
 * Stand-in for RemoteMessage.Notification: the title and body of a pushed message's
 * notification part, read from its gcm.n.* keys (legacy gcm.notification.* keys as fallback).
 */
package unnamed;

public class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(PayloadAdapter params) {
        this.title = params.getValue("gcm.n.title");
        this.body = params.getValue("gcm.n.body");
    }
}
