/*
 * Plain stand-in: replaces Firebase messaging instance-id/RPC client (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Bundle;

public class InstanceClient {
    public Object appContext;
    public Object versionInfo;

    public Object sendLegacy(Bundle p0) {
        return null;
    }
}
