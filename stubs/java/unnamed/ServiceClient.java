/*
 * Plain stand-in: replaces Firebase messaging RPC client (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Bundle;

public class ServiceClient {
    public Object config;
    public Object connection;

    public void send(String p0, Bundle p1, boolean p2) throws InterruptedException, java.util.concurrent.ExecutionException {
    }
}
