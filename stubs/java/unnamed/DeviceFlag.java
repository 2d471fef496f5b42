/*
 * Stand-in for datatransport's SchedulerConfig.Flag: a device condition an upload waits for.
 */
package unnamed;

public enum DeviceFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
