/*
 * Replaces the renamed androidx.work Constraints: the conditions a piece of work waits for
 * (network, charging, idle, battery, storage, content triggers). NONE requires nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Holds the conditions a piece of work waits for. Equality and hashing compare the network type by
 * its ordinal, so whichever enum type a caller stores compares alike, and a null type counts as
 * ordinal 0. NONE uses -1 for both content-trigger delays.
 */
public class ConstraintsSpec {
    public static final ConstraintsSpec NONE = new ConstraintsSpec(ConstraintsBuilder.DEFAULTS, NetworkType.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, Collections.emptySet());
    public final Object requiredNetworkRequest;
    /** The network condition (NetworkType, ph1 or NetworkRequirement, by the caller's naming). */
    public final Enum requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public ConstraintsSpec(Object networkRequest, Enum networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkRequest = networkRequest;
        this.requiredNetworkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /** The network condition by its stored ordinal (0 = not required). */
    public final int networkTypeOrdinal() {
        return requiredNetworkType == null ? 0 : requiredNetworkType.ordinal();
    }

    public final boolean requiresNetwork() {
        return networkTypeOrdinal() != 0;
    }

    public final boolean hasContentUriTriggers() {
        return contentUriTriggers != null && !contentUriTriggers.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConstraintsSpec)) {
            return false;
        }
        ConstraintsSpec o = (ConstraintsSpec) other;
        return networkTypeOrdinal() == o.networkTypeOrdinal() && requiresCharging == o.requiresCharging
                && requiresDeviceIdle == o.requiresDeviceIdle && requiresBatteryNotLow == o.requiresBatteryNotLow
                && requiresStorageNotLow == o.requiresStorageNotLow
                && contentTriggerUpdateDelayMillis == o.contentTriggerUpdateDelayMillis
                && contentTriggerMaxDelayMillis == o.contentTriggerMaxDelayMillis
                && java.util.Objects.equals(contentUriTriggers, o.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        // Unlike the library's Constraints, this hash leaves out contentUriTriggers, so specs that
        // differ only in their triggers share a hash while equals still tells them apart.
        return java.util.Objects.hash(networkTypeOrdinal(), requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis);
    }

    @Override
    public String toString() {
        return "Constraints{requiredNetworkType=" + requiredNetworkType + ", requiresCharging=" + requiresCharging
                + ", requiresDeviceIdle=" + requiresDeviceIdle + ", requiresBatteryNotLow=" + requiresBatteryNotLow
                + ", requiresStorageNotLow=" + requiresStorageNotLow + '}';
    }
}
