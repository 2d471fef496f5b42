/*
 * Replaces Kotlin's DurationUnit (kotlin.time.DurationUnit): a unit of time backed by the Java
 * TimeUnit it wraps.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public enum DurationHolder {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    DurationHolder(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
