/*
 * GEN stand-in for InstanceClient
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
