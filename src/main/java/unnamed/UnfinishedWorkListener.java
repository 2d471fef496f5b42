/*
 * Holds only shared constants: a logger tag and a one-hour interval of 3,600,000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class UnfinishedWorkListener {
    public static final String TAG = LogFactory.getLogger("UnfinishedWorkListener");
    public static final long INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);
}
