/*
 * Replaces the renamed androidx.work Constraints as read back from the work database (network
 * request and type first; see ConstraintsSpec).
 */
package unnamed;

import java.util.Set;

public final class v30 extends ConstraintsSpec {
    public v30(jh1 networkRequest, ph1 networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
