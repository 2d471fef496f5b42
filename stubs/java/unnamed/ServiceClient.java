/*
 * GEN stand-in for ServiceClient
 */
package unnamed;

import android.os.Bundle;

public class ServiceClient {
    public Object config;
    public Object connection;

    public void send(String p0, Bundle p1, boolean p2) {
    }
}
