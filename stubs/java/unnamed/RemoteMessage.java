/*
 * Stand-in for Firebase's RemoteMessage: the raw extras of a pushed message, with its data
 * map and notification part filled in lazily by the reader (SyromexMessagingService).
 */
package unnamed;

import android.os.Bundle;
import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public MessageNotification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }
}
