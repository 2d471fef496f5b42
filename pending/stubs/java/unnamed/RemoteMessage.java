/*
 * GEN stand-in for RemoteMessage
 */
package unnamed;

import android.os.Bundle;

public class RemoteMessage {
    public Bundle bundle;
    public Object data;
    public Object notification;
}
