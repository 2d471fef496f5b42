/*
 * GEN stand-in for DeviceFlag
 */
package unnamed;

public class DeviceFlag {
    public static DeviceFlag DEVICE_IDLE;
}
