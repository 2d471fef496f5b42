/*
 * Plain stand-in: replaces Firebase messaging instance-id/RPC client (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Bundle;

public class InstanceClient {
    public Object appContext;
    public VersionProvider versionInfo = new VersionProvider();

    /** Play services can't be had here: the send fails as with no instance-id service. */
    public TaskCompletionSource sendLegacy(Bundle p0) {
        return TaskHelper.forException(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
