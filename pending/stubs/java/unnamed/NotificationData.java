/*
 * GEN stand-in for NotificationData
 */
package unnamed;

import android.content.Intent;

public class NotificationData {
    public Object payload;

    public NotificationData(Intent p0) {
    }

    protected NotificationData() {
    }
}
