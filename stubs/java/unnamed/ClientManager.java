/*
 * Plain stand-in: replaces Play services GoogleApiManager (renamed library code);
 * only the members its callers use, with empty or default answers.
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
