/*
 * GEN stand-in for ClientManager
 */
package unnamed;

import android.os.Handler;
import java.util.Map;

public class ClientManager {
    public Map clients;
    public Handler handler;

    public boolean isEnabled() {
        return false;
    }
}
