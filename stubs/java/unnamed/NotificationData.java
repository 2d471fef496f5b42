/*
 * Stand-in for FCM's notification open data: the intent the tapped notification carried.
 */
package unnamed;

import android.content.Intent;

public class NotificationData {
    public final Intent payload;

    public NotificationData(Intent payload) {
        this.payload = payload;
    }
}
