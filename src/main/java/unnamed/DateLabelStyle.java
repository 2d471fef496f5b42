/*
 * How DateLabels shows a timestamp: with or without the time of day.
 */
package unnamed;

public final class DateLabelStyle {
    public final boolean withTime;

    public DateLabelStyle(boolean withTime) {
        this.withTime = withTime;
    }
}
