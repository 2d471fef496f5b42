/*
 * Holds the log tag that LogFactory builds from the name BatteryChrgTracker.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
    public static final String TAG = LogFactory.createTag("BatteryChrgTracker");
}
